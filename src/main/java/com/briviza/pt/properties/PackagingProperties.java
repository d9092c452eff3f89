package com.briviza.pt.properties;

import com.briviza.pt.Environment;
import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.utils.LogUtils;
import com.briviza.pt.utils.PackagerUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * Lazily loaded view of config/pt-packaging.properties. The path is relative to the working
 * directory, and the file is read once for all callers.
 */
public class PackagingProperties {

	private static Properties properties = null;
	private static PackagingProperties instance = null;

	/**
	 * Returns the singleton instance, loading the properties file on first use.
	 * 
	 * @return the instance
	 */
	public static PackagingProperties getInstance() {
		if (instance == null) {
			instance = new PackagingProperties();
		}
		return instance;
	}

	private PackagingProperties() {
		if (properties == null) {
			// Kept only once read whole, so a later call after a failure tries again.
			Properties loaded = new Properties();

			try (FileInputStream fis = new FileInputStream(Environment.PACKAGING_PROPERTIES_FILENAME)) {
				loaded.load(fis);
				properties = loaded;
			} catch (FileNotFoundException e) {
				PackagerUtil.updateDefaultPathForLog4j();

				PackagingException packagingException = new PackagingException(
						"Unable to find properties file: config/pt-packaging.properties");
				LogUtils.getInstance().error(packagingException);
				throw packagingException;
			} catch (IOException ie) {
				PackagerUtil.updateDefaultPathForLog4j();

				PackagingException packagingException = new PackagingException(
						"Unable to read properties file: config/pt-packaging.properties");
				LogUtils.getInstance().error(packagingException);
				throw packagingException;
			}
		}
	}

	/**
	 * return the value of the key
	 * 
	 * @param keyName
	 * @return the value or null if not found.
	 */
	public String getKey(String keyName) {
		// Returned untrimmed, and null when the key is missing. Each lookup is traced together
		// with its value.
		String value = properties.getProperty(keyName);
		LogUtils.getInstance().trace("Get value of the property '" + keyName + "' : '" + value + "'");
		return value;
	}

	/**
	 * Only "true" in any letter case enables the check, e.g. "TRUE" or "True". A missing key or
	 * any other value, including "true " with a trailing space, gives false.
	 */
	public boolean isHashCodeEnabled() {
		boolean result = false;
		String hashCodeEnabled = getKey(Environment.HASHCODE_PARAMETER_NAME);
		if (hashCodeEnabled != null && hashCodeEnabled.equalsIgnoreCase(Boolean.TRUE.toString())) {
			result = true;
		}
		return result;
	}

}
