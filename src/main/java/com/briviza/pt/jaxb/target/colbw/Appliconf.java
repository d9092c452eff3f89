package com.briviza.pt.jaxb.target.colbw;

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
 *         &lt;element ref="log"/>
 *         &lt;element ref="trace"/>
 *         &lt;element ref="configuration"/>
 *         &lt;element ref="control"/>
 *         &lt;element ref="web"/>
 *         &lt;element ref="fsredundancy"/>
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
    "log",
    "trace",
    "configuration",
    "control",
    "web",
    "fsredundancy"
})
@XmlRootElement(name = "appliconf")
public class Appliconf {

    // Field access binds these fields directly, so each field name is also its element name and
    // appears in propOrder. Renaming a field changes the XML and breaks its propOrder entry.
    protected Identification identification;
    // Only log is bound as text. The Object-typed fields hold whatever JAXB produces for an
    // untyped element, so callers must check the runtime type before casting.
    protected String log;
    protected Object trace;
    // propOrder, not field order, fixes the marshalled sequence: identification, log, trace,
    // configuration, control, web, fsredundancy.
    protected Configuration configuration;
    protected Object control;
    protected Object web;
    protected Object fsredundancy;

    /**
     * Gets the value of the identification property.
     * 
     * @return
     *     possible object is
     *     {@link Identification }
     *     
     */
    public Identification getIdentification() {
        // None of these elements is marked required in code, so any getter here can return null
        // when its element is absent.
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
        // This is the colbw Configuration. The lgdgcadoc package has a class of the same name
        // bound to the same element name.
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

    /**
     * Gets the value of the control property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getControl() {
        return control;
    }

    /**
     * Sets the value of the control property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setControl(Object value) {
        this.control = value;
    }

    /**
     * Gets the value of the web property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getWeb() {
        return web;
    }

    /**
     * Sets the value of the web property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setWeb(Object value) {
        this.web = value;
    }

    /**
     * Gets the value of the fsredundancy property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getFsredundancy() {
        return fsredundancy;
    }

    /**
     * Sets the value of the fsredundancy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setFsredundancy(Object value) {
        this.fsredundancy = value;
    }

}
