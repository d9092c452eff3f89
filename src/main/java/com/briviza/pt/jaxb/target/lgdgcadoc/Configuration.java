package com.briviza.pt.jaxb.target.lgdgcadoc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration element that contains historically configurations for LGDG.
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
 *         &lt;element ref="FunctionalDesignation" maxOccurs="unbounded"/>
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

    // propOrder refers to the field names identPN, amendment and functionalDesignation, not to the
    // capitalized element names.
    @XmlElement(name = "IdentPN", required = true)
    protected String identPN;
    @XmlElement(name = "Amendment", required = true)
    protected String amendment;
    // Unlike the colbw Configuration, this list is marked required. That only affects a generated
    // schema; when no elements are present, the getter below still yields an empty list.
    @XmlElement(name = "FunctionalDesignation", required = true)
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
        // Null if Amendment was absent, since required is not checked without schema validation.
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
     * Specific functional designation to add on LRUs.<br>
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
        // Created on first access, so the getter never returns null even when no element was read.
        if (functionalDesignation == null) {
            functionalDesignation = new ArrayList<FunctionalDesignation>();
        }
        // The stored list itself is returned. Additions are marshalled as repeated
        // FunctionalDesignation elements without a wrapper.
        return this.functionalDesignation;
    }

}
