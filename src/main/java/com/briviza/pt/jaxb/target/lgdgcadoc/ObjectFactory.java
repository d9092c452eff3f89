package com.briviza.pt.jaxb.target.lgdgcadoc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content
 * interface and Java element interface generated in the com.briviza.pt.jaxb.target.lgdgcadoc package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.briviza.pt.jaxb.target.lgdgcadoc
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        // These methods are in a different order than in the colbw factory. Method order has no
        // effect on binding.
        return new Configuration();
    }

    /**
     * Create an instance of {@link FunctionalDesignation }
     * 
     */
    public FunctionalDesignation createFunctionalDesignation() {
        return new FunctionalDesignation();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification() {
        return new Identification();
    }

    /**
     * Create an instance of {@link Appliconf }
     * 
     */
    public Appliconf createAppliconf() {
        // A JAXB context built from this package name starts here. Because the root element names
        // match the colbw package, the package chosen decides which classes an appliconf document
        // becomes.
        return new Appliconf();
    }

}
