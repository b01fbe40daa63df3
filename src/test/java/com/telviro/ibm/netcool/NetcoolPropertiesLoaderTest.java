package com.telviro.ibm.netcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Description: Tests of NetcoolPropertiesLoader and its field lookup. A test's own files are
 * written to a folder that a class loader of the test's own puts ahead of the shipped ones.
 */
public class NetcoolPropertiesLoaderTest
{
	/**
	 * The keys of xMattersSyncConfig.properties in the order they are checked, each with its getter.
	 */
	private static final String[][]	KEYS	= {
			{ "OMNI_os_host", "getOmniHost" }, { "OMNI_os_port", "getOmniPort" },
			{ "OMNI_os_method", "getOmniMethod" }, { "OMNI_netcool_user", "getOmniUser" },
			{ "OMNI_netcool_password", "getOmniPassword" }, { "OMNI_UID", "getOmniUID" },
			{ "xm_webservice_host", "getApWSHost" }, { "xm_webservice_port", "getApWSPort" },
			{ "xm_webservice_user", "getApWSUser" }, { "xm_webservice_password", "getApWSPass" },
			{ "xm_ia_url", "getJavaClientUrl" }, { "xm_ia_service", "getIaService" },
			{ "xm_ia_action_script", "getIaActionScript" }, { "netcool_administrator", "getNetcoolAdmin" } };

	/**
	 * The folders that hold each test's files.
	 */
	@Rule
	public TemporaryFolder			folder	= new TemporaryFolder();

	/**
	 * What the last loader logged.
	 */
	private ByteArrayOutputStream	log		= new ByteArrayOutputStream();

	/**
	 * A complete configuration loads, an empty value included.
	 */
	@Test
	public void loadsACompleteConfiguration() throws Exception
	{
		Properties config = complete();
		Object loader = load(config);
		assertEquals(true, call(loader, "isConfigured"));
		for (String[] key : KEYS)
		{
			assertEquals(key[0], config.getProperty(key[0]), call(loader, key[1]));
		}
	}

	/**
	 * A missing key fails the load, is logged and stops the checks; netcool_administrator too.
	 */
	@Test
	public void aMissingKeyStopsTheChecks() throws Exception
	{
		Properties config = complete();
		config.remove("xm_webservice_host");
		Object loader = load(config);
		assertEquals(false, call(loader, "isConfigured"));
		for (int i = 0; i < KEYS.length; i++)
		{
			assertEquals(KEYS[i][0], i < 6 ? config.getProperty(KEYS[i][0]) : null, call(loader, KEYS[i][1]));
		}
		assertTrue(log.toString(), log.toString().contains("Failed to load configuration"));
		assertTrue(log.toString(), log.toString().contains("Unable to load xm_webservice_host"));

		config = complete();
		config.remove("netcool_administrator");
		assertEquals(false, call(load(config), "isConfigured"));
	}

	/**
	 * A file missing from the classpath gives an IOException.
	 */
	@Test(expected = IOException.class)
	public void aMissingFileThrows() throws Exception
	{
		new NetcoolPropertiesLoader().loadPropertiesFile("missing.properties");
	}

	/**
	 * Fields are looked up in the loaded person and group files.
	 */
	@Test
	public void looksUpFieldsOfTheLoadedFiles() throws Exception
	{
		Object loader = load(complete());
		assertEquals("Europe/Paris", call(loader, "getValueForField", "alice", DataSynchronizer.PERSON_TIMEZONE,
				call(loader, "getPersonProperties")));
		assertEquals("_team", call(loader, "getValueForField", "ops", DataSynchronizer.TEAM_SUFFIX,
				call(loader, "getGroupProperties")));
	}

	/**
	 * The lookup order: the lowercased obj key, then the default; an empty value stops it.
	 */
	@Test
	public void fieldLookupRules() throws Exception
	{
		NetcoolPropertiesLoader loader = new NetcoolPropertiesLoader();
		Properties props = new Properties();
		props.setProperty("ops.site", "Ops Site");
		props.setProperty("default.site", "Default Site");
		props.setProperty("ops.timezone", "");
		props.setProperty("default.timezone", "UTC");
		assertEquals("Ops Site", loader.getValueForField("Ops", "site", props));
		assertEquals("Default Site", loader.getValueForField(null, "site", props));
		assertEquals("Default Site", loader.getValueForField("dev", "site", props));
		assertEquals("", loader.getValueForField("ops", "timezone", props));
		assertNull(loader.getValueForField("ops", "role", props));
	}

	/**
	 * @return a configuration with every key, the event server's password empty
	 */
	private static Properties complete()
	{
		Properties config = new Properties();
		for (String[] key : KEYS)
		{
			config.setProperty(key[0], key[0] + " value");
		}
		config.setProperty("OMNI_netcool_password", "");
		return config;
	}

	/**
	 * Writes the configuration, with a person and a group file, to a new folder, and creates a
	 * NetcoolPropertiesLoader in a class loader that reads that folder first. Its log goes to {@link #log}.
	 * @param config the xMattersSyncConfig.properties to write
	 * @return the loader
	 */
	private Object load(Properties config) throws Exception
	{
		File dir = folder.newFolder();
		Properties person = new Properties();
		person.setProperty("alice.timezone", "Europe/Paris");
		person.setProperty("default.timezone", "UTC");
		Properties group = new Properties();
		group.setProperty("default.team.suffix", "_team");
		store(config, new File(dir, "xMattersSyncConfig.properties"));
		store(person, new File(dir, "person.properties"));
		store(group, new File(dir, "group.properties"));
		URL[] path = { dir.toURI().toURL(), location(NetcoolPropertiesLoader.class), location(Logger.class) };
		ClassLoader classLoader = new URLClassLoader(path, ClassLoader.getSystemClassLoader().getParent());
		// log4j finds its configuration and appenders through the context class loader.
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		PrintStream err = System.err;
		log.reset();
		Thread.currentThread().setContextClassLoader(classLoader);
		System.setErr(new PrintStream(log, true));
		try
		{
			return classLoader.loadClass(NetcoolPropertiesLoader.class.getName()).getDeclaredConstructor().newInstance();
		}
		finally
		{
			System.setErr(err);
			Thread.currentThread().setContextClassLoader(context);
		}
	}

	/**
	 * @param type a class
	 * @return where the class was loaded from
	 */
	private static URL location(Class<?> type)
	{
		return type.getProtectionDomain().getCodeSource().getLocation();
	}

	/**
	 * @param props the properties to write
	 * @param file where to write them
	 */
	private static void store(Properties props, File file) throws IOException
	{
		try (OutputStream out = new FileOutputStream(file))
		{
			props.store(out, null);
		}
	}

	/**
	 * Calls a method, protected ones too, of a loader from another class loader.
	 * @param target the loader
	 * @param name the method's name
	 * @param args its arguments
	 * @return what it returns
	 */
	private static Object call(Object target, String name, Object... args) throws Exception
	{
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass())
		{
			for (Method method : type.getDeclaredMethods())
			{
				if (method.getName().equals(name))
				{
					method.setAccessible(true);
					return method.invoke(target, args);
				}
			}
		}
		throw new NoSuchMethodException(name);
	}
}
