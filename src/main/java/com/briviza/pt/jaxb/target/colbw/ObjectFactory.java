package com.briviza.pt.jaxb.target.colbw;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content
 * interface and Java element interface generated in the com.briviza.pt.jaxb.target.colbw package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.briviza.pt.jaxb.target.colbw
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Appliconf }
     * 
     */
    public Appliconf createAppliconf() {
        // A JAXB context built from this package name starts from this registry. It reaches the
        // other classes through these methods and their field types.
        return new Appliconf();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification() {
        return new Identification();
    }

    /**
     * Create an instance of {@link FunctionalDesignation }
     * 
     */
    public FunctionalDesignation createFunctionalDesignation() {
        return new FunctionalDesignation();
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        // These classes share root element names with the lgdgcadoc package, so the package named
        // in the context decides which classes are built.
        return new Configuration();
    }

}
