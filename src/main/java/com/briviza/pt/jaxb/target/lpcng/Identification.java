package com.briviza.pt.jaxb.target.lpcng;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * IdentName is required. LRUCode is optional and may be null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identName",
    "lruCode"
})
@XmlRootElement(name = "identification")
public class Identification {

    @XmlElement(name = "IdentName", required = true)
    protected String identName;
    // The field is lruCode but the accessors are getLRUCode/setLRUCode. Field access means JAXB
    // goes by this annotation, not by the accessor names.
    @XmlElement(name = "LRUCode")
    protected String lruCode;

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLRUCode() {
        return lruCode;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLRUCode(String value) {
        this.lruCode = value;
    }

}
