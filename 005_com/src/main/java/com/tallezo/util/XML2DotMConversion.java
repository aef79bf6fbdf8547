package com.tallezo.util;

import com.tallezo.client.dag.DagBuilder;

import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * <code>XML2DotMConversion</code> is a <code>ConversionStyle</code> class for
 * converting an XML document, given as a <code>Document</code> or in a
 * <code>java.lang.String</code>, into its dotm form.
 */
public class XML2DotMConversion implements ConversionStyle {
	/**
	 * This method returns the ID of the Conversion Style instance.
	 * 
	 * @return the ID string of this conversion style
	 */
	public String getConversionSchemeID() {
		return "dotm:";
	}

	/**
	 * This method creates a new ConversionStyle from the parameter scheme
	 * string. The scheme is not used.
	 * 
	 * @param scheme
	 *            the scheme argument
	 * @return the new ConversionStyle
	 */
	public ConversionStyle createWithArgument(String scheme) {
		// The scheme is ignored; every call gives a new instance.
		return new XML2DotMConversion();
	}

	/**
	 * Creates a representation of the requested kind for the given Object.
	 * 
	 * @param obj
	 *            an XML Document or XML in a String
	 * @param style
	 *            the requested class of representation, e.g. "string" to
	 *            request a java.lang.String
	 * @return a representation of the object for type
	 *         <code>style</code>
	 * @throws ConversionException
	 *             if the conversions fails
	 * @throws IllegalArgumentException
	 *             if the given format is not supported
	 */
	public Object convert(Object obj, String style) throws ConversionException, IllegalArgumentException {
		// "string" and "dotm" match in any case, "java.lang.String" only exactly. The style is
		// checked before the source, and a null style throws NullPointerException.
		if (!style.equalsIgnoreCase("string") && !style.equalsIgnoreCase("dotm") && !style.equals("java.lang.String")) {
			throw new IllegalArgumentException("com.tallezo.util.XML2DotMConversion: only supports String or dotm output");
		}
		
		if (!(obj instanceof Document) && !(obj instanceof String)) {
			throw new IllegalArgumentException("com.tallezo.util.XML2DotMConversion: only supports Document or XML String source");
		}
		
		// Any failure inside, including a parse result that is not a Document, is rethrown as
		// ConversionException; the argument checks above are not wrapped.
		try {
			String dotm = null;
			Document doc = null;
			
			if (obj instanceof Document) {
				doc = (Document)obj;
			} else {
				// A String source is parsed into a DOM first via the "BuildDOM:" scheme.
				doc = (Document)FormatConverter.convert("BuildDOM:", obj, "dom");
			}
			
			dotm = null;
			return DagBuilder.createDotm(DagBuilder.createDag(doc), false);
		} catch (Exception ex) {
			throw new ConversionException(ex);
		}
	}

	/**
	 * Conversion from an <code>InputStream</code> is not supported.
	 * 
	 * @param isr
	 *            the <code>InputStream</code> holding the Object data
	 * @param style
	 *            the requested class of representation
	 * @return never returns
	 * @throws IllegalArgumentException
	 *             always
	 */
	public Object convert(InputStream isr, String style) throws IllegalArgumentException {
		throw new IllegalArgumentException("com.tallezo.util.XML2DotMConversion: does not support InputStreams");
	}

}
