package com.briviza.pt.jaxb.target.lpcng;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identPN",
    "amendment",
    "functionalDesignation"
})
@XmlRootElement(name = "configuration")
public class Configuration {

    // required only shapes the schema. Without schema validation, a missing element still
    // unmarshals as null.
    @XmlElement(name = "IdentPN", required = true)
    protected String identPN;
    @XmlElement(name = "Amendment", required = true)
    protected String amendment;
    // Each FunctionalDesignation element becomes one list entry, kept in document order.
    @XmlElement(name = "FunctionalDesignation", required = true)
    protected List<FunctionalDesignation> functionalDesignation;

    /**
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
     * Gets the value of the functionalDesignation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the functionalDesignation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFunctionalDesignation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FunctionalDesignation }
     * 
     * 
     */
    public List<FunctionalDesignation> getFunctionalDesignation() {
        // Created lazily so callers never get null, even when the document had no
        // FunctionalDesignation element. The list returned is the field itself.
        if (functionalDesignation == null) {
            functionalDesignation = new ArrayList<FunctionalDesignation>();
        }
        return this.functionalDesignation;
    }

}
