package com.briviza.pt.jaxb.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}FunctionalDesignation" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "functionalDesignation"
})
@XmlRootElement(name = "LoadConfiguration")
public class LoadConfiguration {

    // At least one FunctionalDesignation is required. Entries keep document order.
    @XmlElement(name = "FunctionalDesignation", required = true)
    protected List<FunctionalDesignation> functionalDesignation;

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
        // Created lazily, so the getter never returns null even for an element built in code.
        // Callers add to the returned live list.
        if (functionalDesignation == null) {
            functionalDesignation = new ArrayList<FunctionalDesignation>();
        }
        return this.functionalDesignation;
    }

}
