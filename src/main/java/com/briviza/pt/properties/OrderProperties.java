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
 * Lazily loaded view of config/order.properties. The path is relative to the working directory.
 */
public class OrderProperties {

	/**
	 * Static and shared by all callers. Once loaded, the file is never read again.
	 */
	private static Properties properties = null;
	private static OrderProperties instance = null;

	/**
	 * Returns the singleton instance, loading the properties file on first use.
	 * 
	 * @return the instance
	 */
	public static OrderProperties getInstance() {
		if (instance == null) {
			instance = new OrderProperties();
		}
		return instance;
	}

	private OrderProperties() {
		if (properties == null) {
			// Kept only once read whole, so a later call after a failure tries again.
			Properties loaded = new Properties();

			try (FileInputStream fis = new FileInputStream(Environment.ORDER_PROPERTIES_FILE_PATH)) {
				loaded.load(fis);
				properties = loaded;
			} catch (FileNotFoundException e) {
				// Runs before the failure is logged, on both error paths. The exception is then
				// thrown unchecked, so it escapes getInstance().
				PackagerUtil.updateDefaultPathForLog4j();

				PackagingException packagingException = new PackagingException(
						"Unable to find properties file: order.properties");
				LogUtils.getInstance().error(packagingException);
				throw packagingException;
			} catch (IOException ie) {
				PackagerUtil.updateDefaultPathForLog4j();

				PackagingException packagingException = new PackagingException(
						"Unable to read properties file: order.properties");
				LogUtils.getInstance().error(packagingException);
				throw packagingException;
			}
		}
	}

	/**
	 * return the value of the key
	 * 
	 * @param keyName
	 * @return the value or null if not found or empty.
	 */
	public String getKey(String keyName) {
		// A value that is blank after trimming counts as absent. For example, "" and "  " both
		// return null, while " a " returns "a".
		String value = properties.getProperty(keyName);

		// remove whitespace and if empty return null
		if (value != null) {
			value = value.trim();
			if (value.equals("")) {
				value = null;
			}
		}
		return value;
	}

}
