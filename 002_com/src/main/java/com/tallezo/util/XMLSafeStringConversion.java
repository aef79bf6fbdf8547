package com.tallezo.util;

import java.io.InputStream;

/**
 * Turn a valid, but unprintable <code>String</code> into a
 * <code>String</code> that is safe for inclusion in XML.
 */
public class XMLSafeStringConversion implements ConversionStyle {
    /**
     * When true, ampersands, quotes and angle brackets are escaped as well as control characters;
     * when false, only control characters are escaped and NULs removed.
     */
    private boolean convertStandardEntities;

    public String getConversionSchemeID() {
        return "xmlsafe:";
    }


    public XMLSafeStringConversion() {
        convertStandardEntities = true;
    }


    public ConversionStyle createWithArgument(String arg) {
        return new XMLSafeStringConversion(arg);
    }


    public XMLSafeStringConversion(String arg) {
        convertStandardEntities = true;
        // A null argument throws NullPointerException here; any argument other than "escape-only"
        // keeps the full conversion.
        if (arg.equals("escape-only")) {
            // With this argument the standard entities (ampersand,
            // quotes, angle brackets) are left untouched; only the
            // control characters are escaped and NULs removed.
            convertStandardEntities = false;
        }
    }

    /**
     * Convert the specified <code>Object</code> into a representation
     * suitable for direct inclusion into XML.
     * 
     * @param sourceObject for conversion. Must be a <code>String</code>.
     * @param targetFormat of the <code>Object</code> to be returned
     * once the conversion has been completed
     */
    public Object convert(Object sourceObject, String targetFormat) throws ConversionException, IllegalArgumentException {
        // "string" and "xml" match in any case, but "java.lang.String" must match case exactly.
        if (!targetFormat.equalsIgnoreCase("string") &&
            !targetFormat.equalsIgnoreCase("xml") &&
            !targetFormat.equals("java.lang.String")
            ) {
            throw new IllegalArgumentException("com.tallezo.util.XMLSafeStringConversion: only supports String or XML output");
        }
        if (!(sourceObject instanceof String)) {
            throw new IllegalArgumentException("com.tallezo.util.XMLSafeStringConversion: only supports String source");
        }
        try {
            Object result = null;
            StringBuffer sb = new StringBuffer((String) sourceObject);

            // amp needs to be first
            for (int i = 0; i < sb.length(); i++) {
                // If ampersands were escaped after the other characters, an entity such as "&lt;"
                // would become "&amp;lt;". The index then moves into "amp;", which holds no '&',
                // so each original ampersand is replaced exactly once.
                if (sb.charAt(i) == '&' &&
                    convertStandardEntities) {
                    sb.replace(i, i + 1, "&amp;");
                }
            }
            // No replacement text matches a later branch, so skipping forward over it leaves it
            // untouched: "a<b" becomes "a&lt;b".
            for (int i = 0; i < sb.length(); i++) {
                char c = sb.charAt(i);
                if (c == '\"' && convertStandardEntities) {
                    sb.replace(i, i + 1, "&quot;");
                } else if (c == '<' && convertStandardEntities) {
                    sb.replace(i, i + 1, "&lt;");
                } else if (c == '>' && convertStandardEntities) {
                    sb.replace(i, i + 1, "&gt;");
                } else if (c == '\'' && convertStandardEntities) {
                    sb.replace(i, i + 1, "&apos;");
                } else if (c == 0x00) {
                    // remove the NULL Character
                    sb.deleteCharAt(i);
                    // The character shifted into position i must be checked too, so two NULs in a
                    // row are both removed.
                    i--;
                } else if (c == 0x08) {
                    sb.replace(i, i + 1, "&#8;");
                } else if (c == 0x0C) {
                    sb.replace(i, i + 1, "&#12;");
                } else if (c == 0x0A) {
                    sb.replace(i, i + 1, "&#10;");
                } else if (c == 0x0D) {
                    sb.replace(i, i + 1, "&#13;");
                } else if (c == 0x09) {
                    sb.replace(i, i + 1, "&#9;");
                }
            }
            result = sb.toString();
            
            return result;
        } catch (Exception e) {
            throw new ConversionException(e);
        }
    }

    /**
     * Byte streams are not supported by this conversion; always throws.
     * 
     * @param sourceByteStream ignored
     * @param targetFormat ignored
     */
    public Object convert(InputStream sourceByteStream, String targetFormat) throws ConversionException, IllegalArgumentException {
        throw new IllegalArgumentException("com.tallezo.util.XMLSafeStringConversion: does not support InputStreams");
    }
}
