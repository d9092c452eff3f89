package com.briviza.pt.jaxb.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}LoadConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="identName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "loadConfiguration"
})
@XmlRootElement(name = "Load")
public class Load {

    // Required with unbounded maxOccurs, so a valid Load holds at least one LoadConfiguration,
    // kept in document order.
    @XmlElement(name = "LoadConfiguration", required = true)
    protected List<LoadConfiguration> loadConfiguration;
    // type and identName are required attributes. The setters do not check for null.
    @XmlAttribute(required = true)
    protected String type;
    @XmlAttribute(required = true)
    protected String identName;

    /**
     * Gets the value of the loadConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loadConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLoadConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoadConfiguration }
     * 
     * 
     */
    public List<LoadConfiguration> getLoadConfiguration() {
        // The list is created on first access, so the getter never returns null. Callers change
        // the content through the returned live list, which is why there is no setter.
        if (loadConfiguration == null) {
            loadConfiguration = new ArrayList<LoadConfiguration>();
        }
        return this.loadConfiguration;
    }

    /**
     * Obtient la valeur de la propriÈtÈ type.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ type.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ identName.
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
     * DÈfinit la valeur de la propriÈtÈ identName.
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
