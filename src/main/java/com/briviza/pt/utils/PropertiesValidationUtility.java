package com.briviza.pt.utils;

import com.briviza.pt.Environment;
import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.jaxb.JAXBParser;
import com.briviza.pt.jaxb.configuration.pdf.PDFConfiguration;
import com.briviza.pt.vo.OrderPropertiesVO;

import java.io.File;
import java.io.FileFilter;

/**
 * This Utility performs validations based on OrderPropertiesVO bean values.
 * 
 * 1) It validates the various properties from the order.properties file, basing on Load Type (MANUAL/PDF) these mandatory parameters vary.
 * 2) Performs other validations on mandatory/Optional parameters like their format, and if their types are based on fixed values(like LOAD_TYPE, TARGET_PLATFORM, SIGN_LEVEL) 
 * they are validated against the correct enum values.
 * 3) Manual and PDF input paths are verified for their existence. 
 * 4) In case of PDF input/ Load Type=PDF, XML input is verified for existence and also it will be parsed and its aircraft family is validated.
 * 5) Few of the properties like Output Path, Increment Number, Work Space and Certificate paths, etc., will be manipulated/ validated/ corrected by this utility.  
 * 
 */
public class PropertiesValidationUtility {

	// Token which is placed in all error messages pertaining to order.properties errors.
	static final String ORDER_PROPERTIES_KEY = "@ORDER_PROPERTIES_KEY@";

	/**
	 * This function performs all validations related to OrderProperties.
	 * 
	 * @param orderPropertiesVO
	 * 
	 * @return - true If test cases are success, else false. (Errors will be printed on console)
	 * 
	 *         1) Checks Load Type dependant properties :- <br>
	 *         a) If load type is MANUAL.
	 *         <br>
	 *         Manual Name, Functional Designation, manual input path and target platform should be present in order.properties.
	 *         <br>
	 *         b) If load type is PDF.
	 *         <br>
	 *         Then PDF input path and XML input path should be present in order.properties.
	 * 
	 *         2) Checks for other mandatory properties : - <br>
	 *         Part Number, output Path, LSBM path and then corresponding sign properties should be present in order.properties.
	 */
	public static boolean validateOrderPropertiesFileParams(
			OrderPropertiesVO orderPropertiesVO) {

		boolean errorInPropFile = false;

		LogUtils logger = LogUtils.getInstance();

		// Message to be displayed at console when user enters wrong or no property value in order.properties file.
		StringBuffer missingPropertyValMsg = new StringBuffer(ORDER_PROPERTIES_KEY);
		missingPropertyValMsg.append(" property value is blank or property is not present in ");
		missingPropertyValMsg.append(Environment.ORDER_PROPERTIES_FILE_NAME);

		// A null bean is logged and yields false rather than throwing.
		if (orderPropertiesVO != null) {

			// Get LOAD_TYPE
			String loadType = orderPropertiesVO.getLoadType();

			// Check load type and then verify properties related to it.
			if (null != loadType) {

				// The load type is compared case-sensitively, so "manual" is reported as invalid.
				if (loadType.equals(Environment.LOAD_TYPE.MANUAL.toString())) {
					errorInPropFile = verifyManualDependantProperties(orderPropertiesVO, missingPropertyValMsg.toString());
				} else if (loadType.equals(Environment.LOAD_TYPE.PDF.toString())) {
					errorInPropFile = verifyPDFDependantProperties(orderPropertiesVO, missingPropertyValMsg.toString());
				} else {
					errorInPropFile = true;
					logger.error("LOAD_TYPE property value should be 'MANUAL' or 'PDF'");
				}
			} else {
				errorInPropFile = true;
				logger.error("LOAD_TYPE property value is blank or property is not present in order.properties");
			}

			// verify other properties irrespective of the LOAD_TYPE.
			errorInPropFile = verifyOtherMandatoryProperties(orderPropertiesVO, missingPropertyValMsg.toString()) || errorInPropFile;

		} else {
			errorInPropFile = true;
			logger.error("Order Properties value object is null. Either order.properties is not read properly or" + " order.properties is not availble.");
		}

		// If any error found return false as then the packaging wizard cannot proceed further.
		if (errorInPropFile) {
			return false;
		} else {
			// if no error found till now then all manadatory properties
			// have correct value, thus return true
			return true;
		}
	}

	/**
	 * This function verifies all Manual related Mandatory properties from order.properties.
	 * Manual Name., Functional Designation etc. These properties will be checked only if LOAD_TYPE=MANUAL
	 * 
	 */

	private static boolean verifyManualDependantProperties(OrderPropertiesVO orderPropertiesVO, String missingPropertyValMsg) {

		boolean errorInPropFile = false;
		LogUtils logger = LogUtils.getInstance();

		// Manual Name
		if (orderPropertiesVO.getManualName() == null || orderPropertiesVO.getManualName().equals("")) {
			errorInPropFile = true;
			// replaceAll treats the token as a regex. It contains no metacharacters, so it matches
			// literally. The property names used as replacements contain no '$' or '\'.
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.MANUAL_NAME_PROPERTY_KEY));
		}

		// Functional Designation
		if (orderPropertiesVO.getFunctionalDesignation() == null || orderPropertiesVO.getFunctionalDesignation().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.FUNC_DESIG_PROPERTY_KEY));
		}

		// Manual Input Path
		if (orderPropertiesVO.getManualInputPath() == null || orderPropertiesVO.getManualInputPath().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.MANUAL_INPUT_PATH_PROPERTY_KEY));
		}

		// Target Platform
		if (orderPropertiesVO.getTargetPlatform() == null || orderPropertiesVO.getTargetPlatform().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.TARGET_PLATFORM_PROPERTY_KEY));
		} else {
			// This is also short-circuited: the value is matched against the allowed platforms
			// only when manual name, functional designation and input path were all present.
			errorInPropFile = errorInPropFile || validateTargetPlatform(orderPropertiesVO.getTargetPlatform(), missingPropertyValMsg);
		}

		return errorInPropFile;
	}

	/**
	 * This function verifies all PDF related mandatory properties from order.properties.
	 * PDF Input and XML Input Paths etc., These properties will be checked only if LOAD_TYPE=PDF
	 * 
	 */

	private static boolean verifyPDFDependantProperties(OrderPropertiesVO orderPropertiesVO, String missingPropertyValMsg) {

		boolean errorInPropFile = false;
		LogUtils logger = LogUtils.getInstance();

		// PDF Input Path
		if (orderPropertiesVO.getPdfInputPath() == null || orderPropertiesVO.getPdfInputPath().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.PDF_INPUT_PATH_PROPERTY_KEY));
		}

		// XML Input Path
		if (orderPropertiesVO.getXmlInputPath() == null || orderPropertiesVO.getXmlInputPath().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.XML_INPUT_PATH_PROPERTY_KEY));
		}

		return errorInPropFile;
	}

	/**
	 * This function verifies all other properties from order.properties.These are common properties and they will be checked irrespective of the LOAD_TYPE.
	 * Part Number., Output Path, etc.,
	 */
	private static boolean verifyOtherMandatoryProperties(OrderPropertiesVO orderPropertiesVO, String missingPropertyValMsg) {
		boolean errorInPropFile = false;
		LogUtils logger = LogUtils.getInstance();

		// Part Number
		if (orderPropertiesVO.getPartNumber() == null || orderPropertiesVO.getPartNumber().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.PN_PROPERTY_KEY));
		}

		// Output Path
		if (orderPropertiesVO.getOutputPath() == null || orderPropertiesVO.getOutputPath().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.OUTPUT_PATH_PROPERTY_KEY));
		}

		// LSBM Path
		if ( orderPropertiesVO.getLsbmPath() == null || orderPropertiesVO.getLsbmPath().equals("")) {
			errorInPropFile = true;
			logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.LSBM_PATH_PROPERTY_KEY));
		}
	
		// Sign Level
		String signLevel = orderPropertiesVO.getSignLevel();
		// Sign level is optional. When it is blank, neither the level nor the certificate
		// properties are checked.
		if (null != signLevel && signLevel.length() > 0)
			{
			// The sign level must match a SIGN_LEVEL constant exactly, including case. The
			// dependant certificate properties on the next line are checked only when this passes
			// and no earlier common property was missing.
			errorInPropFile = errorInPropFile || validateSignLevel(signLevel, missingPropertyValMsg);
			errorInPropFile = errorInPropFile || verifySignLevelDependantProperties(orderPropertiesVO, missingPropertyValMsg);
		}

		return errorInPropFile;
	}

	/**
	 * This function verifies Sign level related properties.
	 * 
	 */
	private static boolean verifySignLevelDependantProperties(OrderPropertiesVO inputPropVO, String missingPropertyValMsg) {

		boolean errorInPropFile = false;
		LogUtils logger = LogUtils.getInstance();

		String signLevel = inputPropVO.getSignLevel();
		String certPassword = inputPropVO.getCertificatePassword();

		// BT is matched here ignoring case. In practice this is reached only with a value that
		// already passed the exact-match check in validateSignLevel.
		if (signLevel.equalsIgnoreCase(Environment.SIGN_LEVEL.BT.toString())) {

			// Certificate Path
			if (inputPropVO.getCertificatePath() == null || inputPropVO.getCertificatePath().equals("")) {
				errorInPropFile = true;
				logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.CERTIF_PATH_PROPERTY_KEY));
			}

			// Certificate password
			if (certPassword == null || certPassword.equals("")) {
				errorInPropFile = true;
				logger.error(missingPropertyValMsg.toString().replaceAll(ORDER_PROPERTIES_KEY, Environment.CERTIF_PWD_PROPERTY_KEY));
			}
		}

		return errorInPropFile;
	}

	/**
	 * This method iterates through the 'Target_Platforms' enumeration
	 * Compares a particular Target platform value against it and prints error message if it is found absent.
	 */
	private static boolean validateTargetPlatform(String inputTargetPlatform, String missingPropertyValMsg) {
		boolean errorInPropFile = false;
		LogUtils logger = LogUtils.getInstance();
		boolean validTargetPlatformFound = false;

		// Compares against each constant's getPlatform() text, case-sensitively, not against the
		// enum names.
		for (Environment.TARGET_PLATFORMS targetPlatform : Environment.TARGET_PLATFORMS.values()) {
			if (targetPlatform.getPlatform().equals(inputTargetPlatform)) {
				validTargetPlatformFound = true;
				break;
			}
		}
		// If valid target platform not found then log an error.
		if (!validTargetPlatformFound) {
			errorInPropFile = true;
			logger.error("TARGET_PLATFORM property value should be one of 'LG', 'DG', 'NG', 'COLBW', 'CADOC', 'LG+DG', 'LG+COLBW'");
		}
		return errorInPropFile;
	}

	/**
	 * This method iterates through the 'Sign_Levels' enumeration and compares a particular Sign level value against it and prints error message if it is found absent.
	 */
	private static boolean validateSignLevel(String inputSignLevel, String missingPropertyValMsg) {
		boolean errorInPropFile = false;
		LogUtils logger = LogUtils.getInstance();
		boolean validSignLevelFound = false;

		for (Environment.SIGN_LEVEL signLevel : Environment.SIGN_LEVEL.values()) {
			if (signLevel.toString().equals(inputSignLevel)) {
				validSignLevelFound = true;
				break;
			}
		}
		// If valid Sign Level not found then log an error.
		if (!validSignLevelFound) {
			errorInPropFile = true;
			logger.error("SIGN_LEVEL property value should be 'BT' or 'HT'");
		}
		return errorInPropFile;
	}

	/**
	 * Validates all properties in OrderPropertiesVO and return true only if all are valid.
	 * Errors are thrown as PackagingException.
	 * 
	 * @param 	OrderPropertiesVO
	 * @return 	true only if all properties in OrderPropertiesVO are valid, otherwise PackagingException is thrown.
	 * 
	 * @throws 	PackagingException
	 */
	public static boolean canPackagingProceed(OrderPropertiesVO orderPropertiesVO) throws PackagingException {
		// This method either returns true or throws PackagingException; it never returns false.
		boolean canPackagaingBeProceeded = false;

		// Checks that MANUAL NAME value in order.properties file, if present, contains only allowed characters 
		if (orderPropertiesVO.getManualName() != null) {
			PackagerUtil.validateRegularExpression(orderPropertiesVO.getManualName(), Environment.MANUAL_SHORT_NAME_REG_EXPRESSION, Environment.MANUAL_NAME_PROPERTY_KEY);
		}
		
		// Checks that FUNCTIONAL DESIGNATION value in order.properties file, if present, contains only allowed characters 
		if (orderPropertiesVO.getFunctionalDesignation() != null) {
			PackagerUtil.validateRegularExpression(orderPropertiesVO.getFunctionalDesignation(), Environment.FUNCTIONAL_DESIGNATION_REG_EXPRESSION, Environment.FUNC_DESIG_PROPERTY_KEY);
		}
		
		// PART NUMBER in order.properties file
		if (orderPropertiesVO.getPartNumber() != null) {
			PackagerUtil.validateRegularExpression(orderPropertiesVO.getPartNumber(), Environment.PART_NUMBER_REG_EXPRESSION, Environment.PN_PROPERTY_KEY);
		}
		
		// OUTPUT_PATH in order.properties file
		if (orderPropertiesVO.getOutputPath() != null) {
			// "\\\\" in the Java source is a single backslash in the character class, allowing
			// Windows-style paths alongside '/' and ':'.
			PackagerUtil.validateRegularExpression(orderPropertiesVO.getOutputPath(), Environment.OUTPUT_DIR_REG_EXPRESSION, Environment.OUTPUT_PATH_PROPERTY_KEY);
		}
		
		// WORKING_SPACE_PATH property in order.properties file
		if (orderPropertiesVO.getWorkingSpacePath() != null) {
			PackagerUtil.validateRegularExpression(orderPropertiesVO.getWorkingSpacePath(), Environment.WORKING_DIR_DESIGNATION_REG_EXPRESSION, Environment.WORKING_SPACE_PATH_PROPERTY_KEY);
		}
		
		// CERTIFICATE_PATH FROM order.properties is non - null and it has correct characters and Sign level is 'BT' 
		if (orderPropertiesVO.getCertificatePath() != null && orderPropertiesVO.getSignLevel() != null && orderPropertiesVO.getSignLevel().equalsIgnoreCase(Environment.SIGN_LEVEL.BT.toString())) {
			PackagerUtil.validateRegularExpression(orderPropertiesVO.getCertificatePath(), Environment.CERT_PATH_DESIGNATION_REG_EXPRESSION, Environment.CERTIF_PATH_PROPERTY_KEY);
			// Check whether certificate extension is proper or not.
			boolean validCertExt = false;
			for (Environment.VALID_CERTIFICATE_EXTENSIONS certExt : Environment.VALID_CERTIFICATE_EXTENSIONS.values()) {
				// The path is upper-cased before comparing, for example "cert.p12" becomes
				// "CERT.P12". Only constants whose text is upper case can match. The loop does not
				// stop at the first match, which leaves the result unchanged.
				if (orderPropertiesVO.getCertificatePath().toUpperCase().endsWith("." + certExt.toString())) {
					validCertExt = true;
				}
			}
			if (!validCertExt) {
				throw new PackagingException("CERTIF_PATH is not a valid certificate path. Valid certificate extensions are .P12 and .PFX");
			}
		}

		// These run before the part number and input paths are validated.
		PackagerUtil.verifyPartNumFolder(orderPropertiesVO.getOutputPath(), orderPropertiesVO.getPartNumber());
	
				
		PackagerUtil.verifyLSBMPath(orderPropertiesVO.getLsbmPath());
		
		// checks whether part number entered by user is valid or not by calling the function 
		// if part number is not valid then function return false and if part number is valid then function returns true
		boolean validPartNumber = PackagerUtil.validatePartNumber(orderPropertiesVO);
		if (validPartNumber)
		{
			
					boolean validManualPDFPath = false;
			
			// As part-Number is valid 
			// Verify Manual or PDF path depending on Load type
			if (orderPropertiesVO.getLoadType().equals(Environment.LOAD_TYPE.MANUAL.toString())) 
				{
				// check whether manual packaging can proceed 
				validManualPDFPath = canManualPackagingProceed(orderPropertiesVO);
				} 
			else 
				{
				// check whether PDF packaging can proceed 
				validManualPDFPath = canPDFPackagingProceed(orderPropertiesVO);
				}
			if (validManualPDFPath)
				{
				// Increment number is optional and only verified when provided
				boolean validIncrementNumber = true;
				// An empty increment number is treated as absent and skips validation.
				if (orderPropertiesVO.getIncrementNumber() != null && !orderPropertiesVO.getIncrementNumber().equals(""))
					{
					validIncrementNumber = verifyIncementNumber(orderPropertiesVO);
					}
				if (validIncrementNumber)
					{
					// First create output folder if required.
					PackagerUtil.createDirectory(orderPropertiesVO.getOutputPath());
					
					// Create a temp folder for work space.
					String workingSpacePath = orderPropertiesVO.getWorkingSpacePath();
					if (workingSpacePath == null || workingSpacePath.equals(""))
						{
						// A relative default, resolved against the process working directory.
						workingSpacePath = Environment.DEFAULT_WORKING_SPACE_PATH_VALUE;
						}
					PackagerUtil.createDirectory(workingSpacePath);
					
					// If sign level is BT then the certificate file used for signing must exist
					String certificatePath = orderPropertiesVO.getCertificatePath();
					// The file must exist only for BT. For other levels, or with no certificate
					// path, packaging proceeds.
					if (certificatePath != null && orderPropertiesVO.getSignLevel() != null && orderPropertiesVO.getSignLevel().equalsIgnoreCase(Environment.SIGN_LEVEL.BT.toString()))
						{
						boolean validCertificatePath = PackagerUtil.fileExists(certificatePath);
						if (!validCertificatePath) 
							{
							throw new PackagingException("Invalid certificate file path:" + certificatePath);
							} 
						else 
							{
							canPackagaingBeProceeded = true;
							}

					} else
						{
						canPackagaingBeProceeded = true;
						}
					} 
				else 
					{
					throw new PackagingException("Invalid increment number:" + orderPropertiesVO.getIncrementNumber());
					}
				} 
			else 
				{
				throw new PackagingException("Invalid input Manual or PDF path.");
				}
			
			}
		else 
		{
		throw new PackagingException("Invalid part number: " + orderPropertiesVO.getPartNumber() + " Please provide valid part number.");
		}
		return canPackagaingBeProceeded;
	}

/**
 * Checks whether Manual packaging can proceed or not.
 * 
 * @return True if manual packaging can proceed, else throws PackagingException
 * @throws PackagingException 
 */
private static boolean canManualPackagingProceed(OrderPropertiesVO orderPropertiesVO) throws PackagingException {
	boolean canManualPackagaingBeProceeded = false;
	// validateManualPath logs the detailed cause. This exception carries only the path.
	boolean validManualPath = validateManualPath(orderPropertiesVO.getManualInputPath(), orderPropertiesVO.getTargetPlatform());
	if (validManualPath) {
		canManualPackagaingBeProceeded = true;
	} else {
		throw new PackagingException("Invalid input manual path: " + orderPropertiesVO.getManualInputPath());
	}
	return canManualPackagaingBeProceeded;
}

/**
 * Checks whether PDF packaging can proceed or not.
 * 
 * @return True if PDF packaging can proceed, else throws PackagingException
 * @throws PackagingException 
 */
private static boolean canPDFPackagingProceed(OrderPropertiesVO orderPropertiesVO) throws PackagingException {
	boolean canPDFPackagaingBeProceeded = false;
	LogUtils logger = LogUtils.getInstance();
	String pdfInputPath = orderPropertiesVO.getPdfInputPath();
	String xmlInputPath = orderPropertiesVO.getXmlInputPath();
	boolean validPDFFile = PackagerUtil.fileExists(pdfInputPath);
	if (validPDFFile) {
		// The extension is checked only after the file is found to exist. Lower-casing makes
		// ".PDF" acceptable too.
		if (pdfInputPath.toLowerCase().endsWith(".pdf")) {
			boolean validXMLFile = PackagerUtil.fileExists(xmlInputPath);
			if (validXMLFile) {
				// Lower-casing makes ".XML" acceptable too.
				if (xmlInputPath.toLowerCase().endsWith(".xml")) {
					// Parse the PDF configuration file to get PDFConfiguration object.
					PDFConfiguration pdfConfiguration = JAXBParser.getPDFConfigurationFile(orderPropertiesVO);
					// Only the aircraft fleet and family are checked here.
					boolean xmlValidAgainstSchmea = validatePdfSchema(pdfConfiguration);
					if (xmlValidAgainstSchmea) {
						canPDFPackagaingBeProceeded = true;
					} else {
						throw new PackagingException("XML input file is not valid. Schema validation failed for:" + xmlInputPath);
					}
				} else {
					logger.error("XML input file does not not have .xml in file name for:" + xmlInputPath);
					throw new PackagingException("XML input file does not not have .xml file name for:" + xmlInputPath);
				}
			} else {
			    throw new PackagingException("Invalid XML input path:" + xmlInputPath);
			}
		} else {
			logger.error("PDF input file does not not have .pdf in file name for:" + pdfInputPath);
			throw new PackagingException("PDF input file does not not have .pdf in file name for:" + pdfInputPath);
		}
	} else {
		throw new PackagingException("Invalid PDF input path:" + pdfInputPath);
	}
	return canPDFPackagaingBeProceeded;
}

/**
 * Checks whether manual path is valid or not.
 * 
 * @param manualSourcePath
 *            - Specifies the manual source path, which must be a directory containing the view file unless the target platform is COLBW.
 * @throws PackagingException
 */
private static boolean validateManualPath(String manualSourcePath, String targetPlatform) throws PackagingException {
	boolean validManualPath = true;
	LogUtils logger = LogUtils.getInstance();

	File manualSourceFile = new File(manualSourcePath);
	// Each failure is logged and yields false. Exceptions are left to the caller.
	if (!manualSourceFile.exists()) {
		logger.error("Manual source path '" + manualSourcePath + "' not found.");
		validManualPath = false;
	} else if (!manualSourceFile.isDirectory()) {
		logger.error("Manual source path '" + manualSourcePath + "' must be a directory.");
		validManualPath = false;
	} else {
		// View file will be checked, when we will not have COLBW in target platform
		if (!targetPlatform.equalsIgnoreCase(Environment.TARGET_PLATFORMS.COLBW.name())) {
			File[] viewFiles = manualSourceFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					// The suffix test is case-sensitive, so "x.VIEW" is not counted.
					if (file.getName().endsWith(Environment.VIEW_FILE_TYPE)) {
						return true;
					}
					return false;
				}
			});

			// With two view files, the one whose name ends in "_<letter>.view" is taken
			File viewFile = null;
			// Zero view files, or three or more, leave viewFile null and the path invalid.
			if (viewFiles.length == 1) {
				viewFile = viewFiles[0];
			} else if (viewFiles.length == 2) {
				// If both files match the "_<letter>.view" pattern, the last one in listFiles
				// order wins. If neither matches, viewFile stays null.
				for (File tmpViewFile : viewFiles) {
					if (tmpViewFile.getName().matches(".*_[a-zA-Z]\\.view$")) {
						viewFile = tmpViewFile;
					}
				}
			}

			if (viewFile == null) {
				logger.error("Unable to find view file under Manual source path '" + manualSourcePath + "'.");
				validManualPath = false;
			}

		}
	}
	return validManualPath;
}

/**
 * Validates the increment number is positive integer or not(Minimum value should be 1).
 * If valid increment number then it will be set back on orderPropertiesVO.
 * 
 * @param orderPropertiesVO
 *            - specifies the bean from which the value of increment number is read and then after validation the value will be set as attribute
 * @return validIncrementNumber - true if increment number is valid
 * @throws PackagingException
 */

private static boolean verifyIncementNumber(OrderPropertiesVO orderPropertiesVO) throws PackagingException {
	boolean validIncrementNumber = false;
	String inputIncrementNumber = orderPropertiesVO.getIncrementNumber();
	// Callers pass a non-empty value. A null would return false, which canPackagingProceed reports
	// as an invalid increment number.
	if (inputIncrementNumber != null) {
		try {
			// parseInt does not trim, so " 5" is rejected. It accepts a sign and leading zeros, so
			// "+3" and "007" pass. Values beyond Integer.MAX_VALUE raise NumberFormatException and
			// get the same message as non-numbers.
			int incrNumber = Integer.parseInt(inputIncrementNumber);
			if (incrNumber < Environment.MIN_INCREMENT_NUMBER) {
				throw new PackagingException("INCREMENT_NR should be a positive integer, minimum value should be 1");
			} else {
				validIncrementNumber = true;
				// Writes the normalised form back onto the bean, for example "007" becomes "7" and
				// "+3" becomes "3".
				orderPropertiesVO.setIncrementNumber(String.valueOf(incrNumber));
			}
		} catch (NumberFormatException nfe) {
			throw new PackagingException("INCREMENT_NR should be a positive integer, minimum value should be 1");
		}
	}
	return validIncrementNumber;
}

/**
 * This function validates the aircraft family of the parsed PDFConfiguration xml.
 * 
 * @param pdfConfiguration
 * 
 * @return validAircraftFamilyFound : true if aircraft fleet is 'other' or the aircraft family is a known value, else false. (Errors will be
 *         printed on console)
 * 
 * @throws PackagingException
 * 
 */
public static boolean validatePdfSchema(PDFConfiguration pdfConfiguration) throws PackagingException {
	boolean validAircraftFamilyFound = false;
	String aircraftFleet = pdfConfiguration.getAircraftFleet();
	String aircraftFamily = pdfConfiguration.getAircraftFamily();

	LogUtils.getInstance().info("@aircraftFleet:" + aircraftFleet);
	LogUtils.getInstance().info("@aircraftFamily:" + aircraftFamily);

	// "other" is matched ignoring case and also excludes a null fleet. In every other case the
	// family must equal an AIRCRAFT_FAMILY constant exactly, so a null or differently cased family
	// fails.
	if (!Environment.XML_ELEMENT_AFLEET_PDF_LOAD_TYPE.equalsIgnoreCase(aircraftFleet)) {
		// If aircraft fleet is other, then aircraft family is optional and
		// irrespective of its value we
		// should accept it
		// otherwise check its value against enum.
		for (Environment.AIRCRAFT_FAMILY aircraftFamilies : Environment.AIRCRAFT_FAMILY.values()) {
			if (aircraftFamilies.toString().equals(aircraftFamily)) {
				validAircraftFamilyFound = true;
				break;
			}
		}
	} else {
		validAircraftFamilyFound = true;
	}

	// The message is logged only. The caller raises the PackagingException.
	if (!validAircraftFamilyFound) {
		LogUtils.getInstance().error("aircraft-family is optional only if aircraft-fleet=other. Please provide value for aircraft-family.");
	}
	return validAircraftFamilyFound;
}

}
