/*
 * Turns an XML DOM Document, or XML text first parsed into a Document through FormatConverter's
 * "BuildDOM:" scheme, into dotm output by building a dag with DagBuilder and rendering it.
 * Argument checks come first and throw IllegalArgumentException, while failures during parsing or
 * building are wrapped in ConversionException.
 */
package com.tallezo.util;

import com.tallezo.client.dag.DagBuilder;

import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * Provides the conversion from an XML document to dotm format.
 * 
 */
public class XML2DotMConversion implements ConversionStyle {

    public String getConversionSchemeID() {
        return "dotm:";
    }

    /*
     *  (non-Javadoc)
     * @see com.tallezo.util.ConversionStyle#createWithArgument(java.lang.String)
     */
    public ConversionStyle createWithArgument(String argument) {
        //Arguments unused. Just create brand new ConversionStyle.
        return new XML2DotMConversion();
    }

    /*
     *  (non-Javadoc)
     * @see com.tallezo.util.Conversion#convert(java.lang.Object, java.lang.String)
     */
    public Object convert(Object input, String returnFormat) throws ConversionException, IllegalArgumentException {
       // "string" and "dotm" match in any case, but "java.lang.String" must match exactly, so
       // "JAVA.LANG.STRING" is rejected here before any parsing work.
       if (!(returnFormat.equalsIgnoreCase("string") || returnFormat.equalsIgnoreCase("dotm") || returnFormat.equals("java.lang.String")))
            throw new IllegalArgumentException("com.tallezo.util.XML2DotMConversion: only supports String or dotm output");
       // A null input fails both instanceof tests, so it is rejected here as well.
       if ((input instanceof Document) == false && (input instanceof String) == false)
            throw new IllegalArgumentException("com.tallezo.util.XML2DotMConversion: only supports Document or XML String source");
       
        try{
        	Document doc = null;
        	if (input instanceof Document) {
        		doc = (Document)input;
            }
        	else { 
        		doc = (Document)FormatConverter.convert("BuildDOM:", input, "dom");
        	}
			Object dag = null;
			Object dotm = DagBuilder.createDotm(DagBuilder.createDag(doc),false);
			
            return dotm;
            
        } catch (Exception e) {
        	// Any exception from parsing or dag building, runtime ones included, reaches the
        	// caller as this one checked type.
        	throw new ConversionException(e);
        }
     }

    /* (non-Javadoc)
     * @see com.tallezo.util.Conversion#convert(java.io.InputStream, java.lang.String)
     */
    public Object convert(InputStream input, String returnFormat) throws ConversionException, IllegalArgumentException {
        // Stream input is refused in every case, so callers must pass a Document or String.
        throw new IllegalArgumentException("com.tallezo.util.XML2DotMConversion: does not support InputStreams");
    }
}
