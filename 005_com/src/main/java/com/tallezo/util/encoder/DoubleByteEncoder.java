/*
 * Treats a String as byte values held one per char, where a char whose upper-case hex form is
 * among the page refs is a lead byte that joins the next char into one 16-bit code. toUnicode
 * builds those codes, maps them through the shared mapping and returns one char per result;
 * fromUnicode maps each char and splits every result above 0xFF back into lead and trail chars.
 * getType reports DOUBLE_BYTE, and pageRange builds lists of lead-byte refs.
 */
package com.tallezo.util.encoder;

import java.util.Arrays;

public abstract class DoubleByteEncoder extends AbstractStringEncoder{
    
    /**
     * True only when the escape.backslash system property, read once at class load, is "true"
     * ignoring case.
     */
    private static final boolean ESCAPE_BACKSLASH;
    
    static {
        String escapeDir = System.getProperty("escape.backslash");
        ESCAPE_BACKSLASH = (escapeDir != null) && Boolean.valueOf(escapeDir).booleanValue();
    }
    
    protected DoubleByteEncoder(String name){
        super(name);
    }
    
    /**
     * Builds an array of ints of the same length as the string passed in.
     * For double byte ranges, increments index by one and places the value
     * in an item in the array. 
     */
    public String toUnicode(String s){
        // Sized for one code per char; index counts the codes actually built.
        int[] toArr = new int[s.length()];
        int index = 0;
        for (int i=0; i< s.length(); i++){
            int toAdd = s.charAt(i);
            // binarySearch needs getPageRefs sorted as strings; a char counts as a lead byte when
            // its upper-case hex, such as "81" for 0x81, is among the refs.
            if (Arrays.binarySearch(getPageRefs(),
                    Integer.toHexString(toAdd).toUpperCase()) >= 0) {
                // A lead byte at the end of the string has no trail and stays a code of its own.
                if (i+1 < s.length()){
                    i++;
                    // Chars 0x81 then 0x40 give the code 0x8140.
                    toAdd = toAdd<<8;
                    toAdd += s.charAt(i);
                }
            }
            toArr[index++] = toAdd;
        }
        int[] returnArr = new int[index];
        for (int i=0; i<index; i++){
            returnArr[i] = toArr[i];
        }
        returnArr = toUnicode(returnArr);
        StringBuffer buff = new StringBuffer(returnArr.length);
        for(int i=0; i<returnArr.length; i++){
            // Each resulting value is cast to one char.
            buff.append((char)returnArr[i]);
        }
        return buff.toString();
    }
    
    public String fromUnicode(String unicodeString){
        int[] fromArr = new int[unicodeString.length()];
        for(int i=0; i<fromArr.length; i++){
            fromArr[i] = (int)unicodeString.charAt(i);
        }
        fromArr = fromUnicode(fromArr);
        StringBuffer buff = new StringBuffer(fromArr.length);
        for (int i=0; i<fromArr.length; i++){
            int charAsInt = fromArr[i];
            // Codes above 0xFF are written as two chars, high byte first: 0x8140 gives 0x81 then
            // 0x40.
            if(charAsInt > 0xff ) {
                buff.append((char)(charAsInt >> 8));
                charAsInt = charAsInt & 0xFF;
                // A trail byte of 92 (0x5C, a backslash) is written as the four chars \x5C when
                // the property is on; the lead byte has already been written.
                if((charAsInt == 92) && ESCAPE_BACKSLASH) {
                    buff.append("\\x5C");
                    continue;
                }
            }
            buff.append((char)charAsInt);
        }
        return buff.toString();    
    }
    
    public int getType() {
        return DOUBLE_BYTE;
    }
    
    /**
     * The page references of the lead bytes first to last, as sorted upper-case hex strings.
     */
    protected static String[] pageRange(int first, int last) {
        // Values first to last as upper-case hex without leading zeros; this order is also string
        // order only while all have the same number of digits, as 0x81 to 0xFE do.
        String[] refs = new String[last - first + 1];
        for (int i = 0; i < refs.length; i++) {
            refs[i] = Integer.toHexString(first + i).toUpperCase();
        }
        return refs;
    }
    
}
