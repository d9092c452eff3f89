package com.briviza.pt.jaxb.target.lgdgcadoc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specific identification data   <br>
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LRUCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identName",
    "lruCode"
})
@XmlRootElement(name = "identification")
public class Identification {

    // Both children are optional, so either getter can return null. Unlike in the colbw
    // Identification, IdentName is not required.
    @XmlElement(name = "IdentName")
    protected String identName;
    // The field is lruCode but the element is LRUCode, and propOrder must use the field name.
    @XmlElement(name = "LRUCode")
    protected String lruCode;

    /**
     * Gets the value of the identName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentName() {
        return identName;
    }

    /**
     * Sets the value of the identName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentName(String value) {
        this.identName = value;
    }

    /**
     * Gets the value of the lruCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLRUCode() {
        // Returns null when the LRUCode element is absent.
        return lruCode;
    }

    /**
     * Sets the value of the lruCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLRUCode(String value) {
        // Setting null leaves LRUCode out when marshalling.
        this.lruCode = value;
    }

}
