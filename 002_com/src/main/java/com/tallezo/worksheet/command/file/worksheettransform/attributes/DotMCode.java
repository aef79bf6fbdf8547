package com.tallezo.worksheet.command.file.worksheettransform.attributes;

import com.tallezo.util.Base64Encoder;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Class representing the MWS .m code attribute.
 *
 * The code can be retrieved Base64 encoded or unencoded.
 *
 */
public class DotMCode {
    
    protected String mString;
    
    /**
     * Creates the code holder without stripping.
     *
     * @param s The .m code string.
     */
    public DotMCode(String s) {
        this(s, false);
    }
    
    /**
     * When stripping is requested, the stored string is the stripped form. getUnencoded then never
     * returns the raw input.
     */
    public DotMCode(String s, boolean needStripMWS) {
        mString = s;
        if (needStripMWS) {
            stripMWS();
        }
    }
    
    public static String decode(String s) {
        return Base64Encoder.decode(s);
    }
    
    public static String encode(String s) {
        return Base64Encoder.encode(s);
    }
    
    /**
     * Encode the passed characters and write to the passed writer.
     * 
     * @param xmlChars Array of characters to encode.
     * @param encodedLength Number of characters to encode.
     * @param w The writer receiving the encoded characters.
     */
    public static void encode(char[] xmlChars, int encodedLength, Writer w) {
        Base64Encoder.encode(xmlChars, encodedLength, w);
    }
        
    /**
     * Encodes again on every call.
     */
    public String getEncoded() {
        return encode(mString);
    }
    
    public String getUnencoded() {
        return mString;
    }
    
    /**
     * Strip the content to remove line breaks and escaping backslashes.
     */
    protected void stripMWS() {
        // Strip leading and trailing spaces.
        mString = mString.trim();
        
        // Strip newlines and escape backslashes.
        StringWriter sw = new StringWriter();
        // "\n" and "\+" are removed. "\{", "\}" and "\\" keep the escaped character. Any other
        // backslash is dropped and the next char is kept, as is a final lone backslash. Raw CR and
        // LF are removed. For example, "x:=\{1\}\+" gives "x:={1}".
        for (int i=0; i< mString.length(); i++) {
            char c = mString.charAt(i);
            switch (c) {
            case '\\':
                if (i < mString.length()-1) {
                    char c2 = mString.charAt(i+1);
                    switch (c2) {
                    case '+':
                    case 'n':
                        i++;
                        break;
                    case '{':
                    case '}':
                    case '\\':
                        // keep the escaped character
                        sw.write(c2);
                        i++;
                        break;
                    }
                }
                break;
            case '\r':
            case '\n':
                // line breaks are dropped
                break;
    
            default:
                sw.write(c);
                break;
            }
        }
        mString = sw.toString();
    }
    
    
}
