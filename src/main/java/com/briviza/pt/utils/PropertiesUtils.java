package com.briviza.pt.utils;

import com.briviza.pt.Environment;
import com.briviza.pt.exception.PackagingException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * {@link PropertiesUtils} helps to read the configuration information of product transfer process which is available in property file. The file is read from the path "config/pt-packaging.properties".
 * 
 *
 */
public class PropertiesUtils {

	/** The properties object that will load the properties file. */
	private static Properties properties;

	private static PropertiesUtils instance;

	/**
	 * To get instance of PropertiesUtils.
	 * 
	 * @return
	 */
	public static PropertiesUtils getInstance() {
		if (instance == null) {
			instance = new PropertiesUtils();
		}
		return instance;
	}

	/**
	 * Constructor of the {@link PropertiesUtils} class.
	 */
	private PropertiesUtils() {
		// First step : Load the properties
		if (properties == null) {
			// The file is loaded into a static field shared by all callers. The path is relative
			// to the working directory of the JVM.
			// Kept only once read whole, so a later call after a failure tries again.
			final Properties loaded = new Properties();
			LogUtils.getInstance().trace("Load properties configuration file config/pt-packaging.properties");
			try (FileInputStream fis = new FileInputStream(Environment.PACKAGING_PROPERTIES_FILENAME)) {

				loaded.load(fis);
				properties = loaded;

			} catch (final FileNotFoundException e) {
				final PackagingException packagingException = new PackagingException("Unable to find properties file config/pt-packaging.properties");
				LogUtils.getInstance().error(packagingException);
				// This is thrown from the constructor, so getInstance passes it on and does not
				// store an instance.
				throw packagingException;
			} catch (final IOException e) {
				final PackagingException packagingException = new PackagingException("Unable to read properties file config/pt-packaging.properties");
				LogUtils.getInstance().error(packagingException);
				throw packagingException;
			}
		}
	}

	/**
	 * To get the Key from properties.
	 * 
	 * @param manualType
	 * @param inputParameter
	 * @return
	 */
	public String getKey(final String manualType, final Environment.InputParameters inputParameter) {
		final StringBuilder stringBuilder = new StringBuilder(Environment.PACKAGING_PREFIX);
		stringBuilder.append(manualType);
		stringBuilder.append(Environment.PROPERTY_SEPARATOR);
		stringBuilder.append(inputParameter.toString());
		return this.getKey(stringBuilder.toString());
	}

	/**
	 * To get LSBM Path from Properties.
	 * 
	 * @return
	 */
	public String getLsbmPath() {
		return getKey(Environment.LSBM_PARAMETER_NAME);
	}

	/**
	 * returns true if hashCodeEnabled property is set to true in pt-packaging properties.
	 */
	public boolean isHashCodeEnabled() {
		boolean result = false;
		final String hashCodeEnabled = this.getKey(Environment.HASHCODE_PARAMETER_NAME);
		// This follows the same rule as PackagerUtil.isHashCodeVerificationEnabled: any letter
		// case of "true" enables the check.
		if (hashCodeEnabled != null && hashCodeEnabled.equalsIgnoreCase(Boolean.TRUE.toString())) {
			result = true;
		}
		return result;
	}

	/**
	 * Method helps to get the key parameters from property file and return to caller.
	 * 
	 * @param keyName
	 * @return
	 */
	private String getKey(final String keyName) {
		// A missing key yields null, which every caller has to handle.
		final String value = properties.getProperty(keyName);
		LogUtils.getInstance().trace("Get value of the property '" + keyName + "' : '" + value + "'");
		return value;
	}

}
