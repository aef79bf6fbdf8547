package com.tallezo.util;

import java.util.HashMap;

public class FormatConverter {

    /**
     * Keyed by lower-cased scheme ID including its colon, e.g. "expentity:". The stored instances
     * act as prototypes; each lookup builds a fresh converter through createWithArgument.
     */
    static HashMap<String, ConversionStyle> converters = new HashMap<String, ConversionStyle>();
    /**
     * Resolved under com.tallezo.util. Each class needs a public no-argument constructor.
     */
    static String[] convertorclasses = {
	"XMLSafeStringConversion",
	"EntityStringConversion"
    };


    /**
     * This static initializer loads the set of default conversion functions
     */
    static {
	String BASENAME = "com.tallezo.util";
	// Insert default converters schemes here
	Class[] classobjs = new Class[convertorclasses.length];
	for (int i = 0; i < convertorclasses.length; i++) {
	    try {
		// A missing class leaves a null slot. newInstance on that slot then throws, and the catch
		// below skips it.
		classobjs[i] = Class.forName(BASENAME + "." + convertorclasses[i]);
	    } catch (ClassNotFoundException E) {
		//This cannot occur if this package is fine
	    }
	}

	ConversionStyle temp = null;
	if (classobjs != null) {
	    for (int i = 0; i < classobjs.length; i++) {
		try {
		    temp = null;
		    temp = (ConversionStyle) classobjs[i].newInstance();
		    // A converter whose construction or ID lookup throws is skipped silently.
		    String key = temp.getConversionSchemeID().toLowerCase();
		    if (key != null) {
			converters.put(key, temp);
		    }
		} catch (Exception E) {
		    // don't do anything here
		}
	    }
	}

    }

    /**
     * 
     * Converts a given string from one scheme to another
     *  
     * @param scheme
     *            the scheme name we are going to use, optionally followed by an argument
     * @param src
     *            is the input string
     * @param destency
     *            is the destination encoding (java.lang.String, xml, etc.)
     * 
     * 
     * @return Object of converted string
     *
     * @exception ConversionException
     *                thrown when the string can't be converted
     */
    public static Object convert(String scheme, String src, String destency) throws IllegalArgumentException,
	    ConversionException {
	return selectConvertor(scheme).convert(src, destency);
    }

    /**
     * A factory method that returns the conversion object for the given scheme
     * 
     * @param scheme -
     *            the conversion scheme to use
     * @return a conversion object that will convert the initialized data to the
     *         given scheme
     * @exception IllegalArgumentException
     *                thrown when the given conversion scheme is invalid
     */
    protected static ConversionStyle selectConvertor(String scheme) throws IllegalArgumentException {
	ConversionStyle conv = null;
	// "expentity:escape-only" gives key "expentity:" and argument "escape-only". "expentity:"
	// gives argument "". Without a colon the whole scheme is the key and the argument is null.
	int arg = scheme.indexOf(":");
	String prekey = scheme;
	String argument = null;
	if (arg > -1) {
	    prekey = scheme.substring(0, arg + 1);
	}
	if (arg > -1 && (arg < scheme.length()))
	    argument = scheme.substring(arg + 1);
	if (conv == null) {
	    // The lookup ignores case, because keys are stored lower-cased.
	    if (!converters.containsKey(prekey.toLowerCase())) {
		throw new IllegalArgumentException("Conversion " + scheme + " does not exist");
	    }
	}
	if (conv == null) {
	    // A new converter is made per call, so the argument never changes the shared prototype.
	    conv = converters.get(prekey.toLowerCase()).createWithArgument(argument);
	}

	return conv;
    }

    /**
     * Returns a HashMap of all the conversions this class knows about.
     * 
     * This method is only package-visible to facilitate unit-testing. It should be
     * considered private in normal circumstances.
     * 
     * @return HashMap of the conversion scheme keys (lower cased names) and the
     *         relevant object.
     */
    static HashMap getConvertors() {
	// Returns the live map, not a copy.
	return converters;
    }

    /**
     * Gets the number of loaded converters for this object.
     * 
     * This method is here to assist with unit-testing. It should be considered
     * private in normal circumstances.
     * 
     * @return The number of converters loaded by this object.
     */
    public static int getNumberConverters() {
	return converters.size();
    }

}
