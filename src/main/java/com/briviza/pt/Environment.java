/*
 * Central holder of shared constants: load-type labels, file extensions, relative paths and file
 * names, XPath expressions for view files, keys for the order properties file, validation regular
 * expressions, and enums for platforms, load types, sign levels, aircraft families, error codes
 * and certificate extensions. Every field is static and final and there is no mutable state, so
 * the values need no setup and no order of calls.
 */
package com.briviza.pt;

/**
 * Global constants
 *
 */
public class Environment {
	public static final String FOCT_CONF_LOAD = "FOCT-CONF";
	public static final String CONF_LOAD = "CONF";
	public static final String BIN_LOAD = "BIN";
	public static final String DATA_LOAD = "DATA";
	
	/**
	 * Each extension keeps its leading dot, so it is appended directly to a base name, e.g.
	 * "install" + SH_EXTENSION gives "install.sh".
	 */
	public static final String BAT_EXTENSION = ".bat";
	public static final String SH_EXTENSION = ".sh";
	public static final String ZIP_EXTENSION = ".zip";
	public static final String TAR_EXTENSION = ".tar";
	public static final String XML_EXTENSION = ".xml";
	public static final String LUH_EXTENSION = ".LUH";
	
	/**
	 * The trailing slash lets a file name be appended without adding a separator.
	 */
	public static final String DIR_BUILD = "build/";  
	/**
	 * These paths are relative, so they resolve against the process working directory.
	 */
	public static final String PACKAGING_PROPERTIES_FILENAME = "config/pt-packaging.properties"; 
	public static final String XML_CONFIGURATION_FILENAME = "config/pt-configuration.xml";
	/**
	 * Unlike XML_CONFIGURATION_FILENAME, these schema names carry no "config/" directory.
	 */
	public static final String XSD_CONFIGURATION_FILENAME = "pt-configuration.xsd";
	public static final String LGDG_CONFIGURATION_FILENAME = "pt-target-lgdg.xsd";
	public static final String NG_CONFIGURATION_FILENAME = "pt-target-ng.xsd";
	public static final String COLBW_CONFIGURATION_FILENAME = "pt-target-colbw.xsd";	
	public static final String PACKAGING_TOOL_CONFIGURATION = "config/pt.config";
	
	public static final String FOCT_MANUAL_PREFIX = "foct_manual_";
	public static final String UNDERSCORE_PREFIX = "_";
	
	public static final String INSTALL_SCRIPT_BAT = "install.bat";
	public static final String INSTALL_XML_FILE = "install.xml";
	
	public static final String MANIFEST_FOLDER = "META-INF/";
	/**
	 * Built from MANIFEST_FOLDER, so it evaluates to "META-INF/MANIFEST.MF"; changing the folder
	 * changes this path too, but not MANIFEST_FILE_NAME.
	 */
	public static final String MANIFEST_PATH = MANIFEST_FOLDER + "MANIFEST.MF";
	public static final String MANIFEST_FILE_NAME = "MANIFEST.MF";
	public static final String COLBW_CONFIGURATION_PATH = "install/nssconf/";
	public static final String COLBW_MANUAL_PATH = "manual/manuals/L/@MANUAL-UPPER@/FAPCT-@MANUAL-UPPER@";
	public static final String COLBW_VERIFY_JAR_PATH = "lib/SW-COMMON-Hashpack-8.1.jar";
	public static final String COLBW_VERIFY_JAR_FILE_NAME = "verify.jar";
	public static final String LG_EXTENSION = "-fod";
	public static final String NG_EXTENSION = "-oit";
	/**
	 * Concatenation yields "-CRS-oit".
	 */
	public static final String NG_CRS_EXTENSION = "-CRS" + NG_EXTENSION;
	public static final String LSBM_LOAD_PATH = "modules/load/";
	public static final String LSBM_LOAD_SCRIPT = "load-non-env.bat";
	public static final String LSBM_CERTIFICATE = "config/NSS-FlightOPSDEV-Certificate.pfx";
	public static final String LSBM_CERTIFICATE_PWD = "config/pwd.txt";
	public static final String LSBM_SHF_PATH = "modules/SHFBT/";
	public static final String LSBM_SHF_SCRIPT = "SHF_Tool.bat";
	public static final String AMENDMENT = "Amendment";
	public static final String ISO_ENCODING = "ISO-8859-1";
	public static final int PART_NUMBER_LENGTH = 15;
	public static final String INCREMENT_STATUS_FULL = "full";
	public static final String VIEW_FILE_TYPE = ".view";
	/**
	 * The leading // searches the whole document for MANUAL_VIEW elements at any depth, and
	 * attribute:: is the long form of @, so this matches the norm attribute of each such element.
	 */
	public static final String VIEW_ATTRIBUTE_NORM =                   "//MANUAL_VIEW/attribute::norm";
	public static final String VIEW_ATTRIBUTE_AC_SET_TYPE =            "//MANUAL_VIEW/attribute::ac-set-type";
	public static final String VIEW_ATTRIBUTE_DOC_ID =                 "//MANUAL_VIEW/attribute::doc-id";
	public static final String VIEW_ATTRIBUTE_AC_SET_VALUE =           "//MANUAL_VIEW/attribute::ac-set-value";
	public static final String VIEW_ATTRIBUTE_KEY =                    "//MANUAL_VIEW/attribute::key";
	public static final String FUNCTIONAL_DESIGNATION_SEPARATOR = " ";
	public static final String INCREMENT_VALUE = "INCR";
	public static final String PACKAGING_PREFIX = "packaging.";
	/**
	 * Prefix concatenation yields "packaging.lsbm.path"; the next key likewise becomes
	 * "packaging.hashcode.verify".
	 */
	public static final String LSBM_PARAMETER_NAME = PACKAGING_PREFIX + "lsbm.path";
	public static final String HASHCODE_PARAMETER_NAME = PACKAGING_PREFIX + "hashcode.verify";
	public static final String FUNCTIONAL_DESIGNATION_PREFIX = "FOCT-MANUAL_";
	public static final String SOFTWARE_FIN_SUFFIX = "_FIN";
	public static final String MANIFEST_PRIMARY = "prim";
	public static final String MANIFEST_SECONDARY = "sec";
	public static final char PROPERTY_SEPARATOR = '.';

	public static final String WORKING_SPACE_PATH = "workingSpacePath";
	/**
	 * Relative path, so the working space lands in a "temp" folder under the current directory.
	 */
	public static final String DEFAULT_WORKING_SPACE_PATH_VALUE = "./temp";
	
	//Command line arguments and Properties file related constants
	public static final String ORDER_PROPERTIES_FILE_PATH = "config/order.properties";
	public static final String ORDER_PROPERTIES_FILE_NAME = "order.properties";
	
	/**
	 * Keys are case sensitive strings, so "WORKING_SPACE_PATH" here and "workingSpacePath" above
	 * are different keys and a lookup by one will not find a value stored under the other.
	 */
	public static final String LOAD_TYPE_PROPERTY_KEY = "LOAD_TYPE"; 
	public static final String MANUAL_NAME_PROPERTY_KEY = "MANUAL_NAME";
	public static final String FUNC_DESIG_PROPERTY_KEY = "FUNC_DESIG";
	public static final String PN_PROPERTY_KEY = "PN"; 
	public static final String INCREMENT_NR_PROPERTY_KEY = "INCREMENT_NR"; 
	public static final String MANUAL_INPUT_PATH_PROPERTY_KEY = "MANUAL_INPUT_PATH"; 
	public static final String PDF_INPUT_PATH_PROPERTY_KEY = "PDF_INPUT_PATH";
	public static final String XML_INPUT_PATH_PROPERTY_KEY = "XML_INPUT_PATH"; 
	public static final String OUTPUT_PATH_PROPERTY_KEY = "OUTPUT_PATH"; 
	public static final String WORKING_SPACE_PATH_PROPERTY_KEY = "WORKING_SPACE_PATH"; 
	public static final String TARGET_PLATFORM_PROPERTY_KEY = "TARGET_PLATFORM"; 
	public static final String LSBM_PATH_PROPERTY_KEY = "LSBM_PATH"; 
	public static final String CERTIF_PATH_PROPERTY_KEY = "CERTIF_PATH"; 
	public static final String CERTIF_PWD_PROPERTY_KEY = "CERTIF_PWD"; 
	public static final String SIGN_LEVEL_PROPERTY_KEY = "SIGN_LEVEL";
	
	public static final String SMART_CARD_PIN_CODE = "PIN code of Smart Card";
	
	public static final String XSD_FOR_PDF_LOAD_TYPE = "pt-target-pdf.xsd";
	public static final String INSTALL_SH_FILE = "install.sh"; 
	public static final String PN_FOD_BAT_FILE = "PN-FOD.bat";
	public static final String PN_BAT_FILE = "PN.bat"; 
	public static final String PN_SHELL_FILE = "PN.sh"; 
	public static final String FOCT_MANUAL_CRS_OIT_XML_FILE = "foct-MANUAL-CRS-oit.xml";
	public static final String CADOC_CONF_XML = "-COLOSFCA350DATA.xml"; 
	public static final String FUNC_DESIGNATION_TEMPLATE_IN_CONF_XML = "@FUNC_DESIGNATION@";
	public static final String XML_ELEMENT_AFLEET_PDF_LOAD_TYPE = "other";
	/**
	 * The trailing + requires at least one character, so an empty value fails a whole-string
	 * match; ranges are ASCII only, so accented letters are rejected.
	 */
	public static final String PART_NUMBER_REG_EXPRESSION = "[A-Za-z0-9- ]+";
	public static final String EVEN_TEXT_FILE = "even.txt";
	public static final String MANUAL_SHORT_NAME_REG_EXPRESSION = "[A-Za-z0-9-_ ]+"; 
	public static final String FUNCTIONAL_DESIGNATION_REG_EXPRESSION = "[A-Za-z0-9-_ ]+"; 
	/**
	 * The Java literal "\\\\" becomes the regex "\\", which matches one backslash; together with
	 * the colon this admits paths like "C:\out\dir".
	 */
	public static final String OUTPUT_DIR_REG_EXPRESSION = "[A-Za-z0-9-:._/\\\\ ]+";
	public static final String WORKING_DIR_DESIGNATION_REG_EXPRESSION = "[A-Za-z0-9-:._/\\\\ ]+";
	public static final String CERT_PATH_DESIGNATION_REG_EXPRESSION = "[A-Za-z0-9-.:_/\\\\ ]+";
	/**
	 * The lowest accepted increment; 0 and negative numbers fall below it.
	 */
	public static final int MIN_INCREMENT_NUMBER = 1;
	public static final String HASH_PACK_VERIFICATION_REPORT = "hash-report.xml";
	public static final String HASH_PACK_VERIFICATION_OLD_REPORT = "hash-report-old.xml";
	
	/**
	 * Unlike the extensions above, this one has no leading dot, so a dot must be added when
	 * building a name, e.g. "hash" + "." + "lst".
	 */
	public static final String HASH_LIST_FILE_EXTENSION = "lst";

	
	/**
	 * Lists only single platforms; combined targets exist only in TARGET_PLATFORMS.
	 */
	public enum PlatformType {LG, DG, NG, COLBW, CADOC};
		
	public enum InputParameters {pn, src, target, increment};

	public enum LOAD_TYPE {MANUAL, PDF};

	public enum SIGN_LEVEL {BT, HT};
	
	public enum TARGET_PLATFORMS {
		LG("LG"),
		DG("DG"),
		NG("NG"),
		COLBW("COLBW"),
		CADOC("CADOC"),
		/**
		 * For combined entries the label differs from the constant name: LGDG.name() is "LGDG" but
		 * getPlatform() is "LG+DG", and valueOf accepts only the name.
		 */
		LGDG("LG+DG"),
		LGCOLBW("LG+COLBW");
		
		/**
		 * Assigned once by the constructor; no other code here changes it.
		 */
		private String platform = null;
		
		private TARGET_PLATFORMS(String platform){
			this.platform = platform;
		}
		
		public String getPlatform(){
			return platform;
		}
	};
	
	public enum AIRCRAFT_FAMILY {N, F, L, P,M, ALL};
	
	public enum PART_NUMBER_ERROR_CODES {W006, W007, W008, W011, W015, W024, W032, W044, W054, W055, W056, W057, W058};
	/**
	 * Enum valueOf is case sensitive and throws IllegalArgumentException for unknown names, so
	 * "pfx" must be upper-cased to "PFX" before lookup.
	 */
	public enum VALID_CERTIFICATE_EXTENSIONS {P12, PFX};
}
