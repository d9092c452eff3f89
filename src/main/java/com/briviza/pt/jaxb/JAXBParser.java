package com.briviza.pt.jaxb;

import com.briviza.pt.Environment;
import com.briviza.pt.Environment.PlatformType;
import com.briviza.pt.LoadType;
import com.briviza.pt.TargetManager;
import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.jaxb.configuration.Configuration;
import com.briviza.pt.jaxb.configuration.pdf.PDFConfiguration;
import com.briviza.pt.utils.LogUtils;
import com.briviza.pt.vo.OrderPropertiesVO;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

/**
 * Loads and saves target and PT configuration files using JAXB.
 */
public class JAXBParser {

	// PRIVATE METHODS

	/**
	 * Loads an xml file based on a xsd schema.
	 * 
	 * @param jaxbContext JAXB context
	 * @param xmlFile xml file
	 * @param xsdFile xsd schema's name
	 * @return configuration file as a java object
	 * @exception PackagingException if any problem occurs when loading file
	 */	
	private static Object getConfigurationFile(JAXBContext jaxbContext, String xmlFile, String xsdFile) {
		Object result = null;
		LogUtils.getInstance().trace("Load file");
		LogUtils.getInstance().info("xml file:   " + xmlFile + " xsd file:  " + xsdFile);
		try {
			// Unmarshall xml file, based on xsd schema
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			// The schema is set before unmarshalling so the file is validated while it is parsed.
			// The event handler throws on the first ERROR or FATAL_ERROR, and the catch below
			// wraps that exception again, so callers find the validation message in the cause.
			SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// The xsd is looked up on the context class loader's classpath. The xml file is opened
			// from the file system.
			Schema schema = schemaFactory.newSchema(Thread.currentThread().getContextClassLoader().getResource(xsdFile));
			unmarshaller.setSchema(schema);
			unmarshaller.setEventHandler(new XMLValidationEventHandler());
							
			// Create output
			try (FileInputStream xmlStream = new FileInputStream(xmlFile)) {
				result = unmarshaller.unmarshal(xmlStream);
			}
		}
		catch (Exception e) {
			// Unlike getContext, this path does not log before throwing. Logging is left to the
			// caller.
			PackagingException packagingException = new PackagingException(e);
			throw packagingException;
		}
		return result;
	}	
	
	// TARGET CONFIGURATION FILE
	
	/**
	 * Loads a target configuration file based on the target's platform type and load identifier.
	 * 
	 * @param platformType target configuration file's type
	 * @param load target configuration file load
	 * @return target configuration file as a java object
	 * @exception PackagingException if any problem occurs when loading file
	 */
	public static Object getTargetConfigurationFile(PlatformType platformType, LoadType load) {
		Object result = null;
		
		// Compute target configuration file path
		String configurationFolderPath = Environment.DIR_BUILD + platformType.toString() + '/';
		// The folder path already ends with '/', and another one is appended. For NG this gives
		// "build/NG//" plus the file name, which java.io.File collapses to a single separator.
		String xmlConfPath = configurationFolderPath + '/' + TargetManager.getXmlFileName(platformType, load.getFullIdentName(platformType.toString()));
		File xmlConfFile = new File(xmlConfPath);
				
		// A missing file is not an error: the method logs it and returns null, so callers must
		// check for null.
		if (xmlConfFile.exists()) {
			LogUtils.getInstance().info("Open xml configuration file " + xmlConfPath);
			
			// Get xsd file path
			String xsdConfFile = TargetManager.getXsdFilePath(platformType);		
			
			// The JAXB binding classes and the xsd both depend on the platform type, so they must
			// match the file being read.
			result = getConfigurationFile(getContext(platformType), xmlConfPath, xsdConfFile);
		}
		
		// File does not exist
		else {
			LogUtils.getInstance().info("Xml configuration file " + xmlConfFile.getAbsolutePath() + " not found");
		}		
		
		return result;
	}
	
	
	// PT CONFIGURATION FILE
	
	/**
	 * Loads PT configuration file.
	 * 
	 * @return PT configuration file (as a java object)
	 */
	public static Configuration getPTConfigurationFile() {
		// The relative path is resolved against the working directory. The xsd comes from the
		// classpath.
		return (Configuration) getConfigurationFile(getContext(Configuration.class), Environment.XML_CONFIGURATION_FILENAME, Environment.XSD_CONFIGURATION_FILENAME);
	}

	
	/**
	 * COLBW and NG have their own bindings. Every other platform type falls to the lgdgcadoc
	 * binding, so a new type added to the enum silently uses it.
	 */
	private static JAXBContext getContext(PlatformType platformType) {
		Class<?> contextClass = null;
		switch (platformType) {
			case COLBW:
				contextClass = com.briviza.pt.jaxb.target.colbw.Appliconf.class;	
			break;
			case NG:
				contextClass = com.briviza.pt.jaxb.target.lpcng.Appliconf.class;
				break;
			default:
				contextClass = com.briviza.pt.jaxb.target.lgdgcadoc.Appliconf.class;
		}
		return getContext(contextClass);
	}
	
	/**
	 * Gets jaxb context.
	 * 
	 * @param classInstance class
	 * @return information about the classes that JAXB is bound to
	 * @exception PackagingException if the package names are invalid, or if ObjectFactory or jaxb.index cannot be loaded from each package.
	 */
	private static JAXBContext getContext(Class<?> classInstance) {
		JAXBContext result;
		try {
			// Binding by package name needs an ObjectFactory or jaxb.index in that package. This
			// class's loader is used here, while the xsd is found through the context class
			// loader.
			result = JAXBContext.newInstance(classInstance.getPackage().getName(), JAXBParser.class.getClassLoader());
		} catch (Exception e) {
			PackagingException packagingException = new PackagingException(e);
			LogUtils.getInstance().error(packagingException);
			throw packagingException;
		}
		return result;
	}
	
	/**
	 * Saves the target configuration file.
	 * 
	 * @param confObject target configuration file (as a java object)
	 * @param platformType target configuration file's platform type
	 * @param path target configuration file absolute path
	 * @exception PackagingException if the property name in the setProperty call is not recognized, or the marshaller cannot marshal the object.
	 */
	public static void saveTargetConfigurationFile(Object confObject, PlatformType platformType, String path) {
		File destFile = new File(path);

		try {
			// If getContext fails, its exception is logged there and then wrapped and logged again
			// by the catch below.
			JAXBContext context = getContext(platformType);

			Marshaller marshaller = context.createMarshaller();
			
			SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		    URL schemaUrl = Thread.currentThread().getContextClassLoader().getResource((TargetManager.getXsdFilePath(platformType)));
		    Schema schema = schemaFactory.newSchema(schemaUrl);
			
			// The object is validated against the xsd while it is marshalled. The handler aborts
			// on the first error.
			marshaller.setSchema(schema);
			if (PlatformType.NG == platformType) {
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
				// The JAXB runtime's own property: it writes a DOCTYPE line after the declaration.
				marshaller.setProperty("com.sun.xml.bind.xmlHeaders", "\n<!DOCTYPE appliconf SYSTEM \"file:///c:/DTD/LoadConfigFile.dtd\">\n");

			}
			else {
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				
				if (PlatformType.COLBW == platformType) {
					// The default declaration is switched off and replaced by one with
					// standalone="no" written through the headers property.
					marshaller.setProperty("com.sun.xml.bind.xmlDeclaration",Boolean.FALSE);
					marshaller.setProperty("com.sun.xml.bind.xmlHeaders", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>");
				}
			}
			marshaller.setEventHandler(new XMLValidationEventHandler());

			// Write the target configuration file
			marshaller.marshal(confObject, destFile);
		} catch (Exception e) {
			PackagingException packagingException = new PackagingException(e);
			LogUtils.getInstance().error(packagingException);
			throw packagingException;
		}

	}		


	// PDF CONFIGURATION FILE
	
	/**
	 * Loads PDF configuration file.
	 * 
	 * @param ordPropVO order properties
	 * @return PDF configuration file (as a java object)
	 */
	public static PDFConfiguration getPDFConfigurationFile(OrderPropertiesVO ordPropVO) {
		return (PDFConfiguration) getConfigurationFile(getContext(PDFConfiguration.class), ordPropVO.getXmlInputPath(), Environment.XSD_FOR_PDF_LOAD_TYPE);
	}
}
