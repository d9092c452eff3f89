package com.briviza.pt.jaxb.target.colbw;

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
 *         &lt;element name="IdentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identName"
})
@XmlRootElement(name = "identification")
public class Identification {

    // IdentName is the only child. Any new field needs a matching propOrder entry, or JAXB rejects
    // the class when building the context.
    @XmlElement(name = "IdentName", required = true)
    protected String identName;

    /**
     * Gets the value of the identName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentName() {
        // Null when IdentName is absent, since required is not checked without schema validation.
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

}
