package com.briviza.pt.jaxb.target.lpcng;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks up this registry to instantiate the types of this package when a context is built for
 * it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every create method returns a new, empty instance. Nothing is shared between calls or
     * prefilled.
     */
    public ObjectFactory() {
    }

    /**
     * 
     * @return
     *     a new instance of {@link Appliconf }
     * 
     * Create a new instance of the object model
     */
    public Appliconf createAppliconf() {
        return new Appliconf();
    }

    /**
     * 
     * @return
     *     a new instance of {@link Identification }
     * 
     * Create a new instance of the object model
     */
    public Identification createIdentification() {
        return new Identification();
    }

    /**
     * 
     * @return
     *     a new instance of {@link Log }
     * 
     * Create a new instance of the object model
     */
    public Log createLog() {
        return new Log();
    }

    /**
     * 
     * @return
     *     a new instance of {@link Ows }
     * 
     * Create a new instance of the object model
     */
    public Ows createOws() {
        return new Ows();
    }

    /**
     * 
     * @return
     *     a new instance of {@link Configuration }
     * 
     * Create a new instance of the object model
     */
    public Configuration createConfiguration() {
        return new Configuration();
    }

    /**
     * 
     * @return
     *     a new instance of {@link FunctionalDesignation }
     * 
     * Create a new instance of the object model
     */
    public FunctionalDesignation createFunctionalDesignation() {
        return new FunctionalDesignation();
    }

    /**
     * 
     * @return
     *     a new instance of {@link Trace }
     * 
     * Create a new instance of the object model
     */
    public Trace createTrace() {
        return new Trace();
    }

}
