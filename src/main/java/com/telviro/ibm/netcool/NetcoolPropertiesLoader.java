package com.telviro.ibm.netcool;

import java.io.IOException;
import java.util.Properties;

/**
 * Description: Utility class that loads the Netcool configuration properties.
 * 
 */
public final class NetcoolPropertiesLoader extends DataSyncPropertiesLoader
{
	
	/**
	 * Netcool property keys
	 */
	private final String	OMNI_OS_HOST			= "OMNI_os_host";
	/**
	 * Properties lookups are case-sensitive, so file keys must match the upper-case "OMNI_" prefix
	 * exactly.
	 */
	private final String	OMNI_OS_PORT			= "OMNI_os_port";
	private final String	OMNI_OS_METHOD			= "OMNI_os_method";
	private final String	OMNI_NETCOOL_USER		= "OMNI_netcool_user";
	private final String	OMNI_NETCOOL_PASSWORD	= "OMNI_netcool_password";
	private final String	OMNI_UID				= "OMNI_UID";
	
	/**
	 * Administrator group
	 */
	private final String	NETCOOL_ADMINISTRATOR	= "netcool_administrator";

	/**
	 * Net Cool Administrator group name property.
	 */
	private String	netcoolAdmin;

	/**
	 * The port for the ObjectServer.
	 */
	private String omniPort;

	/**
	 * The method used to communicate with the ObjectServer.
	 */
	private String omniMethod;

	/**
	 * The ObjectServer user.
	 */
	private String omniUser;

	/**
	 * The ObjectServer password used for authentication.
	 */
	private String omniPassword;

	/**
	 * The ObjectServer UID.
	 */
	private String omniUID;

	/**
	 * The ObjectServer host name.
	 */
	private String omniHost;

	/**
	 * The service used for the action script.
	 */
	private String iaService;

	/**
	 * The action script name used for sending device messages.
	 */
	private String iaActionScript;

	/**
	 * Default constructor for NetcoolPropertiesLoader
	 */
	public NetcoolPropertiesLoader()
	{
		super();
		// Construction never throws because of bad configuration. A missing file or key shows up
		// only as isConfigured() returning false, so callers must check it before using any
		// getter.
		this.setConfigured(readConfiguration());
	}

	/**
	 * Reads the configuration and fills the corresponding member variables.
	 * @return true on success
	 */
	@Override
	protected boolean readConfiguration()
	{
		try
		{
			// A missing xMattersSyncConfig.properties throws here, and readConfiguration returns
			// false without setting any field.
			Properties config = loadPropertiesFile(PROPERTIES_FILE);
			
			// OMNI_os_host
			setOmniHost(config.getProperty(OMNI_OS_HOST));
			// Only a missing key counts as a failure. A line such as "OMNI_os_host=" yields "" and
			// passes this check.
			if(getOmniHost() == null)
			{
				// The checks stop at the first missing key. Fields set before it keep their
				// values, the later ones stay unset, and the log names only that first key.
				throw new IOException("Unable to load " + OMNI_OS_HOST + " from properties file.");
			}
	
			// OMNI_os_port
			setOmniPort(config.getProperty(OMNI_OS_PORT));
			if(getOmniPort() == null)
			{
				throw new IOException("Unable to load " + OMNI_OS_PORT + " from properties file.");
			}
			
			// OMNI_os_method
			setOmniMethod(config.getProperty(OMNI_OS_METHOD));
			if(getOmniMethod() == null)
			{
				throw new IOException("Unable to load " + OMNI_OS_METHOD + " from properties file.");
			}
			
			// OMNI_netcool_user
			setOmniUser(config.getProperty(OMNI_NETCOOL_USER));
			if(getOmniUser() == null)
			{
				throw new IOException("Unable to load " + OMNI_NETCOOL_USER + " from properties file.");
			}
			
			// OMNI_netcool_password
			setOmniPassword(config.getProperty(OMNI_NETCOOL_PASSWORD));
			if(getOmniPassword() == null)

			{
				throw new IOException("Unable to load " + OMNI_NETCOOL_PASSWORD + " from properties file.");
			}
			
			// OMNI_UID
			setOmniUID(config.getProperty(OMNI_UID));
			if(getOmniUID() == null)
			{
				throw new IOException("Unable to load " + OMNI_UID + " from properties file.");
			}
	
			// xm_webservice_host
			setApWSHost(config.getProperty(AP_WS_HOST));
			// The xMatters web-service values are stored through the base-class setters, so other
			// loaders built on DataSyncPropertiesLoader read them through the same getters.
			if(getApWSHost() == null)
			{
				throw new IOException("Unable to load " + AP_WS_HOST + " from properties file.");
			}
	
			// xm_webservice_port
			setApWSPort(config.getProperty(AP_WS_PORT));
			if(getApWSPort() == null)
			{
				throw new IOException("Unable to load " + AP_WS_PORT + " from properties file.");
			}
	
			// xm_webservice_user
			setApWSUser(config.getProperty(AP_WS_USER));
			if(getApWSUser() == null)
			{
				throw new IOException("Unable to load " + AP_WS_USER + " from properties file.");
			}
	
			// xm_webservice_password
			setApWSPass(config.getProperty(AP_WS_PASSWORD));
			if(getApWSPass() == null)
			{
				throw new IOException("Unable to load " + AP_WS_PASSWORD + " from properties file.");
			}
			
			// xm_ia_url
			setJavaClientUrl(config.getProperty(JC_URL_PARAM));
			if(getJavaClientUrl() == null)
			{
				throw new IOException("Unable to load " + JC_URL_PARAM + " from properties file.");
			}
			
			// xm_ia_service
			setIaService(config.getProperty(IA_SERVICE));
			if(getIaService() == null)
			{
				throw new IOException("Unable to load " + IA_SERVICE + " from properties file.");
			}
			
			// xm_ia_action_script
			setIaActionScript(config.getProperty(IA_ACTION_SCRIPT));
			if(getIaActionScript() == null)

			{
				throw new IOException("Unable to load " + IA_ACTION_SCRIPT + " from properties file.");
			}
			
			// netcool_administrator
			setNetcoolAdmin(config.getProperty(NETCOOL_ADMINISTRATOR));
			if(getNetcoolAdmin() == null)
			{
				throw new IOException("Unable to load " + NETCOOL_ADMINISTRATOR + " from properties file.");
			}
			
            //updates both the person and group properties
			this.updateObjectPropertiesFiles();
			// This is reached only after every key passes its check and both person.properties and
			// group.properties have loaded. A failure in either of those files also ends in false.
			return true;
		}
		catch (IOException ioEx)
		{
			// The exception is logged with its stack trace and not rethrown. The boolean result is
			// the only signal the caller gets.
			getLogger().error("Failed to load configuration", ioEx);
		}
		return false;
	}
	
	/**
	 * @return the omniPort
	 */
	public String getOmniPort()
	{
		return omniPort;
	}

	/**
	 * @param omniPort the omniPort to set
	 */
	public void setOmniPort(String omniPort)
	{
		this.omniPort = omniPort;
	}

	/**
	 * @return the omniMethod
	 */
	public String getOmniMethod()
	{
		return omniMethod;
	}

	/**
	 * @param omniMethod the omniMethod to set
	 */
	public void setOmniMethod(String omniMethod)
	{
		this.omniMethod = omniMethod;
	}

	/**
	 * @return the omniUser
	 */
	public String getOmniUser()
	{
		return omniUser;
	}

	/**
	 * @param omniUser the omniUser to set
	 */
	public void setOmniUser(String omniUser)
	{
		this.omniUser = omniUser;
	}

	/**
	 * @return the omniPassword
	 */
	public String getOmniPassword()
	{
		return omniPassword;
	}

	/**
	 * @param omniPassword the omniPassword to set
	 */
	public void setOmniPassword(String omniPassword)
	{
		this.omniPassword = omniPassword;
	}

	/**
	 * @return the omniUID
	 */
	public String getOmniUID()
	{
		return omniUID;
	}

	/**
	 * @param omniUID the omniUID to set
	 */
	public void setOmniUID(String omniUID)
	{
		this.omniUID = omniUID;
	}

	/**
	 * @return the netcoolAdmin
	 */
	public String getNetcoolAdmin()
	{
		return netcoolAdmin;
	}

	/**
	 * @param netcoolAdmin the netcoolAdmin to set
	 */
	public void setNetcoolAdmin(String netcoolAdmin)
	{
		this.netcoolAdmin = netcoolAdmin;
	}

	/**
	 * @return the omniHost
	 */
	public String getOmniHost()
	{
		return omniHost;
	}

	/**
	 * @param omniHost the omniHost to set
	 */
	public void setOmniHost(String omniHost)
	{
		this.omniHost = omniHost;
	}

	/**
	 * @return the iaService
	 */
	public String getIaService()
	{
		return iaService;
	}

	/**
	 * @param iaService the iaService to set
	 */
	public void setIaService(String iaService)
	{
		this.iaService = iaService;
	}

	/**
	 * @return the iaActionScript
	 */
	public String getIaActionScript()
	{
		return iaActionScript;
	}

	/**
	 * @param iaActionScript the iaActionScript to set
	 */
	public void setIaActionScript(String iaActionScript)
	{
		this.iaActionScript = iaActionScript;
	}
}
