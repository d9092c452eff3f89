package com.briviza.pt.utils;

import com.briviza.pt.Environment;
import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.properties.OrderProperties;
import com.briviza.pt.properties.PackagingProperties;
import com.briviza.pt.vo.OrderPropertiesVO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.xml.sax.SAXException;

/**
 * This is helper class which provides different validations.
 * 
 *
 */
public class PackagerUtil {

	/** JAXP property restricting the protocols allowed for external DTDs and entities. */
	private static final String ACCESS_EXTERNAL_DTD = "http://javax.xml.XMLConstants/property/accessExternalDTD";

	/**
	 * Update log file path when work space property is not avialbale. The value is set in log4j.properties as "workingSpacePath".
	 */
	public static void updateDefaultPathForLog4j() {
		// The property is set only when absent, so a value given at JVM start is kept. Between
		// this method and updateDynamicPathForLog4j, whichever runs first wins.
		if (System.getProperty(Environment.WORKING_SPACE_PATH) == null) {
			System.setProperty(Environment.WORKING_SPACE_PATH, Environment.DEFAULT_WORKING_SPACE_PATH_VALUE);
		}
	}

	/**
	 * Update log file path when work space property is available. The default value is set to log4j as "workingSpacePath" to create log file.
	 * 
	 * @param workingSpacePath
	 */
	public static void updateDynamicPathForLog4j(final String workingSpacePath) {
		if (System.getProperty(Environment.WORKING_SPACE_PATH) == null) {
			// The same rule applies here, so this call has no effect once
			// updateDefaultPathForLog4j has run.
			System.setProperty(Environment.WORKING_SPACE_PATH, workingSpacePath);
		}
	}

	/** checks whether hashCodeEnabled property is set to true in pt-packaging properties. */
	public static boolean isHashCodeVerificationEnabled() {
		boolean result = false;
		final PackagingProperties packagingProperties = PackagingProperties.getInstance();
		final String hashCodeEnabled = packagingProperties.getKey(Environment.HASHCODE_PARAMETER_NAME);
		// Any letter case of "true" enables the check. A missing key or any other value disables
		// it.
		if (hashCodeEnabled != null && hashCodeEnabled.equalsIgnoreCase(Boolean.TRUE.toString())) {
			result = true;
		}
		return result;
	}

	/** reads the order properties and return OrderPropertiesVO object. */
	public static OrderPropertiesVO readOrderProperties() {
		final OrderPropertiesVO orderPropertiesVO = new OrderPropertiesVO();

		final OrderProperties orderProperties = OrderProperties.getInstance();
		// When there is no instance, an empty value object is returned with every field unset.
		if (orderProperties != null) {
			orderPropertiesVO.setLoadType(orderProperties.getKey(Environment.LOAD_TYPE_PROPERTY_KEY));
			orderPropertiesVO.setManualName(orderProperties.getKey(Environment.MANUAL_NAME_PROPERTY_KEY));
			orderPropertiesVO.setFunctionalDesignation(orderProperties.getKey(Environment.FUNC_DESIG_PROPERTY_KEY));
			orderPropertiesVO.setPartNumber(orderProperties.getKey(Environment.PN_PROPERTY_KEY));
			orderPropertiesVO.setIncrementNumber(orderProperties.getKey(Environment.INCREMENT_NR_PROPERTY_KEY));
			orderPropertiesVO.setManualInputPath(orderProperties.getKey(Environment.MANUAL_INPUT_PATH_PROPERTY_KEY));
			orderPropertiesVO.setPdfInputPath(orderProperties.getKey(Environment.PDF_INPUT_PATH_PROPERTY_KEY));
			orderPropertiesVO.setXmlInputPath(orderProperties.getKey(Environment.XML_INPUT_PATH_PROPERTY_KEY));
			orderPropertiesVO.setOutputPath(orderProperties.getKey(Environment.OUTPUT_PATH_PROPERTY_KEY));
			orderPropertiesVO.setWorkingSpacePath(orderProperties.getKey(Environment.WORKING_SPACE_PATH_PROPERTY_KEY));
			orderPropertiesVO.setTargetPlatform(orderProperties.getKey(Environment.TARGET_PLATFORM_PROPERTY_KEY));
			orderPropertiesVO.setLsbmPath(orderProperties.getKey(Environment.LSBM_PATH_PROPERTY_KEY));
			orderPropertiesVO.setCertificatePath(orderProperties.getKey(Environment.CERTIF_PATH_PROPERTY_KEY));
			orderPropertiesVO.setCertificatePassword(orderProperties.getKey(Environment.CERTIF_PWD_PROPERTY_KEY));
			orderPropertiesVO.setSignLevel(orderProperties.getKey(Environment.SIGN_LEVEL_PROPERTY_KEY));
		}

		return orderPropertiesVO;
	}

	/** validates the part number given in order properties. */
	public static boolean validatePartNumber(final OrderPropertiesVO orderPropertiesVO) throws PackagingException {
		boolean result = true;

		// A fixed placeholder is passed as the target hardware ID, because only the part number is
		// checked here.
		final String tempHardwareId = "TEMP_HW_ID";

		final String lsbmPath = new File(orderPropertiesVO.getLsbmPath()).getAbsolutePath();
		String workingSpacePath = orderPropertiesVO.getWorkingSpacePath();
		// A null or empty working space falls back to the same default used for the log path.
		if (workingSpacePath == null || workingSpacePath.equals("")) {
			workingSpacePath = Environment.DEFAULT_WORKING_SPACE_PATH_VALUE;
		}

		final File workingSpaceDir = PackagerUtil.createDirectory(workingSpacePath);

		File tempDir = null;

		try {
			// The millisecond timestamp keeps the input folder of each call apart from others in
			// the same working space.
			tempDir = new File(workingSpaceDir.getAbsolutePath() + '/' + "temp_" + new Date().getTime());
			tempDir.mkdirs();

			// an empty even.txt is placed in the temporary input folder
			addEvenTextFile(tempDir);

			final String[] loadScriptArgs = { "cmd.exe", "/C", Environment.LSBM_LOAD_SCRIPT, "--input=" + tempDir.getAbsolutePath(), "--loadPN=" + orderPropertiesVO.getPartNumber(), "--targetHWID=" + tempHardwareId,
					"--mode=build" };

			// A non-zero LSBM exit makes loadBuild throw. That exception is rethrown below as
			// PackagingException instead of returning false.
			final String lsbmProcessLogInfo = LSBMUtil.loadBuild(lsbmPath, loadScriptArgs);
			if (lsbmProcessLogInfo != null) {
				for (final Environment.PART_NUMBER_ERROR_CODES partNbrErrCode : Environment.PART_NUMBER_ERROR_CODES.values()) {
					// The part number is rejected if any known error code appears anywhere in the
					// collected output.
					if (lsbmProcessLogInfo.contains(partNbrErrCode.toString())) {
						result = false;
						break;
					}
				}
			}
		} catch (final Exception e) {
			throw new PackagingException(e);
		} finally {
			// The temporary folder is removed on success and on failure alike. A failed delete is
			// only logged and does not change the result.
			if (tempDir != null) {
				try {
					FileUtils.forceDelete(tempDir);
				} catch (final IOException e) {
					LogUtils.getInstance().error("Error while deleting temprary path: " + tempDir.getAbsolutePath() + " from working space path.");
				}
			}
		}

		return result;
	}

	/**
	 * returns File object after creating the given directory.
	 * 
	 * @param directoryPath
	 * @return
	 * @throws PackagingException
	 */
	public static File createDirectory(final String directoryPath) throws PackagingException {
		final File outputDirectory = new File(directoryPath);
		try {
			if (!outputDirectory.exists()) {
				// A missing directory is created together with its parents. An existing path must
				// be writable.
				FileUtils.forceMkdir(outputDirectory);
			} else if (!outputDirectory.canWrite()) {
				throw new PackagingException("User does not have write access on path:" + outputDirectory.getAbsolutePath());
			}
		} catch (final IOException e) {
			throw new PackagingException(e);

		}
		return outputDirectory;
	}

	/**
	 * Verify LSBM path.
	 * 
	 * @param lsbmPath
	 * @return
	 * @throws PackagingException
	 */
	public static boolean verifyLSBMPath(final String lsbmPath) throws PackagingException {
		boolean validLSBMPath = true;
		// The path counts as valid only if the load script is present, which is the same script
		// validatePartNumber runs.
		final File loadScriptFile = new File(lsbmPath + '/' + Environment.LSBM_LOAD_PATH + '/' + Environment.LSBM_LOAD_SCRIPT);
		if (!loadScriptFile.exists()) {
			validLSBMPath = false;
			// This method never returns false: it either returns true or throws.
			throw new PackagingException("Invalid LSBM Path:" + lsbmPath);
		}
		return validLSBMPath;
	}

	/**
	 * Check for file existence.
	 * 
	 * @param filePath
	 * @return
	 * @throws PackagingException
	 */
	public static boolean fileExists(final String filePath) throws PackagingException {
		boolean fileExists = false;
		final LogUtils logger = LogUtils.getInstance();
		final File inputFile = new File(filePath);
		if (inputFile.exists()) {
			fileExists = true;
		} else {
			// A missing file is logged and reported as false instead of being thrown.
			logger.error("Input file is not available:" + inputFile.getAbsolutePath());
		}
		return fileExists;
	}

	/**
	 * Validation of xml against xml schema.
	 * 
	 * @param xsdPath
	 * @param xmlPath
	 * @throws PackagingException
	 */
	public static boolean validateXMLSchema(final String xsdPath, final String xmlPath) throws PackagingException {
		final LogUtils logger = LogUtils.getInstance();
		try {
			final SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			try {
				// The property is set on both the factory, which reads the schema, and the
				// validator, which reads the instance document. A parser that rejects the property
				// is used without it.
				factory.setProperty(ACCESS_EXTERNAL_DTD, "");
			} catch (final SAXException e) {
				// property not supported by this parser
			}
			final Schema schema = factory.newSchema(new File(xsdPath));
			final Validator validator = schema.newValidator();
			try {
				validator.setProperty(ACCESS_EXTERNAL_DTD, "");
			} catch (final SAXException e) {
				// property not supported by this parser
			}
			validator.validate(new StreamSource(new File(xmlPath)));
			// Any read or validation error is logged and reported as false, and the caller decides
			// whether to abort.
			return true;
		} catch (final IOException e) {
			logger.error("IO Exception: " + e.getMessage());
			return false;
		} catch (final SAXException e) {
			logger.error("SAX Exception: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Utility method to copy file from source path to destination path.
	 * 
	 * @param sourceFilePath
	 *            the source path
	 * @param destinationPath
	 *            the destination path
	 */
	public static void copyFile(final String sourceFilePath, final String destinationPath) {

		InputStream inStream = null;
		OutputStream outStream = null;

		try {

			final File sourceFile = new File(sourceFilePath);
			final File destinationFile = new File(destinationPath);

			inStream = new FileInputStream(sourceFile);
			outStream = new FileOutputStream(destinationFile);

			final byte[] buffer = new byte[1024];

			int length;

			// Copy the file content in bytes
			while ((length = inStream.read(buffer)) > 0) {
				outStream.write(buffer, 0, length);
			}

			inStream.close();
			outStream.close();

		} catch (final IOException e) {
			LogUtils.getInstance().error("Exception while copying files: " + e.getMessage());
			throw new PackagingException(e);
		} finally {
			IOUtils.closeQuietly(inStream);
			IOUtils.closeQuietly(outStream);
		}

	}

	/**
	 * check the Part number folder is already exists .
	 */
	public static void verifyPartNumFolder(final String outputPath, final String partNumberOrd) throws PackagingException {
		// With no output path, the check is skipped.
		if (outputPath != null) {
			final boolean result = new File(outputPath + '/' + partNumberOrd).exists();
			if (result) {
				// The check fails when the output path already holds an entry with this part
				// number, whether that entry is a file or a folder.
				throw new PackagingException("part number folder already exist in output folder: : " + partNumberOrd);
			}
		}
	}

	/**
	 * Method to verify Functional Designation, Part Number, Manual Name and manual input path.
	 * 
	 * @param source
	 * @param regExp
	 * @throws PackagingException
	 */
	public static void validateRegularExpression(final String source, final String regExp, final String propertyName) throws PackagingException {
		boolean result = false;
		// matches requires the whole string to fit the expression, not just part of it. A null
		// source throws NullPointerException.
		result = source.matches(regExp);
		if (!result) {
			throw new PackagingException(propertyName + " contains special characters or invalid path.");
		}
	}

	/**
	 * creates the even.txt file in the given directory.
	 * 
	 * @param dirPath
	 * @throws IOException
	 */
	public static void addEvenTextFile(final File dirPath) throws IOException {
		final File evenTxtFile = new File(dirPath, Environment.EVEN_TEXT_FILE);
		final BufferedWriter outEvenFile = new BufferedWriter(new FileWriter(evenTxtFile));
		// An existing even.txt is truncated, so the file always ends up empty.
		outEvenFile.write("");
		outEvenFile.close();
	}
}
