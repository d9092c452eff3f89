package com.briviza.pt.jaxb.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="lru" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FunctionalDesignation")
public class FunctionalDesignation {

    /**
     * Both attributes are required by the schema, so after validated unmarshalling neither is
     * null. An instance built in code starts with both null.
     */
    @XmlAttribute(required = true)
    protected String name;
    /**
     * Setters accept null. Such an element would fail schema validation if written with a schema
     * set.
     */
    @XmlAttribute(required = true)
    protected String lru;

    /**
     * Obtient la valeur de la propriÈtÈ name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ lru.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLru() {
        return lru;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ lru.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLru(String value) {
        this.lru = value;
    }

}
