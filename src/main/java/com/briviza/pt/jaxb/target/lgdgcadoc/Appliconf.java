package com.briviza.pt.jaxb.target.lgdgcadoc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="identification"/>
 *         &lt;element ref="ows"/>
 *         &lt;element ref="log"/>
 *         &lt;element ref="trace"/>
 *         &lt;element ref="configuration"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identification",
    "ows",
    "log",
    "trace",
    "configuration"
})
@XmlRootElement(name = "appliconf")
public class Appliconf {

    // Field names double as element names and match the propOrder entries. Here ows is marshalled
    // between identification and log.
    protected Identification identification;
    // ows and trace are typed as Object and hold content no class here models. Callers must check
    // the runtime type before casting.
    protected Object ows;
    protected String log;
    protected Object trace;
    protected Configuration configuration;

    /**
     * Gets the value of the identification property.
     * 
     * @return
     *     possible object is
     *     {@link Identification }
     *     
     */
    public Identification getIdentification() {
        // No field is marked required in code, so each getter can return null when its element is
        // absent.
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value
     *     allowed object is
     *     {@link Identification }
     *     
     */
    public void setIdentification(Identification value) {
        this.identification = value;
    }

    /**
     * Gets the value of the ows property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getOws() {
        return ows;
    }

    /**
     * Sets the value of the ows property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setOws(Object value) {
        this.ows = value;
    }

    /**
     * Gets the value of the log property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLog() {
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLog(String value) {
        this.log = value;
    }

    /**
     * Gets the value of the trace property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getTrace() {
        return trace;
    }

    /**
     * Sets the value of the trace property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setTrace(Object value) {
        this.trace = value;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * @return
     *     possible object is
     *     {@link Configuration }
     *     
     */
    public Configuration getConfiguration() {
        // This is the lgdgcadoc Configuration, whose FunctionalDesignation list is marked
        // required, unlike the colbw class of the same name.
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Configuration }
     *     
     */
    public void setConfiguration(Configuration value) {
        this.configuration = value;
    }

}
