/*
 * Holds the parameters of one packaging order, copied from the order properties. For manual loads
 * it also derives names from a view file and from the configured loads. The manual constructor
 * picks a view file in the source directory and reads five XPath values from it into one
 * underscore-joined attribute string. It builds the symbolic name, functional designation and
 * software FIN from that string by adding a prefix or suffix. It also fills per-load-type
 * ident-name and functional-designation maps from the configured loads. The getters then combine
 * these values with a manifest type, the lowercased manual name or the increment.
 */
package com.briviza.pt;

import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.jaxb.configuration.FunctionalDesignation;
import com.briviza.pt.jaxb.configuration.Load;
import com.briviza.pt.jaxb.configuration.LoadConfiguration;
import com.briviza.pt.utils.LogUtils;
import com.briviza.pt.vo.OrderPropertiesVO;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

public class LoadType {

	private String partNumber;
	private String sourcePath;
	private String increment;
	private String targetPlatform;
	/**
	 * Stays "" for non-manual loads and whenever no view file was selected.
	 */
	private String symbolicName = "";
	private File viewFile;
	private String name;
	/**
	 * Keyed by load type; each put replaces the previous entry, so for a load with several
	 * configurations only the last configuration's designation list remains.
	 */
	private HashMap<String, List<FunctionalDesignation>> configurations = new HashMap<>();
	private String functionalDesignation = "";
	private String sofwareFIN = "";

	private String loadType = null;
	private String outputPath = null;
	private String workingSpacepath = null;
	private String funcDesignationInput = null;
	private String pdfInputPath = null;
	private String xmlInputPath = null;
	private String lsbmPath = null;

	private String certificatePath = null;
	private String certificatePassword = null;
	private String signLevel = null;

	/**
	 * Maps load type to an ident-name template whose "MANUAL" text is replaced in getIdentName.
	 */
	private Map<String, String> identNameMap = new HashMap<>();

	/**
	 * Used for manual loads; targetPlatformLoads holds only the configured loads whose type occurs
	 * in the order's target platform.
	 */
	public LoadType(final OrderPropertiesVO orderPropertiesVO, final List<Load> targetPlatformLoads) {
		name = orderPropertiesVO.getManualName();
		partNumber = orderPropertiesVO.getPartNumber();
		sourcePath = orderPropertiesVO.getManualInputPath();
		increment = orderPropertiesVO.getIncrementNumber();
		loadType = orderPropertiesVO.getLoadType();
		targetPlatform = orderPropertiesVO.getTargetPlatform();
		outputPath = orderPropertiesVO.getOutputPath();
		workingSpacepath = orderPropertiesVO.getWorkingSpacePath();
		funcDesignationInput = orderPropertiesVO.getFunctionalDesignation();
		pdfInputPath = orderPropertiesVO.getPdfInputPath();
		xmlInputPath = orderPropertiesVO.getXmlInputPath();
		lsbmPath = orderPropertiesVO.getLsbmPath();
		certificatePath = orderPropertiesVO.getCertificatePath();
		certificatePassword = orderPropertiesVO.getCertificatePassword();
		signLevel = orderPropertiesVO.getSignLevel();

		// A missing increment counts as a full load, so isFull is true and getIncrement returns
		// "".
		if (increment == null) {
			increment = Environment.INCREMENT_STATUS_FULL;
		}
		// Only manual loads read a view file and configurations; other load types keep the field
		// defaults.
		if (loadType.equals(Environment.LOAD_TYPE.MANUAL.toString())) {
			File manualDir = new File(sourcePath);

			if (manualDir.isDirectory()) {
				File[] viewFiles = manualDir.listFiles(new FileFilter() {

					@Override
					public boolean accept(File file) {
						if (file.getName().endsWith(Environment.VIEW_FILE_TYPE)) {
							return true;
						}
						return false;
					}
				});

				// Exactly one view file is used as is. With two, the one named like "abc_e.view"
				// wins over "abc.view"; if both match, the later one in listing order is kept. Any
				// other count leaves viewFile null.
				if (viewFiles.length == 1) {
					viewFile = viewFiles[0];
				} else if (viewFiles.length == 2) {
					for (File tmpViewFile : viewFiles) {
						if (tmpViewFile.getName().matches(".*_[a-zA-Z]\\.view$")) {
							viewFile = tmpViewFile;
						}
					}
				}
			}

			// Runs after viewFile is chosen because the extraction reads it. With no view file the
			// attribute string is "", so the symbolic name stays "" but the designation and FIN
			// still get their prefix and suffix.
			String symbolicNameAttribute = extractSymbolicNameAttributes();
			symbolicName = extractSymbolicName(symbolicNameAttribute);
			functionalDesignation = extractFunctionalDesignation(symbolicNameAttribute);
			sofwareFIN = extractSofwareFIN(symbolicNameAttribute);

			if (targetPlatformLoads != null && targetPlatformLoads.size() > 0) {
				for (Load targetPlatformLoad : targetPlatformLoads) {
					// A later load of the same type overwrites the earlier ident name.
					identNameMap.put(targetPlatformLoad.getType(), targetPlatformLoad.getIdentName());
					List<LoadConfiguration> loadConfiguration = targetPlatformLoad.getLoadConfiguration();

					if (loadConfiguration != null) {
						String tempFunDesig = null;
						for (LoadConfiguration conf : loadConfiguration) {
							for (FunctionalDesignation funcDesig : conf.getFunctionalDesignation()) {
								tempFunDesig = funcDesig.getName();
								// replaceAll treats the template as a regular expression and
								// substitutes the order's functional designation for every match.
								tempFunDesig = tempFunDesig.replaceAll(Environment.FUNC_DESIGNATION_TEMPLATE_IN_CONF_XML,
										orderPropertiesVO.getFunctionalDesignation());
								// Renames the configuration objects in place, so the caller's Load
								// list now carries the substituted names.
								funcDesig.setName(tempFunDesig);
							}
							configurations.put(targetPlatformLoad.getType(), conf.getFunctionalDesignation());
						}
					}
				}
			}
		}
	}

	/**
	 * Used for non-manual loads: no view file is read and both maps stay empty.
	 */
	public LoadType(final OrderPropertiesVO orderPropertiesVO) {
		name = orderPropertiesVO.getManualName();
		partNumber = orderPropertiesVO.getPartNumber();
		sourcePath = orderPropertiesVO.getManualInputPath();
		increment = orderPropertiesVO.getIncrementNumber();
		loadType = orderPropertiesVO.getLoadType();
		targetPlatform = orderPropertiesVO.getTargetPlatform();
		outputPath = orderPropertiesVO.getOutputPath();
		workingSpacepath = orderPropertiesVO.getWorkingSpacePath();
		funcDesignationInput = orderPropertiesVO.getFunctionalDesignation();
		pdfInputPath = orderPropertiesVO.getPdfInputPath();
		xmlInputPath = orderPropertiesVO.getXmlInputPath();
		lsbmPath = orderPropertiesVO.getLsbmPath();
		certificatePath = orderPropertiesVO.getCertificatePath();
		certificatePassword = orderPropertiesVO.getCertificatePassword();
		signLevel = orderPropertiesVO.getSignLevel();

		if (increment == null) {
			increment = Environment.INCREMENT_STATUS_FULL;
		}

	}

	/**
	 * Extract symbolic name from view file based on attributes stored into view
	 * file
	 * 
	 * @param symbolicNameAttribute
	 * @return
	 */
	private String extractSymbolicName(final String symbolicNameAttribute) {

		String result = "";

		// Gives "" when no view file was found, otherwise the manual prefix followed by the
		// attribute string.
		if (viewFile != null && viewFile.exists()) {

			StringBuilder stringBuilder = new StringBuilder(Environment.FOCT_MANUAL_PREFIX);
			stringBuilder.append(symbolicNameAttribute);

			result = stringBuilder.toString();
		}
		return result;
	}

	public boolean isFull() {
		// Case-insensitive, so any casing of the full-status value counts as full.
		return Environment.INCREMENT_STATUS_FULL.equalsIgnoreCase(increment);
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getSourcePath() {
		return sourcePath;
	}

	public File getViewFile() {
		return viewFile;
	}

	public String getIncrement() {
		// Full loads report an empty increment rather than the status text.
		return isFull() ? "" : increment;
	}

	public String getTargetPlatform() {
		return targetPlatform;
	}

	public String getSymbolicName() {
		return symbolicName;
	}

	public String getName() {
		return name.toLowerCase();
	}

	/**
	 * Get identName for target platform
	 * 
	 * @param platform
	 * @return
	 */
	public String getIdentName(final String platform) {
		String identName = identNameMap.get(platform);
		// Replaces every "MANUAL" with the lowercased manual name, e.g. template "X_MANUAL" with
		// name "Foo" gives "X_foo".
		identName = identName.replaceAll("MANUAL", getName());
		return identName;
	}

	public String getFullIdentName(final String platform) {
		String result = getIdentName(platform);

		// The platform checks are substring tests on the uppercased name. Only DG, LG and CADOC
		// targets of a non-full load get the raw increment appended, e.g. increment "3" gives
		// "X_foo-3".
		if ((TargetManager.isDG(platform) || TargetManager.isLG(platform) || TargetManager.isCADOC(platform))
				&& !isFull()) {
			result += "-";
			result += increment;
		}
		return result;
	}

	public HashMap<String, List<FunctionalDesignation>> getConfigurations() {
		return configurations;
	}

	/**
	 * get the hardware id based on target platform
	 * 
	 * @return
	 */
	public String getTargetHardwareId() {
		return TargetManager.getHardwareId(targetPlatform);
	}

	public final String getLoadType() {
		return loadType;
	}

	public final String getOutputPath() {
		return outputPath;
	}

	public final String getWorkingSpacepath() {
		return workingSpacepath;
	}

	public final String getFuncDesignationInput() {
		return funcDesignationInput;
	}

	public final String getPdfInputPath() {
		return pdfInputPath;
	}

	public final String getXmlInputPath() {
		return xmlInputPath;
	}

	public final String getLsbmPath() {
		return lsbmPath;
	}

	public final String getCertificatePath() {
		return certificatePath;
	}

	public final String getCertificatePassword() {
		return certificatePassword;
	}

	public final String getSignLevel() {
		return signLevel;
	}

	public Map<String, String> getIdentNameMap() {
		return identNameMap;
	}

	/**
	 * Build the symbolic name attributes from the MANUAL_VIEW tag of the view file
	 * 
	 * @return
	 */
	private String extractSymbolicNameAttributes() {
		StringBuilder stringBuilder = new StringBuilder();

		if (viewFile != null && viewFile.exists()) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// Parses the view file with namespaces on, then reads each attribute with a
				// separate compiled XPath expression.
				factory.setNamespaceAware(true);
				// Do not resolve external entities from the view file
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setXIncludeAware(false);
				factory.setExpandEntityReferences(false);
				DocumentBuilder builder = factory.newDocumentBuilder();

				Document doc = builder.parse(viewFile);
				XPath xpath = XPathFactory.newInstance().newXPath();

				// A STRING evaluation yields "" when the node is absent, so a missing attribute
				// leaves an empty segment between underscores.
				String key = xpath.compile(Environment.VIEW_ATTRIBUTE_KEY).evaluate(doc, XPathConstants.STRING)
						.toString();
				String acSetValue = xpath.compile(Environment.VIEW_ATTRIBUTE_AC_SET_VALUE)
						.evaluate(doc, XPathConstants.STRING).toString();
				String docId = xpath.compile(Environment.VIEW_ATTRIBUTE_DOC_ID).evaluate(doc, XPathConstants.STRING)
						.toString();
				String acSetType = xpath.compile(Environment.VIEW_ATTRIBUTE_AC_SET_TYPE)
						.evaluate(doc, XPathConstants.STRING).toString();
				String norm = xpath.compile(Environment.VIEW_ATTRIBUTE_NORM).evaluate(doc, XPathConstants.STRING)
						.toString();

				// Fixed order key_acSetValue_docId_acSetType_norm; the symbolic name, designation
				// and FIN all embed this exact sequence.
				stringBuilder.append(key);
				stringBuilder.append("_");
				stringBuilder.append(acSetValue);
				stringBuilder.append("_");
				stringBuilder.append(docId);
				stringBuilder.append("_");
				stringBuilder.append(acSetType);
				stringBuilder.append("_");
				stringBuilder.append(norm);

				// Non-full loads add "_", the increment marker and the raw increment, so
				// incremental names differ from full ones.
				if (!isFull()) {
					stringBuilder.append("_");
					stringBuilder.append(Environment.INCREMENT_VALUE);
					stringBuilder.append(increment);
				}
			} catch (Exception e) {
				// Any parse or XPath failure is wrapped, logged and rethrown. Since no throws
				// clause is declared, PackagingException is unchecked and aborts the LoadType
				// constructor.
				PackagingException packagingException = new PackagingException(e);
				LogUtils.getInstance().error(packagingException);
				throw packagingException;
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * Appends "_" and the manifest type for the primary or secondary type; any other type returns
	 * the bare designation.
	 */
	public String getFunctionalDesignation(String type) {
		StringBuilder stringBuilder = new StringBuilder(functionalDesignation);
		if (type.equals(Environment.MANIFEST_PRIMARY)) {
			stringBuilder.append("_");
			stringBuilder.append(Environment.MANIFEST_PRIMARY);
		} else if (type.equals(Environment.MANIFEST_SECONDARY)) {
			stringBuilder.append("_");
			stringBuilder.append(Environment.MANIFEST_SECONDARY);
		}
		return stringBuilder.toString();
	}

	private String extractFunctionalDesignation(String symbolicNameAttribute) {
		// The prefix is added even when the attribute string is empty.
		StringBuilder stringBuilder = new StringBuilder(Environment.FUNCTIONAL_DESIGNATION_PREFIX);
		stringBuilder.append(symbolicNameAttribute);
		return stringBuilder.toString();
	}

	/**
	 * Same suffix rule as getFunctionalDesignation, applied to the software FIN.
	 */
	public String getSofwareFIN(String type) {
		StringBuilder stringBuilder = new StringBuilder(sofwareFIN);
		if (type.equals(Environment.MANIFEST_PRIMARY)) {
			stringBuilder.append("_");
			stringBuilder.append(Environment.MANIFEST_PRIMARY);
		} else if (type.equals(Environment.MANIFEST_SECONDARY)) {
			stringBuilder.append("_");
			stringBuilder.append(Environment.MANIFEST_SECONDARY);
		}
		return stringBuilder.toString();
	}

	/**
	 * Build the SofwareFIN from the symbolic name attributes.
	 * 
	 * @param symbolicNameAttribute
	 * @return
	 */
	private String extractSofwareFIN(String symbolicNameAttribute) {
		// Attribute string followed by the FIN suffix, with no separator added here.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(symbolicNameAttribute);
		stringBuilder.append(Environment.SOFTWARE_FIN_SUFFIX);
		return stringBuilder.toString();
	}

}
