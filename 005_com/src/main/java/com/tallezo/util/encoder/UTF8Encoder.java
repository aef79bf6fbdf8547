/*
 * Represents UTF-8 text as a Java string whose chars each hold one byte (0–255), using ISO-8859-1
 * because it maps bytes to chars one-to-one. The String methods delegate to the static converters.
 * The int[] overloads narrow each value to a char, convert the result as a string, then widen it
 * back. canEncodeCharacter accepts every char, and canEncodeUpTo returns -1.
 */
package com.tallezo.util.encoder;

public class UTF8Encoder extends AbstractStringEncoder {
    
    public UTF8Encoder() {
        super("UTF-8");
    }
    
    protected void initialize() {
    }

    public int[] fromUnicode(int[] chars) {
       // intArrayToString narrows each int to a char, so values above 0xFFFF lose their high bits
       // before conversion.
       return stringToIntArray(fromUnicode(intArrayToString(chars)));
    }

    public int[] toUnicode(int[] chars) {
       return stringToIntArray(toUnicode(intArrayToString(chars)));
    }
    
   private int[] stringToIntArray(String s) {
        int[] ret = new int[s.length()];
        for(int i = 0; i < ret.length; i++) {
            ret[i] = s.charAt(i);
        }
        return ret;
    }
   
    private String intArrayToString(int[] s) {
        StringBuffer ret = new StringBuffer();
        for(int i = 0; i < s.length; i++) {
            ret.append((char)s[i]);
        }
        return ret.toString();
    }    


    public String fromUnicode(String unicodeString) {
        return convertUnicodeToUtf8(unicodeString);
    }

    public String toUnicode(String encodedString) {
        return convertUtf8ToUnicode(encodedString);
    }
    
    public boolean canEncodeCharacter(char c) {
        return true;
    }

    public int canEncodeUpTo(String string) {
        return -1;
    }
    
    public int getType() {
        return 0;
    }

    protected String[] getPageRefs() {
        return null;
    }
    
    /**
     * Converts a string of with an ISO-8859-1 encoding into a string
     * - with Unicode encoding
     * - with UTF-8 encoding
     */
    public static String convertUtf8ToUnicode(String utf8) {
        // Stays null when the input is null or the conversion throws.
        String unicode = null;

        if (utf8 != null) {
            try {
                byte bytes[] = utf8.getBytes("ISO8859-1");
                // The byte chars are decoded as UTF-8. Example: chars 0xC3 0xA9 become the single
                // character U+00E9.
                unicode = new String(bytes, "UTF-8");
            } catch (Exception e) {
                // No worries.  We'll send back the null
            }
        }

        return unicode;        
    }

    
    /**
     * Creates a string encoded with ISO-8859-1 from a string encoded using
     * - Unicode
     * - UTF-8
     */
    public static String convertUnicodeToUtf8(String unicode) {
        String utf8 = null;

        if (unicode != null) {
            try {
                byte bytes[] = unicode.getBytes("UTF-8");
                utf8 = new String(bytes, "ISO8859-1");
            } catch (Exception e) {
                // No worries.  We'll send back the null
            }
        }

        return utf8;        
    }
}
