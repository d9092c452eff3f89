/*
 * JAXB-bound element holding one hardware designation string and one software designation string,
 * written as two child elements in that order. Configuration keeps a list of these, one instance
 * per designation, and ObjectFactory creates them.
 */
package com.briviza.pt.jaxb.target.lpcng;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "functionalDesignationHardware",
    "functionalDesignationSoftware"
})
@XmlRootElement(name = "FunctionalDesignation")
public class FunctionalDesignation {

    // With field access, JAXB reads and writes this field directly rather than through the getter.
    // If the element is absent and no schema validation is set, the field stays null despite
    // required=true.
    @XmlElement(name = "FunctionalDesignationHardware", required = true)
    protected String functionalDesignationHardware;
    // Emitted after the hardware element, following propOrder.
    @XmlElement(name = "FunctionalDesignationSoftware", required = true)
    protected String functionalDesignationSoftware;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFunctionalDesignationHardware() {
        return functionalDesignationHardware;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFunctionalDesignationHardware(String value) {
        this.functionalDesignationHardware = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFunctionalDesignationSoftware() {
        return functionalDesignationSoftware;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFunctionalDesignationSoftware(String value) {
        this.functionalDesignationSoftware = value;
    }

}
