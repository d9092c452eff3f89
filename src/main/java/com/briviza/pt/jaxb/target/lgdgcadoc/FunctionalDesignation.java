package com.briviza.pt.jaxb.target.lgdgcadoc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Specific functional designation of the LRU<br>
 * <p>
 * This element contains a value attribute which is to be added on the Functional Designation property of a LRU.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="LRUName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "FunctionalDesignation")
public class FunctionalDesignation {

    // Element text maps to value. With @XmlValue present, every other property must be an
    // attribute, so no child elements can be added.
    @XmlValue
    protected String value;
    // Attributes stay out of propOrder, which lists only value.
    @XmlAttribute(name = "LRUName", required = true)
    protected String lruName;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the lruName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLRUName() {
        // Null if LRUName was absent, since required is not checked without schema validation.
        return lruName;
    }

    /**
     * Sets the value of the lruName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLRUName(String value) {
        this.lruName = value;
    }

}
