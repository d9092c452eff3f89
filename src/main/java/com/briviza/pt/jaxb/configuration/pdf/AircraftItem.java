package com.briviza.pt.jaxb.configuration.pdf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Model class of &lt;aircraft-item&gt; element.
 * 
 * This element specifies aircraft identifiers to use for document selection.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "aircraft-item")
public class AircraftItem
{
	/**
	 * This attribute specifies the aircraft crew number as defined by the Airbus Manufacture.
	 */
	@XmlAttribute(name = "acn",required=false)
	protected String acn;

	/**
	 * This attribute specifies the aircraft serial number as defined by the Airbus Manufacturer.
	 */
	@XmlAttribute(name = "msn",required=true)
	protected String msn;

	/**
	 * Returns the aircraft crew number
	 * 
	 * @return aircraft crew number
	 */
	public String getAcn()
	{
		// May be null, since acn is an optional attribute and the field has no default value.
		return acn;
	}

	/**
	 * Set the aircraft crew number
	 * @param acn
	 * 				aircraft crew number
	 */
	public void setAcn(String acn)
	{
		this.acn = acn;
	}

	/**
	 * Returns the aircraft serial number
	 * 
	 * @return aircraft serial number
	 */
	public String getMsn()
	{
		// Can still be null. The required flag only shapes a generated schema, so without schema
		// validation a missing msn attribute leaves this field unset.
		return msn;
	}

	/**
	 * Set the aircraft serial number
	 * @param msn
	 * 			aircraft serial number
	 */
	public void setMsn(String msn)
	{
		this.msn = msn;
	}
}
