/*
 * Keeps a registry of ConversionStyle prototypes keyed by lower-cased scheme ID, filled once at
 * class load from the classes ResourceLoader reports for this package. Each convert overload sends
 * a "scheme:arg" string to selectConvertor. That method asks the registered prototype for a fresh
 * instance through createWithArgument, then calls convert on it with the source and target type.
 * Names ending in "xsl" with no colon bypass the registry and build an XSLTConversion. toXML and
 * xslTransform are shortcuts that fix the scheme or the target type.
 */
package com.tallezo.util;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * Central manager for conversion styles.
 */
public class FormatConverter {

	static HashMap converters = new HashMap();

	/**
	 * Registers every ConversionStyle found in this package under its
	 * lower-cased scheme ID.
	 */
	static {

		Class conversionStyleInterface = null;
		String packageName = "com.tallezo.util";

		try {
			conversionStyleInterface = Class.forName(packageName
					+ ".ConversionStyle");
		} catch (Exception e) {
		}
		Class[] classes = null;
		if (conversionStyleInterface != null) {
			classes = ResourceLoader.getClasses(packageName,
					conversionStyleInterface);
		}
		if (classes != null) {
			for (int i = 0; i < classes.length; i++) {
				try {
					ConversionStyle instance = null;
					// Each class needs a public no-argument constructor; a class that fails to
					// instantiate or to return its ID is skipped by the empty catch.
					instance = (ConversionStyle) classes[i].newInstance();
					String schemeName = instance.getConversionSchemeID()
							.toLowerCase();
					if (schemeName != null) {
						// A later class with the same lower-cased ID replaces the earlier entry.
						converters.put(schemeName, instance);
					}
				} catch (Exception e) {};
			}
		}
	}

	// No-argument scheme
	public static String toXML(Document src) throws ConversionException {
		try {
			return (String) (FormatConverter.convert("XMLString:", src, "xml"));
		} catch (IllegalArgumentException e) {
			// An unknown scheme or rejected input arrives as IllegalArgumentException and is
			// wrapped here, so callers see only ConversionException.
			throw new ConversionException(e);
		}
	}

	
	public  static Document xslTransform(String scheme, Document src)
		throws ConversionException {
		return (Document) (FormatConverter.convert(scheme, src,
				"dom"));
	}
	
	public static Object convert(String convertPlusArg, Object src, String toType)
			throws IllegalArgumentException, ConversionException {

		return selectConvertor(convertPlusArg).convert(src, toType);
	}
	
	
	public static Object convert(String convertPlusArg, Document src, String toType)
			throws IllegalArgumentException, ConversionException {

		return selectConvertor(convertPlusArg).convert(src, toType);
	}


	public static Object convert(String convertPlusArg, File src, String toType)
			throws IllegalArgumentException, ConversionException {

		return selectConvertor(convertPlusArg).convert(src, toType);
	}

	public static Object convert(String convertPlusArg, InputStream src,
			String toType) throws IllegalArgumentException, ConversionException {

		return selectConvertor(convertPlusArg).convert(src, toType);
	}

	public static Object convert(String convertPlusArg, String src,
			String toType) throws IllegalArgumentException, ConversionException {

		return selectConvertor(convertPlusArg).convert(src, toType);
	}

	
	
	/**
	 * Select a conversion style.
	 * 
	 * @param convertPlusArg
	 * 
	 * @return the requested conversion style for selectConvertor.
	 * 
	 * @throws IllegalArgumentException if the requested conversion style is not
	 *         known.
	 */
	protected static ConversionStyle selectConvertor(String convertPlusArg)
			throws IllegalArgumentException {
		String convert = null;
		String arg = null;
		ConversionStyle results = null;

		// "expentity:escape-only" splits into "expentity:" and "escape-only"; "XMLString:" gives
		// an empty arg, and a string with no colon keeps the whole text as convert with a null
		// arg.
		int a = convertPlusArg.indexOf(":");
		convert = convertPlusArg;
		if (a > -1) {
			convert = convertPlusArg.substring(0, a + 1);
		}
		if (a > -1 && a < convertPlusArg.length()) {
			arg = convertPlusArg.substring(a+1);
		}
		if (convertPlusArg.endsWith("xsl") && convertPlusArg.indexOf(":") < 0) {
			results = new XSLTConversion(convertPlusArg);
		}
		// The lookup ignores case because every key was lower-cased at registration.
		if (results == null && !converters.containsKey(convert.toLowerCase())) {
			throw new IllegalArgumentException("Conversion " + convertPlusArg
					+ " does not exist");
		}
		if (results == null) {
			results = ((ConversionStyle) converters.get(convert.toLowerCase())).createWithArgument(arg);
		}
		return results; 
	}

	static HashMap getConvertors() {
		return converters;
	}

	public static int getNumberConverters() {
		return converters.size();
	}
	
}
