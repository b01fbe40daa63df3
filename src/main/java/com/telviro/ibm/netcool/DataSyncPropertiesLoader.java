package com.telviro.ibm.netcool;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Description: Base class that loads configuration properties used by
 * the synchronization classes.
 *
 */
public abstract class DataSyncPropertiesLoader
{
	/**
	 * The configurations file used for this synchronization application.
	 */
	protected final String	PROPERTIES_FILE					= "xMattersSyncConfig.properties";
	
	/**
	 * The xMatters user property used to identify the xMatters java
	 * client's URL.
	 */
	protected final String	JC_URL_PARAM					= "xm_ia_url";
	
	/**
	 * The xMatters user property used to identify the xMatters java
	 * client's service associated with the action script used to
	 * send device messages.
	 */
	protected final String	IA_SERVICE						= "xm_ia_service";
	
	/**
	 * The xMatters user property used to identify the name of
	 * the action script used to send device messages.
	 */
	protected final String	IA_ACTION_SCRIPT				= "xm_ia_action_script";
	
	/**
	 * Property file that maps attribute names for users, and
	 * provides overriding values where appropriate to configure
	 * user parameters.
	 */
	protected final String	PERSON_PROPERTIES_FILE			= "person.properties";
	
	/**
	 * Property file that maps attribute names for groups, coverage,
	 * and teams, and provides overriding values where appropriate
	 * to configure user parameters.
	 */
	protected final String	GROUP_PROPERTIES_FILE			= "group.properties";
	
	/**
	 * xMatters_2way_Proxy host name.
	 */
	protected final String	AP_WS_HOST						= "xm_webservice_host";
	
	/**
	 * xMatters_2way_Proxy port number.
	 */
	protected final String	AP_WS_PORT						= "xm_webservice_port";
	
	/**
	 * The WebService user name for xMatters_2way_Proxy.
	 */
	protected final String	AP_WS_USER						= "xm_webservice_user";
	
	/**
	 * The WebService password for the corresponding user name.
	 */
	protected final String	AP_WS_PASSWORD					= "xm_webservice_password";
	
	/**
	 * If a property extension key is not found, reverts to the default
	 * value associated with this key.
	 */
	private String			DEFAULT_PROPERTY_PREFIX			= "default.";
	
	/**
	 * The default key used for configuration properties.
	 */
	protected final String	DEFAULT							= "default";
	
	/**
	 * The host for the xMatters_2way_Proxy application.
	 */
	private String			apWSHost;
	
	/**
	 * The port for the xMatters_2way_Proxy application.
	 */
	private String			apWSPort;
	
	/**
	 * The Web Service user for the xMatters_2way_Proxy application.
	 */
	private String			apWSUser;
	
	/**
	 * The Web Service password for the xMatters_2way_Proxy application.
	 */
	private String			apWSPass;
	
	/**
	 * URL for the xMatters java client, used to send device messages.
	 */
	private String			javaClientUrl;
	
	/**
	 * User properties loaded from person.properties
	 */
	private Properties		personProperties;
	
	/**
	 * Group properties loaded from group.properties
	 */
	private Properties		groupProperties;
	
	/**
	 * Whether the configuration has been loaded successfully.
	 */
	private boolean			configured						= false;
		
	/**
	 * Log4j logger for this loader.
	 */
	private Logger			logger;
	
	/**
	 * Default Constructor for DataSyncPropertiesLoader
	 */
	public DataSyncPropertiesLoader()
	{
		// getClass() is the runtime class, so a subclass logs under its own name. The logger is
		// set here, before any subclass constructor body runs, so a subclass that reads its
		// configuration in its constructor can already log failures.
		this.setLogger(Logger.getLogger(getClass()));
	}
	
	/**
	 * Loads a properties file from the classpath and returns it.
	 * @param propertiesFileName the name of the properties resource
	 * @return a Properties object created from a file
	 * @throws IOException if there was an error loading the file
	 */
	protected Properties loadPropertiesFile(String propertiesFileName) throws IOException
	{
		Properties properties = new Properties();
		// ClassLoader lookup treats the name as a path from the classpath root, with no leading
		// slash. A missing resource gives null, not an exception.
		InputStream resourceAsStream = this.getClass().getClassLoader().getResourceAsStream(propertiesFileName);
		if (resourceAsStream == null)
		{
			// A missing file is turned into an IOException, so callers handle "not found" and
			// "unreadable" in the same catch.
			throw new IOException("Could not load " + propertiesFileName);
		}
		// Properties.load keeps the last value when a key appears more than once in the file.
		try
		{
			properties.load(resourceAsStream);
		}
		finally
		{
			resourceAsStream.close();
		}
		return properties;
	}
	
	/**
	 * Reads the configuration and fills the corresponding member
	 * variables.
	 * @return true on success
	 */
	abstract protected boolean readConfiguration();
	
	/**
	 * Gets the value from the corresponding properties file.
	 * 
	 * Lookup order:
	 * obj.field
	 * default.field
	 * 
	 * @param obj the object prefix
	 * @param field the field of the prefix
	 * @param props the properties file
	 * @return the string value for the key, null if not found
	 * @throws IOException
	 */
	protected String getValueForField(String obj, String field,
			Properties props) throws IOException									
	{
		// Lookup keys are "<obj lowercased>.<field>", then "default.<field>". Only obj is
		// lowercased, so with obj "Ops" and field "timezone" the keys tried are "ops.timezone",
		// then "default.timezone". A null obj goes straight to the default key. A key present with
		// an empty value stops the fallback and returns "". If neither key exists, the result is
		// null.
		String value = null;
			
		// if there is an object prefix
		if ((obj != null)
				&& props.containsKey(obj.toLowerCase() + "." + field))
		{
			value = props.getProperty((obj.toLowerCase() + "." + field));
		}
		// if there is a default value
		else if (props.containsKey(DEFAULT_PROPERTY_PREFIX + field))
		{
			value = props.getProperty(DEFAULT_PROPERTY_PREFIX + field);
		}
		
		return value;
	}
	
	/**
	 * Loads the person properties and group properties from file.
	 * 
	 * @throws IOException if there was an error loading the properties
	 */
	protected void updateObjectPropertiesFiles() throws IOException
	{
		// Person properties load first. If group.properties then fails, personProperties has
		// already been replaced while groupProperties keeps its earlier value.
		this.personProperties = loadPropertiesFile(PERSON_PROPERTIES_FILE);
		this.groupProperties = loadPropertiesFile(GROUP_PROPERTIES_FILE);
	}
	// Getters and setters
	protected Properties getPersonProperties()
	{
		return personProperties;
	}

	protected void setPersonProperties(Properties personProperties)
	{
		this.personProperties = personProperties;
	}

	protected Properties getGroupProperties()
	{
		return groupProperties;
	}

	protected void setGroupProperties(Properties groupProperties)
	{
		this.groupProperties = groupProperties;
	}
	
	/**
	 * This stays false until a subclass calls setConfigured(true).
	 */
	protected boolean isConfigured()
	{
		return configured;
	}

	protected String getApWSHost() {
		return apWSHost;
	}

	protected void setApWSHost(String apWSHost) {
		this.apWSHost = apWSHost;
	}

	protected String getApWSPort() {
		return apWSPort;
	}

	protected void setApWSPort(String apWSPort) {
		this.apWSPort = apWSPort;
	}

	protected String getApWSUser() {
		return apWSUser;
	}

	protected void setApWSUser(String apWSUser) {
		this.apWSUser = apWSUser;
	}

	protected String getApWSPass() {
		return apWSPass;
	}

	protected void setApWSPass(String apWSPass) {
		this.apWSPass = apWSPass;
	}

	protected String getJavaClientUrl() {
		return javaClientUrl;
	}

	protected void setJavaClientUrl(String javaClientUrl) {
		this.javaClientUrl = javaClientUrl;
	}

	protected Logger getLogger() {
		return logger;
	}

	protected void setLogger(Logger logger) {
		this.logger = logger;
	}
	
	protected void setConfigured(boolean configured)
	{
		this.configured = configured;
	}
}
