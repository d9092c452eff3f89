package com.briviza.pt.jaxb.target.colbw;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration element that contains historically configurations for BSP.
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
 *         &lt;element name="IdentPN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Amendment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="FunctionalDesignation" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identPN",
    "amendment",
    "functionalDesignation"
})
@XmlRootElement(name = "configuration")
public class Configuration {

    // Element names are capitalized but field names are not. propOrder uses the field names, so a
    // rename must update both.
    @XmlElement(name = "IdentPN", required = true)
    protected String identPN;
    @XmlElement(name = "Amendment", required = true)
    protected String amendment;
    // Not required here: FunctionalDesignation may occur zero or more times, as repeated elements
    // with no wrapper.
    @XmlElement(name = "FunctionalDesignation")
    protected List<FunctionalDesignation> functionalDesignation;

    /**
     * Gets the value of the identPN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentPN() {
        // Null if IdentPN was absent, since required is not checked without schema validation.
        return identPN;
    }

    /**
     * Sets the value of the identPN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentPN(String value) {
        this.identPN = value;
    }

    /**
     * Gets the value of the amendment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmendment() {
        return amendment;
    }

    /**
     * Sets the value of the amendment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmendment(String value) {
        this.amendment = value;
    }

    /**
     * 
     * Specific functional designation to add on the (unique in this case) LRU.<br>
     * Gets the value of the functionalDesignation property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the functionalDesignation property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFunctionalDesignation().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FunctionalDesignation }
     * 
     * 
     */
    public List<FunctionalDesignation> getFunctionalDesignation() {
        // Created on first access, so callers never get null and can add to the result directly.
        // If no elements were read, the list is empty.
        if (functionalDesignation == null) {
            functionalDesignation = new ArrayList<FunctionalDesignation>();
        }
        // Returns the stored list itself, so any change made through it is marshalled.
        return this.functionalDesignation;
    }

}
