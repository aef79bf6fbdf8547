package com.tallezo.mapletbuilder.io;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.xml.MapletTransformer;

import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Returns the XML String that represents a particular Maplet design created with
 * the Maplet Builder.
 */
public class XMLExportFormatter {
    /**
     * Utility class; hidden from public construction.
     */
    protected XMLExportFormatter() {}

	/**
	 * Invoking this method with a MapletElement will produce the XML
	 * representation of the Maplet, specified by the given MapletElement.
	 * A Maplet is represented as a tree of MapletElements with set
	 * attribute values.
	 * 
	 * @param anElement
	 *             the root MapletElement that represents the Maplet to be formatted
	 *             in XML
	 * @return the XML representation of the MapletElement and all its
	 *             subelements, or null on failure
	 */
	public static String format( MapletElement anElement ) {
		String retVal = null;

		// Create an empty XML document to the hold the Maplet representation
		Document mapletDocument = null;
		try {
			// If the document cannot be created, mapletDocument stays null and the method returns
			// null.
			mapletDocument = MapletTransformer.getNewDocument();
		} catch ( ParserConfigurationException e ) {
			// A null value is returned to signal that this function has failed
		}

		if (mapletDocument != null) {
		    
		    com.tallezo.mapletbuilder.xml.XMLMapletElement xmlElement = new com.tallezo.mapletbuilder.xml.XMLMapletElement( anElement, mapletDocument );
            if (xmlElement != null) {

                // The serialized tree is the one XMLMapletElement builds from anElement in
                // mapletDocument.
                Source source = new DOMSource(xmlElement.getXML());

                StringWriter d = new StringWriter();
                Result result = new StreamResult(d);

                // newTransformer() with no stylesheet is an identity transform, so the DOM is
                // written out as text unchanged, with default output properties.
                TransformerFactory factory = TransformerFactory.newInstance();
                if (factory != null) {
                	try {
                		Transformer transformer = factory.newTransformer();
                		transformer.transform(source, result);
                		StringBuffer buffer = d.getBuffer();
                		retVal = buffer.toString();
                	} catch ( TransformerConfigurationException e ) {
                		// A null value is returned to signal that this function has failed
                	} catch ( TransformerException e ) {
                		// A null value is returned to signal that this function has failed
                	}

                }

            }
		}
		// Null means either the document could not be created or the transformation failed;
		// neither case is logged.
		return retVal;
	}

}
