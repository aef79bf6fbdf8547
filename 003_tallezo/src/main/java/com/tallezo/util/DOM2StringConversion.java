/*
 * Turns an org.w3c.dom.Document into indented XML text via an identity JAXP transform.
 * FormatConverter creates one instance when it loads, registers it under its lowercased prefix,
 * and reaches it by that key, as toXmlString does with "XMLString:". Callers must pass a Document
 * source and a string or XML destination; anything else throws IllegalArgumentException before any
 * work starts.
 */
package com.tallezo.util;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * This conversion takes an XML DOM and turns it into a text XML
 * 
 */
public class DOM2StringConversion implements ConversionStyle {

	/**
	 * Lowercased, this is the key FormatConverter stores the style under, so "xmlstring:" and
	 * "XMLString:" both find it.
	 */
	public String getPrefix() {
		return "XMLString:";
	}
	
	/**
	 * The option is ignored; every call returns a fresh, unconfigured instance.
	 */
	public ConversionStyle configure(String option) {
		return new DOM2StringConversion();
	}
	
    /* (non-Javadoc)
     * @see com.tallezo.util.ConversionStyle#convert(java.lang.Object, java.lang.String)
     */
    public Object convert(Object source, String dest)
            throws ConversionException, IllegalArgumentException {
        
        // "string" and "xml" match in any case, but the class name must match exactly. The
        // destination is checked before the source, so a bad destination is reported first.
        if (!dest.equalsIgnoreCase("string") && 
                !dest.equalsIgnoreCase("xml") &&
                !dest.equals("java.lang.String")) {
            // cannot handle the requested output format
            throw new IllegalArgumentException("com.tallezo.util.DOM2StringConversion: only supports String or XML output");
        }

        if (!(source instanceof org.w3c.dom.Document)) {
            // cannot handle the requested input format
            throw new IllegalArgumentException("com.tallezo.util.DOM2StringConversion: only supports Document source");
        }

        try {
            Object converted = null;
            StringWriter stringWriter = new StringWriter();
            // A new factory and transformer are built on every call; with no stylesheet the
            // transform copies the DOM unchanged, and INDENT only adds line breaks.
            Transformer xformer = TransformerFactory.newInstance().newTransformer();
            xformer.setOutputProperty(OutputKeys.INDENT, "yes");
            Source tidyXML = new DOMSource((Document)source);
            Result result = new StreamResult(stringWriter);
            
            // do the conversion
            xformer.transform(tidyXML, result);
            converted = stringWriter.toString();
            
            return converted;
            
        } catch (Exception exc) {
            // Any failure, including transformer setup, reaches the caller wrapped as a
            // ConversionException.
            throw new ConversionException(exc);
        }
    }
}
