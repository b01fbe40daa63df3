package com.telviro.ibm.netcool;

import java.util.Arrays;
import java.util.Properties;

/**
 * Description: The library's example. Loads the synchronization configuration from the
 * classpath, prints its settings (passwords left out), then looks up the fields that the
 * arguments name: person|group NAME FIELD...
 */
public final class SyncConfigExample
{
	/**
	 * Runs the example.
	 * @param args nothing, or person|group NAME FIELD...
	 * @throws Exception if a field lookup fails
	 */
	public static void main(String[] args) throws Exception
	{
		NetcoolPropertiesLoader loader = new NetcoolPropertiesLoader();
		if (!loader.isConfigured())
		{
			System.err.println("Not configured: see the log above.");
			System.exit(1);
		}
		System.out.println("OMNI_os_host=" + loader.getOmniHost());
		System.out.println("OMNI_os_port=" + loader.getOmniPort());
		System.out.println("OMNI_os_method=" + loader.getOmniMethod());
		System.out.println("OMNI_netcool_user=" + loader.getOmniUser());
		System.out.println("OMNI_UID=" + loader.getOmniUID());
		System.out.println("xm_webservice_host=" + loader.getApWSHost());
		System.out.println("xm_webservice_port=" + loader.getApWSPort());
		System.out.println("xm_webservice_user=" + loader.getApWSUser());
		System.out.println("xm_ia_url=" + loader.getJavaClientUrl());
		System.out.println("xm_ia_service=" + loader.getIaService());
		System.out.println("xm_ia_action_script=" + loader.getIaActionScript());
		System.out.println("netcool_administrator=" + loader.getNetcoolAdmin());
		if (args.length == 0)
		{
			return;
		}
		if (args.length < 2 || !Arrays.asList("person", "group").contains(args[0]))
		{
			System.err.println("Usage: [person|group NAME FIELD...]");
			System.exit(2);
		}
		Properties props = "person".equals(args[0]) ? loader.getPersonProperties() : loader.getGroupProperties();
		for (String field : Arrays.asList(args).subList(2, args.length))
		{
			System.out.println(field + "=" + loader.getValueForField(args[1], field, props));
		}
	}
}
