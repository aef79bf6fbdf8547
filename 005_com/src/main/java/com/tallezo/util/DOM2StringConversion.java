package com.tallezo.util;

import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * This ConversionStyle converts a DOM Document to String using the common
 * XML transformer.
 *
 */
public class DOM2StringConversion implements ConversionStyle
{
    /**
     * Returns the conversion scheme that this class handles.  Schemes are
     * specified in a URL-like manner (e.g., xsl which can be called as xsl:).
     *
     * @return a String giving the conversion method.
     */
    public String getConversionSchemeID()
    {
        // FormatConverter registers this id lowercased as "xmlstring:", and its toXML looks it up
        // through this exact string.
        return "XMLString:";
    }

    /**
     * Creates an object with the given argument.
     * @param arg A String giving an argument for this conversion.
     * @return An object implementing this class.
     */
    public ConversionStyle createWithArgument(String arg)
    {
        // The argument is ignored; every lookup gets a new instance.
        return new DOM2StringConversion();
    }

    /**
     * Converts the given XML Document object to an indented String.
     * @param input The XML Document object to be processed.
     * @param output The desired output, as a String ("xml", "string" or
     *               "java.lang.String").
     * @return An object containing the result of the conversion.  To keep
     * this utility class from burdening itself with interior String and
     * Document classes, this is returned as an Object().
     * @throws ConversionException An exception caused a non-isolated
     * failure of the conversion process.
     */
    public Object convert(Object input, String output)
        throws ConversionException, IllegalArgumentException
    {
        // The non-short-circuit | evaluates all three tests. "string" and "xml" match in any case;
        // "java.lang.String" must match exactly. A null output throws NullPointerException here.
        if (!(output.equalsIgnoreCase("string")|
              output.equalsIgnoreCase("xml") |
              output.equals("java.lang.String"))) {
            throw new IllegalArgumentException("com.tallezo.util.DOM2StringConversion: only supports "+
                                               "String or XML output");
        }

        if (!(input instanceof Document)) {
            throw new IllegalArgumentException("com.tallezo.util.DOM2StringConversion: only supports "+
                                               "Document source");
        }

        try {
            Object converted = null;
            StringWriter sw = new StringWriter();

            // Get the DOM stream and operate on it.
            Transformer aTransformer = TransformerFactory.newInstance().
                                       newTransformer();
            // With INDENT set to "yes", the string is pretty-printed rather than emitted on one
            // line.
            aTransformer.setOutputProperty(OutputKeys.INDENT, "yes");
            aTransformer.transform(new DOMSource((Document)input),
                                   new StreamResult(sw));
            converted = sw.toString();

            return converted;
        }
        catch (Exception e) {
            // Any failure, including a transformer that cannot be created, reaches callers as a
            // ConversionException.
            throw new ConversionException(e);
        }
    }

    /**
     * InputStream sources are not supported; this always throws.
     */
    public Object convert(InputStream input, String output)
        throws IllegalArgumentException
    {
        throw new IllegalArgumentException("com.tallezo.util.DOM2StringConversion: does not support "+
                                           "InputStreams");
    }
}
