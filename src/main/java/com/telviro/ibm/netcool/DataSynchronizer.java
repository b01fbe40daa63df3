/*
 * Declares the key strings that synchronizers read from the person and group properties files,
 * plus the three operations an implementation must provide. The team and coverage keys are built
 * by concatenation, so TEAM_SUFFIX is "team.suffix" and COVERAGE_SUNDAY is "coverage.sunday". When
 * such a key is passed as the field to getValueForField, the lowercased object prefix is tried
 * first and then the "default." form. For example, with prefix "Ops" the lookup tries
 * "ops.team.suffix" and then "default.team.suffix".
 */
package com.telviro.ibm.netcool;

/**
 * Interface DataSynchronizer provides constant declarations
 * necessary for the data synchronization.
 *
 */
public interface DataSynchronizer
{
	/**
	 * Web Service element names.
	 */
	public static final String	WEBSERVICE_XPATH				= "webservice_xpath";
	/**
	 * These web service keys have no "xm_" prefix, unlike AP_WS_HOST and its siblings in the
	 * loader, so they are different entries from those.
	 */
	public static final String	WEBSERVICE_URL					= "webservice_url";
	public static final String	WEBSERVICE_USER					= "webservice_user";
	public static final String	WEBSERVICE_PASS					= "webservice_password";

	/**
	 * Constants for team to coverage updates.
	 */
	public static final String	_TEAM							= ".team";
	/**
	 * Both begin with a dot so they can be appended directly to a name: "Ops" + _TEAM gives
	 * "Ops.team".
	 */
	public static final String	_COVERAGE						= ".coverage";

	/**
	 * Person properties.
	 */
	public static final String	PERSON_TARGET_NAME				= "target_name";
	/**
	 * Person keys are bare field names, so a file entry for one is written as "default.active" or
	 * "prefix.active".
	 */
	public static final String	PERSON_ACTIVE					= "active";
	public static final String	PERSON_FIRST_NAME				= "first_name";
	public static final String	PERSON_LAST_NAME				= "last_name";
	public static final String	PERSON_HAS_MOBILE_ACCESS		= "has_mobile_access";
	public static final String	PERSON_SITE						= "site";
	public static final String	PERSON_LANGUAGE					= "language";
	public static final String	PERSON_TIMEZONE					= "timezone";
	public static final String	PERSON_ROLE						= "role";
	public static final String	PERSON_SUPERVISOR				= "supervisor";
	public static final String	PERSON_HAS_PHONE_LOGIN			= "has_phone_login";
	public static final String	PERSON_PHONE_LOGIN				= "phone_login";
	public static final String	PERSON_PHONE_PASSWORD			= "phone_password";
	public static final String	PERSON_LDAP_DOMAIN				= "ldap_domain";
	public static final String	PERSON_WEB_LOGIN				= "web_login";
	public static final String	PERSON_WEB_PASSWORD				= "web_password";
	public static final String	PERSON_WEB_LOGIN_TYPE			= "web_login_type";

	/**
	 * Group properties
	 */
	public static final String	GROUP_NAME						= "name";
	public static final String	GROUP_DESCRIPTION				= "description";
	/**
	 * GROUP_TIMEZONE, GROUP_SITE, GROUP_ACTIVE and GROUP_SUPERVISOR hold the same text as their
	 * PERSON_ counterparts. Which value is read therefore depends only on which Properties object
	 * is searched.
	 */
	public static final String	GROUP_TIMEZONE					= "timezone";
	public static final String	GROUP_SITE						= "site";
	public static final String	GROUP_ACTIVE					= "active";
	public static final String	GROUP_ALLOW_DUPLICATES			= "allow_duplicates";
	public static final String	GROUP_EXTERNALLY_OWNED			= "externally_owned";
	public static final String	GROUP_OBSERVED_BY_ALL			= "observed_by_all";
	public static final String	GROUP_OBSERVER					= "observer";
	public static final String	GROUP_SUPERVISOR				= "supervisor";
	public static final String	GROUP_USE_DEFAULT_DEVICE		= "use_default_device";

	/**
	 * Team property values used to identify team names.
	 */
	public static final String	TEAM_SUFFIX						= "team" + ".suffix";
	/**
	 * Team settings all carry the "team." prefix, so a fallback entry has the form
	 * "default.team.rotation_unit". This keeps them apart from the plain group keys above, such as
	 * GROUP_NAME's "name".
	 */
	public static final String	TEAM_GROUP_NAME						= "team" + ".group_name";
	public static final String	TEAM_DESCRIPTION				= "team" + ".description";
	public static final String	TEAM_EXTERNALLY_OWNED			= "team" + ".externally_owned";
	public static final String	TEAM_REUSE						= "team" + ".reuse";
	public static final String	TEAM_ROTATION_INTERVAL			= "team" + ".rotation_interval";
	public static final String	TEAM_ROTATION_START				= "team" + ".rotation_start";
	public static final String	TEAM_ROTATION_UNIT				= "team" + ".rotation_unit";
	public static final String	TEAM_TYPE						= "team" + ".type";
	
	/**
	 * Team member assignment attributes
	 */
	public static final String	TEAM_MEMBER_XPATH				= "team" + ".member_xpath";
	/**
	 * Member assignment keys share the "team." prefix with the team settings, so both sets sit in
	 * one key space and must not reuse a suffix.
	 */
	public static final String	TEAM_MEMBER_TYPE				= "team" + ".member_type";
	public static final String	TEAM_MEMBER_DELAY				= "team" + ".member_delay";
	public static final String	TEAM_MEMBER_IN_ROTATION			= "team" + ".member_in_rotation";
	
	/**
	 * Coverage keys for configuring coverage duties.
	 */
	public static final String	COVERAGE_SUFFIX					= "coverage" + ".suffix";
	/**
	 * Through the "default." fallback, a coverage start time is read from
	 * "default.coverage.start_time" when no object-specific entry exists.
	 */
	public static final String	COVERAGE_START_TIME				= "coverage" + ".start_time";	
	public static final String	COVERAGE_DURATION_HOURS			= "coverage" + ".duration_hours";
	public static final String	COVERAGE_DURATION_MINUTES		= "coverage" + ".duration_minutes";
	public static final String	COVERAGE_EXCLUDE_HOLIDAYS		= "coverage" + ".exclude_holidays";

	/*
	 * The following constants are used to determine the days
	 * of the week a coverage should be activated.
	 */
	public static final String	COVERAGE_SUNDAY					= "coverage" + ".sunday";
	/**
	 * There is one key per weekday, Sunday first, and each has the form "coverage.dayname".
	 */
	public static final String	COVERAGE_MONDAY					= "coverage" + ".monday";
	public static final String	COVERAGE_TUESDAY				= "coverage" + ".tuesday";
	public static final String	COVERAGE_WEDNESDAY				= "coverage" + ".wednesday";
	public static final String	COVERAGE_THURSDAY				= "coverage" + ".thursday";
	public static final String	COVERAGE_FRIDAY					= "coverage" + ".friday";
	public static final String	COVERAGE_SATURDAY				= "coverage" + ".saturday";
	
	/**
	 * The following recurrence_* constants are used to rotate coverage duties
	 */
	public static final String	COVERAGE_RECURRENCE_END_DATE	= "coverage" + ".recurrence_end_date";
	/**
	 * The six recurrence keys all share the "coverage.recurrence_" prefix.
	 */
	public static final String	COVERAGE_RECURRENCE_FREQUENCY	= "coverage" + ".recurrence_frequency";
	public static final String	COVERAGE_RECURRENCE_INTERVAL	= "coverage" + ".recurrence_interval";
	public static final String	COVERAGE_RECURRENCE_NO_END_DATE	= "coverage" + ".recurrence_no_end_date";
	public static final String	COVERAGE_RECURRENCE_OCCURENCES	= "coverage" + ".recurrence_occurences";
	public static final String	COVERAGE_RECURRENCE_START_DATE	= "coverage" + ".recurrence_start_date";
	
	/**
	 * Methods for the synchronizations.
	 */
	public void processAllPersons();
	/**
	 * These methods take no arguments and return nothing, so each implementation must itself hold
	 * whatever configuration and connections it needs.
	 */
	public void processAllGroups();
	public void sendErrorMessage();
}
