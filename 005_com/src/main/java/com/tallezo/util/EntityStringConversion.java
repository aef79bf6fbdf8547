package com.tallezo.util;

import java.io.InputStream;

//
// A convertor class used by FormatConverter to convert entity strings
// into normal strings, e.g., &#13; converts to \r.
//
public class EntityStringConversion implements ConversionStyle {

    /**
     * Cleared only by the "escape-only" argument. It gates just the numeric character entities in
     * entityReplace; the four named entities are always mapped.
     */
    private boolean convertStandardEntities = true;

    public String getConversionSchemeID() {
        // FormatConverter lower-cases this ID and uses it as the map key. The trailing colon must
        // stay, because selectConvertor cuts the scheme up to and including its first colon.
        return "expentity:";
    }

    public EntityStringConversion() {
    }

    public ConversionStyle createWithArgument(String subfunct) {
        EntityStringConversion styleNew = new EntityStringConversion(subfunct);
        return styleNew;
    }

    public EntityStringConversion(String subfunct) {
        // Through FormatConverter this is the text after the colon, possibly empty. Any value
        // other than "escape-only" keeps every entity converted.
        if (subfunct.equals("escape-only"))
            convertStandardEntities = false;
    }

    /**
     * This method is the converter, it turns entity strings into regular strings
     *
     * @param src : String object to convert
     * @param str : the output type (string, xml or java.lang.String)
     * @return The converted string
     * @exception IllegalArgumentException
     */
    public Object convert(Object src, String str) throws ConversionException,
            IllegalArgumentException {
        // "string" and "xml" match in any case, but "java.lang.String" must match exactly.
        if (!str.equalsIgnoreCase("string") && !str.equalsIgnoreCase("xml") &&
                !str.equals("java.lang.String"))
            throw new IllegalArgumentException("com.tallezo.util.EntityStringConversion: only supports String or XML output");
        if (!(src instanceof String))
            throw new IllegalArgumentException("com.tallezo.util.EntityStringConversion: only supports String source");

        try {
            // A null entity lets the first recognised entity decide which one is replaced.
            return modifyString((String) src, null);
        } catch (Exception E) {
            throw new ConversionException(E);
        }
    }

    /**
     * Each pass looks only at the first '&' after the last replacement and the first ';' after it.
     * Replacement repeats while that span is a recognised entity, so "a&lt;b&gt;c" becomes "a<b>c".
     */
    private String modifyString(String instr, String entity) {
        StringBuffer temp = new StringBuffer(instr);
        boolean entityFound = true;
        int begin = 0, end = 0, from = 0;
        int lookback = 0;

        do { //repeat this until all entity pairs are checked
            entityFound = false;
            begin = temp.indexOf("&", from);

            if (begin > -1) {
                end = temp.indexOf(";", begin);
                if (end > -1) {
                    String match = temp.substring(begin, end + 1);

                    //check if valid entity
                    if (match.equals(entity) ||
                            (entity == null && entityMatch(match))) {
                        // each matched entity is replaced, and the scan goes on after its replacement
                        String replacement = entityReplace(entity == null ? match : entity);
                        temp.replace(begin, end + 1, replacement);
                        from = begin + replacement.length();
                        entityFound = true;
                    }
                    lookback = begin = end = 0;
                }
            }
        } while ((begin > -1) && (end > -1) && entityFound == true);
        return temp.toString();
    }

    /**
     * Recognises exactly these nine strings, whatever convertStandardEntities is set to.
     */
    public boolean entityMatch(String str) {
        return (str.equals("&quot;") ||
                str.equals("&lt;") ||
                str.equals("&gt;") ||
                str.equals("&apos;") ||
                str.equals("&#8;") ||
                str.equals("&#12;") || str.equals("&#13;") || str.equals("&#9;") ||
                str.equals("&#10;"));
    }

    /**
     * Returns "" for any string not listed below; unless convertStandardEntities is set,
     * the numeric ones are kept as they are.
     */
    public String entityReplace(String str) {
        String replacement = "";
        if (str.equals("&quot;"))
            replacement = "\"";
        else if (str.equals("&lt;"))
            replacement = "<";
        else if (str.equals("&gt;"))
            replacement = ">";
        else if (str.equals("&apos;"))
            replacement = "'";
        if (convertStandardEntities) {
            if (str.equals("&#8;"))
                replacement = "\b";
            else if (str.equals("&#12;"))
                replacement = "\f";
            else if (str.equals("&#10;"))
                replacement = "\n";
            else if (str.equals("&#13;"))
                replacement = "\r";
            else if (str.equals("&#9;"))
                replacement = "\t";
        } else if (entityMatch(str) && str.startsWith("&#"))
            replacement = str;
        return replacement;

    }

    /**
     * Only String sources are accepted; stream input is always refused.
     */
    public Object convert(InputStream is, String str)
            throws IllegalArgumentException {
        throw new IllegalArgumentException("com.tallezo.util.EntityStringConversion: does not support InputStreams");
    }
}
