package com.briviza.pt.jaxb.configuration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.briviza.pt.jaxb.configuration
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link LoadConfiguration }
	 * 
	 */
	public LoadConfiguration createLoadConfiguration() {
		// Each factory returns a new, empty instance. No defaults are set and lists stay null
		// until first accessed.
		return new LoadConfiguration();
	}

	/**
	 * Create an instance of {@link Targets }
	 * 
	 */
	public Targets createTargets() {
		return new Targets();
	}

	/**
	 * Create an instance of {@link Configuration }
	 * 
	 */
	public Configuration createConfiguration() {
		return new Configuration();
	}

	/**
	 * Create an instance of {@link Loads }
	 * 
	 */
	public Loads createLoads() {
		return new Loads();
	}

	/**
	 * Create an instance of {@link FunctionalDesignation }
	 * 
	 */
	public FunctionalDesignation createFunctionalDesignation() {
		return new FunctionalDesignation();
	}

	/**
	 * Create an instance of {@link Load }
	 * 
	 */
	public Load createLoad() {
		return new Load();
	}

	/**
	 * Create an instance of {@link Target }
	 * 
	 */
	public Target createTarget() {
		return new Target();
	}

}
