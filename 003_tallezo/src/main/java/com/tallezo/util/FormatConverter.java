package com.tallezo.util;

import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * <code>FormatConverter</code> performs a conversion between formats.
 * 
 */
public class FormatConverter {

    // HashMap of all known styles
    static HashMap styles = new HashMap();

    // an array listing the classes of known ConversionStyles
    static String styleClassNames[] = { "XSLTConversion",
            "XMLSafeStringConversion", "XML2DotMConversion",
            "EntityStringConversion", "DOMBuilderConversion", 
            "DOM2StringConversion", "XMLSafeStringConversion" };

    static {

        // load the known styles
        String styleBase = "com.tallezo.util";
        // Each name is resolved in the com.tallezo.util package; a class that cannot be found
        // leaves a null slot.
        Class[] classes = new Class[styleClassNames.length];

        for (int i = 0; i < styleClassNames.length; i++) {
            try {
                classes[i] = Class.forName(styleBase + "."
                        + styleClassNames[i]);
            } catch (ClassNotFoundException exc) {
                // ignore
            }
        }

        if (classes != null) {
            for (int i = 0; i < classes.length; i++) {
                // A null slot or a failing constructor lands in the catch below, so that style is
                // skipped silently. Keys are lowercased prefixes, colon included, and a later
                // class with the same prefix replaces the earlier entry.
                try {
                    ConversionStyle style = null;
                    style = (ConversionStyle) classes[i].newInstance();
                    String prefix = style.getPrefix().toLowerCase();
                    if (prefix != null) {
                        styles.put(prefix, style);
                    }
                } catch (Exception exc) {
                    // ignore the exception; not much we can do about it.
                }
            }
        }
    }

    /**
     * Convenience method for converting a document to an XML string.
     * 
     * @param dom the document object
     * @return a string variant of the data
     */ 
    public static String toXmlString(Document dom) throws ConversionException {
        try {
            // "XMLString:" selects DOM2StringConversion. An unsupported target becomes a
            // ConversionException, so callers handle a single exception type.
            return (String) convertDocument("XMLString:", dom, "xml");
        } catch (IllegalArgumentException e) {
            throw new ConversionException(e);
        }
    }

    /**
     * Convenience method for quick conversions. System resources may have to be
     * re-allocated on every call, however.
     * 
     * @param conversionStyle
     *            String that is to be matched to a ConversionStyle.
     * @param obj
     *            Object to convert
     * @param target
     *            Type that the conversion needs to satisfy
     * @return Converted object that should be of type <code>target</code>
     * @throws IllegalArgumentException
     *             if conversion style or target type are not legal.
     * @throws ConversionException
     *             if conversion is illegal or inappropriate
     */
    public static Object convert(String conversionStyle, Object obj,
            String target) throws IllegalArgumentException,
            ConversionException {

        Object retObj = null;
        ConversionStyle cs = getStyle(conversionStyle);

        retObj = cs.convert(obj, target);

        return retObj;
    }

    /**
     * Convenience method for quick conversions of DOMs. System resources may
     * have to be re-allocated on every call, however.
     * 
     * @param conversionStyle
     *            String that is to be matched to a ConversionStyle.
     * @param document
     *            Document to convert
     * @param target
     *            Type that the conversion needs to satisfy
     * @return Converted object that should be of type <code>target</code>
     * @throws IllegalArgumentException
     *             if conversion style or target type are not legal.
     * @throws ConversionException
     *             if conversion is illegal or inappropriate
     */
    public static Object convertDocument(String conversionStyle,
            Document document, String target) throws IllegalArgumentException,
            ConversionException {

        Object retObj = null;
        ConversionStyle cs = getStyle(conversionStyle);
        retObj = cs.convert(document, target);
        return retObj;
    }

    /**
     * Convenience method for quick conversions of Strings. System resources may
     * have to be re-allocated on every call, however.
     * 
     * @param conversionStyle
     *            String that is to be matched to a ConversionStyle.
     * @param aString
     *            String to convert
     * @param target
     *            Type that the conversion needs to satisfy
     * @return Converted object that should be of type <code>target</code>
     * @throws IllegalArgumentException
     *             if conversion style or target type are not legal.
     * @throws ConversionException
     *             if conversion is illegal or inappropriate
     */
    public static Object convertString(String conversionStyle, String aString,
            String target) throws IllegalArgumentException,
            ConversionException {

        Object retObj = null;
        ConversionStyle cs = getStyle(conversionStyle);

        retObj = cs.convert(aString, target);

        return retObj;
    }

    
    /**
     * Splits the name at the first colon, and the prefix keeps the colon. Example:
     * "expentity:escape-only" gives prefix "expentity:" and style "escape-only". Without a colon
     * the whole string is the prefix and style stays null.
     */
    protected static ConversionStyle getStyle(String conversionStyle)
        throws IllegalArgumentException{
        ConversionStyle cs = null;  
        
        String prefix = null;
        String style = null;
        int index = conversionStyle.indexOf(":");
        prefix = conversionStyle;  
        if (index > -1) {
            prefix = conversionStyle.substring(0, index+1);
        }
        if (index > -1 && index < conversionStyle.length()) {
            style = conversionStyle.substring(index+1);
        }

        // A name ending in "xsl" with no colon bypasses the registry.
        if (conversionStyle.endsWith("xsl") && (conversionStyle.indexOf(":") < 0)) {
            // a bare stylesheet name is handled by an XSLT conversion
            cs = new XSLTConversion(conversionStyle);
        }
        
        // Lookup ignores case because keys were lowercased at registration.
        if (cs == null && !styles.containsKey(prefix.toLowerCase())) {
            // the conversion cannot take place
            throw new IllegalArgumentException("Conversion " + conversionStyle
                    + " does not exist");
        }
        
        if (cs == null) {
            cs = (ConversionStyle) styles.get(prefix.toLowerCase());
            // For the shown styles configure returns a new instance, so the registered one is not
            // handed to callers.
            cs = cs.configure(style);
        }
        
        return cs;
    }
}
