package com.briviza.pt.jaxb.configuration.pdf;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Model class representing a &lt;pdf&gt; element.
 * 
 * This element contains attributes to select the associated pdf documents.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "aircraftItems" } )
@XmlRootElement(name = "pdf")
public class PDFConfiguration
{

	/**
	 * This attribute specifies the PDF unique identifier.
	 */
	@XmlAttribute(name = "key",required=true)
	protected String key;

	/**
	 * This attribute specifies the aircraft fleet identification to use for document selection.
	 */
	@XmlAttribute(name = "aircraft-fleet", required=true)
	protected String aircraftFleet;

	/**
	 * The attribute specifies the aircraft family or aircraft type to use for document selection.
	 * 
	 */
	@XmlAttribute(name = "aircraft-family",required=false)
	protected String aircraftFamily;

	/**
	 * This attribute specifies the customer code to use for document selection.
	 * 
	 */
	@XmlAttribute(name = "cus-code",required=true)
	protected String cusCode;

	/**
	 * This attribute specifies the normalization code of the PDF document.
	 */
	@XmlAttribute(name = "norm",required=true)
	protected String norm;

	/**
	 * This attribute specifies the PDF document revision date.
	 */
	@XmlAttribute(name = "rev-date",required=true)
	protected String revDate;

	/**
	 * List of &lt;aircraft-item&gt; description
	 */
	@XmlElement(name = "aircraft-item", required = true)
	protected List<AircraftItem> aircraftItems;

	/**
	 * Returns the beans describing &lt;aircraft-item&gt; elements
	 * 
	 * @return list of &lt;aircraft-item&gt; beans
	 */
	public List<AircraftItem> getAircraftItems()
	{
		// Returns the live list, not a copy. The field has no initial list, so this is null until
		// aircraft-item elements are read or a list is set.
		return aircraftItems;
	}

	/**
	 * Set the list of &lt;aircraft-item&gt; beans
	 * @param aircraftItems
	 * 	          list of &lt;aircraft-item&gt; beans
	 */
	public void setAircraftItems(List<AircraftItem> aircraftItems)
	{
		// Stores the given list itself, so later changes made by the caller show up here and in
		// marshalled output.
		this.aircraftItems = aircraftItems;
	}

	/**
	 * Get the pdf unique identifier.
	 * 
	 * @return pdf unique identifier
	 */
	public String getKey()
	{
		// Like the other required attributes, key is null if the XML omits it, because required is
		// not checked without schema validation.
		return key;
	}

	/**
	 * Set the pdf unique identifier.
	 * 
	 * @param key
	 * 			pdf unique identifier
	 */
	public void setKey(String key)
	{
		this.key = key;
	}

	public String getAircraftFleet()
	{
		return aircraftFleet;
	}

	public void setAircraftFleet(String aircraftFleet)
	{
		this.aircraftFleet = aircraftFleet;
	}

	public String getAircraftFamily()
	{
		// This attribute is optional, so the value is null when it is absent.
		return aircraftFamily;
	}

	public void setAircraftFamily(String aircraftFamily)
	{
		this.aircraftFamily = aircraftFamily;
	}

	public String getCusCode()
	{
		return cusCode;
	}

	public void setCusCode(String cusCode)
	{
		this.cusCode = cusCode;
	}

	public String getNorm()
	{
		return norm;
	}

	public void setNorm(String norm)
	{
		this.norm = norm;
	}

	public String getRevDate()
	{
		// The revision date is kept as raw text; no date format is parsed or checked here.
		return revDate;
	}

	public void setRevDate(String revDate)
	{
		this.revDate = revDate;
	}
}
