package com.tallezo.util.encoder;

import java.nio.charset.Charset;

/**
 * Escape the unicode string to Microsoft RTF format for
 * the greek language
 * Works for Windows 1253 Greek
 *
 */
@Deprecated
public class GreekStringEncoder extends AbstractStringEncoder{

    protected GreekStringEncoder(String name){
        super(name);
    }

    /**
     * Both conversions return null; only rtfEncode does work here.
     */
    public String toUnicode(String s){
        return null;
    }

    public String fromUnicode(String unicodeString){
        return null;
    }

    /**
     * Characters up to 0x7F are copied. Others become \'hh with their Windows 1253 byte, so U+0391
     * gives 193 and is written as \'c1.
     */
    public static String rtfEncode(String s) {
        StringBuffer sb = new StringBuffer();
        int sz = s.length();
        boolean nonlatinExists = false;

        for (int i=0; i<sz; i++) {
            // Characters from 0x100 to 0x390 first send the whole string through DefaultEncoder.
            // That keeps the length, so sz stays valid.
            if (s.charAt(i) > 0xFF && s.charAt(i) < 0x391) {
                nonlatinExists = true;
                break;
            }
        }
        if (nonlatinExists) {
            DefaultEncoder de = new DefaultEncoder();
            s=de.fromUnicode(s);
        }

        int value = 0;
        for (int i = 0; i < sz; i++) {
            char c = s.charAt(i);
            if (c <= 0x7f) {
                sb.append(c);
            } else {
                value = String.valueOf(c).getBytes(Charset.forName("windows-1253"))[0] & 0xFF;
                sb.append("\\'");
                sb.append(Integer.toHexString(value));
            }
        }
        return sb.toString();
    }
    
    public int getType() {
        return SINGLE_BYTE;
    }

    protected String[] getPageRefs() {
        return null;
    }

}
