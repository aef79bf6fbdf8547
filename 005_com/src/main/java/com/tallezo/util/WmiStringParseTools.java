package com.tallezo.util;

/**
 * Reads numbers from a range of a string, such as one component of an attribute value like
 * "[255,128,0]" or the number in front of a unit like "2.5em".
 */
public class WmiStringParseTools {

    /**
     * Parses the decimal integer between start (inclusive) and end (exclusive); spaces around it
     * are skipped.
     * @throws NumberFormatException if the range holds no integer
     */
    public static int parseInt(String s, int start, int end) throws NumberFormatException {
        return Integer.parseInt(s.substring(start, end).trim());
    }

    /**
     * Parses the decimal number between start (inclusive) and end (exclusive); spaces around it
     * are skipped.
     * @throws NumberFormatException if the range holds no number
     */
    public static float parseFloat(String s, int start, int end) throws NumberFormatException {
        return Float.parseFloat(s.substring(start, end).trim());
    }
}
