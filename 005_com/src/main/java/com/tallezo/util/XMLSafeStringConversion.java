package com.tallezo.util;

import java.io.InputStream;

/**
 * This class provides a conversion for Strings to ensure that they are safe for XML content.
 */

public class XMLSafeStringConversion implements ConversionStyle {
    
    /**
     * This method returns the ID used by this ConversionStyle.  For this style, 
     * it is "xmlsafe:"
     * 
     * @return
     *      the ID used by this ConversionStyle ("xmlsafe:")
     */
    public String getConversionSchemeID() {
        return "xmlsafe:";
    }
    
    
    /**
     * Creates an instance of XMLSAfeStringConversion.
     *
     */
    public XMLSafeStringConversion() {
    }

    
    /**
     * This method is required by the ConversionStyle interface.  It creates
     * an XMLSafeStringConversion configured by the given argument; the
     * argument "escape-only" disables conversion of the standard entities.
     * 
     * @param config
     *      the configuration for the method
     */
    public ConversionStyle createWithArgument(String config) {
        return new  XMLSafeStringConversion(config);
    }
    
    
    /**
     * Any config other than exactly "escape-only" (case-sensitive) keeps the standard entities
     * converted. A null config throws NullPointerException here.
     */
    public XMLSafeStringConversion(String config) {
        if (config.equals("escape-only")) {
            convertStandardEntities = false;
        }
    }

    
    /**
     * True by default, so the no-argument constructor converts all five standard entities.
     */
    private boolean convertStandardEntities = true;
    

    /**
     * This method converts (escapes) text so that it can be used in XML.
     * Only escaping, not string-validation, is performed.
     * 
     * @param source
     *      the String to escape.
     * 
     * @param format
     *      the format of output desired (String, XML or java.lang.String).
     *      
     * @return
     *      the escaped String, as a java.lang.String
     *      
     * @exception IllegalArgumentException
     *      if an the <CODE>format</CODE> is other than String or XML, or if source is null or not a String.
     *      
     * @exception ConversionException
     *      if there is an error escaping the text.
     */
    public Object convert(Object source, String format) throws  ConversionException, IllegalArgumentException  {
        // "string" and "xml" match in any case, but "java.lang.String" must match exactly. A null
        // format throws NullPointerException.
        if (format.equalsIgnoreCase("string") ||
            format.equalsIgnoreCase("xml")    ||
            format.equals("java.lang.String")     )
        {
            if (source instanceof String) {
                try {
                    Object result = null;
                    StringBuffer buffer = new StringBuffer((String)source);
                    // Ampersands get their own pass before anything else, because every later
                    // replacement inserts an '&' that must not be escaped again. After a
                    // replacement the loop moves on to the 'a' of "&amp;", so "a&b" becomes
                    // "a&amp;b" and not "a&amp;amp;b".
                    for (int p = 0; p < buffer.length(); p++) {
                        if (buffer.charAt(p) == '&') {
	                        if (convertStandardEntities) {
                                buffer.replace(p, p+1,"&amp;");
                            }
	                    }
                    }
                    // Every inserted reference begins with '&' followed by letters, digits and
                    // ';', and none of these match a branch below. Scanning past them leaves them
                    // unchanged. In escape-only mode this pass only removes NUL characters and
                    // encodes the control characters below.
                    for (int p = 0; p < buffer.length(); p++) {
                        char ch = buffer.charAt(p);
                        if (ch == '\"') {
                            if (convertStandardEntities) {
                                buffer.replace(p, p+1, "&quot;");
                            }
                        }
                        else if (ch == '<') {
    	                    if (convertStandardEntities) {
    	                        buffer.replace(p, p+1, "&lt;");
                            }
    	                }
                        else if (ch == '>') {
                            if (convertStandardEntities) {
                                buffer.replace(p, p+1, "&gt;");
                            }
                        }
                        else if (ch == '\'') {
                            if (convertStandardEntities) {
                                buffer.replace(p, p+1, "&apos;");
                            }
                        }
                        else if (ch == 0) {
                            // NUL is removed, not escaped, in both modes.
                            buffer.deleteCharAt(p);
                            // re-examine the character that moved into this position
                            p--;
	                    }
	                    else if (ch == 8) {
	                        // These control characters become decimal character references
	                        // carrying their own code, so code 10 becomes "&#10;". This happens
	                        // whether or not standard entities are converted.
	                        buffer.replace(p, p+1, "&#8;");
	                    }
	                    else if (ch == 12) {
	                        buffer.replace(p, p+1, "&#12;");
	                    }
	                    else if (ch == 10) {
	                        buffer.replace(p, p+1, "&#10;");
	                    }
	                    else if (ch == 13) {
	                        buffer.replace(p, p+1, "&#13;");
	                    }
	                    else if (ch == 9) {
	                        buffer.replace(p, p+1, "&#9;");
	                    }
                    }
                    result = buffer.toString();
                    return result;
                }
                catch (Exception ex) {
                    // Any failure during escaping reaches the caller as a ConversionException,
                    // never as the raw exception.
                    throw new ConversionException(ex);
                }
            }
            else {
                throw new IllegalArgumentException("com.tallezo.util.XMLSafeStringConversion: only supports String source");                
            }
        }
        else {
        	throw new IllegalArgumentException("com.tallezo.util.XMLSafeStringConversion: only supports String or XML output");                
        }        
    }

    /**
     * Stream input is always rejected, whatever the format.
     */
    public Object convert(InputStream source, String format) throws  IllegalArgumentException  {
        throw new IllegalArgumentException("com.tallezo.util.XMLSafeStringConversion: does not support InputStreams");                
    }
    
}
