package com.briviza.pt.vo;

import java.io.Serializable;

/**
 * Plain serializable holder for one order's settings, all stored as strings. The setters do no
 * checking, so any field may be null, empty or any text, and callers must validate before use.
 */
public class OrderPropertiesVO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = 4767220814897626146L;
	/**
	 * Every field starts as null until its setter is called. toString prints such fields as
	 * "null", except the password, which prints nothing.
	 */
	private String loadType = null;
	private String manualName = null;
	private String functionalDesignation = null;
	private String partNumber = null;
	private String incrementNumber = null;
	private String manualInputPath = null;
	private String pdfInputPath = null;
	private String xmlInputPath = null;
	private String outputPath = null;
	private String workingSpacePath = null;
	private String targetPlatform = null;
	private String lsbmPath = null;
	private String certificatePath = null;
	private String certificatePassword = null;
	private String signLevel = null;

	/**
	 * @return the loadType
	 */
	public final String getLoadType() {
		// The accessors are final, so a subclass cannot change the values that toString reads
		// through them.
		return loadType;
	}

	/**
	 * @param loadType
	 *            the loadType to set
	 */
	public final void setLoadType(final String loadType) {
		this.loadType = loadType;
	}

	/**
	 * @return the manualName
	 */
	public final String getManualName() {
		return manualName;
	}

	/**
	 * @param manualName
	 *            the manualName to set
	 */
	public final void setManualName(final String manualName) {
		this.manualName = manualName;
	}

	/**
	 * @return the functionalDesignation
	 */
	public final String getFunctionalDesignation() {
		return functionalDesignation;
	}

	/**
	 * @param functionalDesignation
	 *            the functionalDesignation to set
	 */
	public final void setFunctionalDesignation(final String functionalDesignation) {
		this.functionalDesignation = functionalDesignation;
	}

	/**
	 * @return the partNumber
	 */
	public final String getPartNumber() {
		return partNumber;
	}

	/**
	 * @param partNumber
	 *            the partNumber to set
	 */
	public final void setPartNumber(final String partNumber) {
		this.partNumber = partNumber;
	}

	/**
	 * @return the incrementNumber
	 */
	public final String getIncrementNumber() {
		return incrementNumber;
	}

	/**
	 * @param incrementNumber
	 *            the incrementNumber to set
	 */
	public final void setIncrementNumber(final String incrementNumber) {
		this.incrementNumber = incrementNumber;
	}

	/**
	 * @return the manualInputPath
	 */
	public final String getManualInputPath() {
		return manualInputPath;
	}

	/**
	 * @param manualInputPath
	 *            the manualInputPath to set
	 */
	public final void setManualInputPath(final String manualInputPath) {
		this.manualInputPath = manualInputPath;
	}

	/**
	 * @return the pdfInputPath
	 */
	public final String getPdfInputPath() {
		return pdfInputPath;
	}

	/**
	 * @param pdfInputPath
	 *            the pdfInputPath to set
	 */
	public final void setPdfInputPath(final String pdfInputPath) {
		this.pdfInputPath = pdfInputPath;
	}

	/**
	 * @return the xmlInputPath
	 */
	public final String getXmlInputPath() {
		return xmlInputPath;
	}

	/**
	 * @param xmlInputPath
	 *            the xmlInputPath to set
	 */
	public final void setXmlInputPath(final String xmlInputPath) {
		this.xmlInputPath = xmlInputPath;
	}

	/**
	 * @return the outputPath
	 */
	public final String getOutputPath() {
		return outputPath;
	}

	/**
	 * @param outputPath
	 *            the outputPath to set
	 */
	public final void setOutputPath(final String outputPath) {
		this.outputPath = outputPath;
	}

	/**
	 * @return the workingSpacePath
	 */
	public final String getWorkingSpacePath() {
		return workingSpacePath;
	}

	/**
	 * @param workingSpacePath
	 *            the workingSpacePath to set
	 */
	public final void setWorkingSpacePath(final String workingSpacePath) {
		this.workingSpacePath = workingSpacePath;
	}

	/**
	 * @return the targetPlatform
	 */
	public final String getTargetPlatform() {
		return targetPlatform;
	}

	/**
	 * @param targetPlatform
	 *            the targetPlatform to set
	 */
	public final void setTargetPlatform(final String targetPlatform) {
		this.targetPlatform = targetPlatform;
	}

	/**
	 * @return the lsbmPath
	 */
	public final String getLsbmPath() {
		return lsbmPath;
	}

	/**
	 * @param lsbmPath
	 *            the lsbmPath to set
	 */
	public final void setLsbmPath(final String lsbmPath) {
		this.lsbmPath = lsbmPath;
	}

	/**
	 * @return the certificatePath
	 */
	public final String getCertificatePath() {
		return certificatePath;
	}

	/**
	 * @param certificatePath
	 *            the certificatePath to set
	 */
	public final void setCertificatePath(final String certificatePath) {
		this.certificatePath = certificatePath;
	}

	/**
	 * @return the certificatePassword
	 */
	public final String getCertificatePassword() {
		return certificatePassword;
	}

	/**
	 * @param certificatePassword
	 *            the certificatePassword to set
	 */
	public final void setCertificatePassword(final String certificatePassword) {
		// The value is kept as given, and getCertificatePassword returns it unmasked. Only
		// toString hides it.
		this.certificatePassword = certificatePassword;
	}

	/**
	 * @return the signLevel
	 */
	public final String getSignLevel() {
		return signLevel;
	}

	/**
	 * @param signLevel
	 *            the signLevel to set
	 */
	public final void setSignLevel(final String signLevel) {
		this.signLevel = signLevel;
	}

	/**
	 * Gives the orderProperties values, one per line. Masks the certificate
	 * password.
	 * 
	 * @return the string form of orderProperties
	 */
	@Override
	public String toString() {

		// Each entry is LABEL:value followed by "\n", in a fixed order. The last line also ends
		// with "\n", so the result always ends with a line break.
		StringBuffer orderPropStr = new StringBuffer();

		// parameters
		orderPropStr.append("LOAD_TYPE:");
		// StringBuffer.append writes the text "null" for a null String, so an unset field shows
		// as, for example, "LOAD_TYPE:null" rather than failing.
		orderPropStr.append(getLoadType());
		orderPropStr.append("\n");

		orderPropStr.append("MANUAL_NAME:");
		orderPropStr.append(getManualName());
		orderPropStr.append("\n");

		orderPropStr.append("FUNC_DESIG:");
		orderPropStr.append(getFunctionalDesignation());
		orderPropStr.append("\n");

		orderPropStr.append("PN:");
		orderPropStr.append(getPartNumber());
		orderPropStr.append("\n");

		orderPropStr.append("INCREMENT_NR:");
		orderPropStr.append(getIncrementNumber());
		orderPropStr.append("\n");

		orderPropStr.append("MANUAL_INPUT_PATH:");
		orderPropStr.append(getManualInputPath());
		orderPropStr.append("\n");

		orderPropStr.append("PDF_INPUT_PATH:");
		orderPropStr.append(getPdfInputPath());
		orderPropStr.append("\n");

		orderPropStr.append("XML_INPUT_PATH:");
		orderPropStr.append(getXmlInputPath());
		orderPropStr.append("\n");

		orderPropStr.append("OUTPUT_PATH:");
		orderPropStr.append(getOutputPath());
		orderPropStr.append("\n");

		orderPropStr.append("WORKING_SPACE_PATH:");
		orderPropStr.append(getWorkingSpacePath());
		orderPropStr.append("\n");

		orderPropStr.append("TARGET_PLATFORM:");
		orderPropStr.append(getTargetPlatform());
		orderPropStr.append("\n");

		orderPropStr.append("LSBM_PATH:");
		orderPropStr.append(getLsbmPath());
		orderPropStr.append("\n");

		orderPropStr.append("CERTIF_PATH:");
		orderPropStr.append(getCertificatePath());
		orderPropStr.append("\n");

		orderPropStr.append("CERTIF_PWD:");
		// A null or empty password leaves nothing after the label. Otherwise one asterisk is
		// written per character, so "abc" gives "CERTIF_PWD:***". The password text itself never
		// reaches the output.
		if (getCertificatePassword() != null && getCertificatePassword().length() > 0) {
			for (int i = 0; i < getCertificatePassword().length(); i++) {
				orderPropStr.append("*");
			}
		}
		orderPropStr.append("\n");

		orderPropStr.append("SIGN_LEVEL:");
		orderPropStr.append(getSignLevel());
		orderPropStr.append("\n");

		return orderPropStr.toString();

	}

}
