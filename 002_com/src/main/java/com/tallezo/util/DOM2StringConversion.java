/*
 * Serializes a DOM Document to an indented XML string and is found under the scheme ID
 * "XMLString:". convert checks the requested type first, then the source type, then runs a
 * no-stylesheet Transformer into a StringWriter. Any failure in that transform is returned wrapped
 * in ConversionException. The InputStream variant rejects every input.
 */
package com.tallezo.util;

import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class DOM2StringConversion implements ConversionStyle {

	@Override
	public String getConversionSchemeID() {
		return "XMLString:";
	}

    /**
     * The argument is ignored; each call returns a new instance, which holds no state.
     */
    public ConversionStyle createWithArgument(String arg)
    {
        return new DOM2StringConversion();
    }

	@Override
	public Object convert(Object src, String toType) throws ConversionException,
			IllegalArgumentException {
        
		// "string" and "xml" match in any letter case, while "java.lang.String" must match
		// exactly.
		if (!(toType.equalsIgnoreCase("string") || toType.equalsIgnoreCase("xml") ||

			toType.equals("java.lang.String")))
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.DOM2StringConversion: only supports String or XML output");
		else if (!(src instanceof org.w3c.dom.Document))
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.DOM2StringConversion: only supports Document source");
		else {
			try {
				DOMSource domSource = null;
				StringWriter write = new StringWriter();
				StreamResult result = new StreamResult(write);
				Transformer transformer = TransformerFactory.newInstance()
						.newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				domSource = new DOMSource((org.w3c.dom.Document) src);
				transformer.transform(domSource, result);
				return write.toString();
			} catch (Exception e) {
				throw new ConversionException(e);
			}
		}
	}

    @Override
	public Object convert(InputStream src, String toType)
			throws ConversionException, IllegalArgumentException {
		throw new java.lang.IllegalArgumentException(
				"com.tallezo.util.DOM2StringConversion: does not support InputStreams");
	}

}
