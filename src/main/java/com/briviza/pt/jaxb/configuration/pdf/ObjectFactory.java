package com.briviza.pt.jaxb.configuration.pdf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content
 * interface and Java element interface generated in the com.briviza.pt.jaxb.configuration.pdf package.
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.briviza.pt.jaxb.configuration.pdf
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link AircraftItem }
	 * 
	 */
	public AircraftItem createAircraftItem()
	{
		// Returns an empty item. Set msn before marshalling to satisfy the required attribute.
		return new AircraftItem();
	}

	/**
	 * Create an instance of {@link PDFConfiguration }
	 * 
	 */
	public PDFConfiguration createPDFConfiguration()
	{
		// Both classes declare @XmlRootElement, so this registry defines no JAXBElement wrapper
		// methods.
		return new PDFConfiguration();
	}

}
