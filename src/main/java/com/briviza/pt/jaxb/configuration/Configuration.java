package com.briviza.pt.jaxb.configuration;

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
 *         &lt;element ref="{}Targets"/>
 *         &lt;element ref="{}Loads"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "targets",
    "loads"
})
@XmlRootElement(name = "Configuration")
public class Configuration {

    // Targets is written before Loads, as fixed by propOrder. Both are required, so a validated
    // file always has both.
    @XmlElement(name = "Targets", required = true)
    protected Targets targets;
    @XmlElement(name = "Loads", required = true)
    protected Loads loads;

    /**
     * Obtient la valeur de la propriÈtÈ targets.
     * 
     * @return
     *     possible object is
     *     {@link Targets }
     *     
     */
    public Targets getTargets() {
        return targets;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ targets.
     * 
     * @param value
     *     allowed object is
     *     {@link Targets }
     *     
     */
    public void setTargets(Targets value) {
        this.targets = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ loads.
     * 
     * @return
     *     possible object is
     *     {@link Loads }
     *     
     */
    public Loads getLoads() {
        return loads;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ loads.
     * 
     * @param value
     *     allowed object is
     *     {@link Loads }
     *     
     */
    public void setLoads(Loads value) {
        this.loads = value;
    }

}
