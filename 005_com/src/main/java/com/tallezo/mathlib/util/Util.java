package com.tallezo.mathlib.util;

/**
 * Helpers shared by the engine-side library classes.
 */
public class Util {

    /**
     * Builds the string handed back to the engine from a result and its status: the status code
     * (0 for success, 1 for failure) followed by the result text. A null result gives the status
     * alone, e.g. (null, 1) gives "1" and ("abc", 0) gives "0abc".
     *
     * @param output the result text, or the error text on failure
     * @param errorCode the status code
     * @return the status code followed by the text
     */
    public static String buildOutputString(String output, int errorCode) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(errorCode);
        if (output != null) {
            buffer.append(output);
        }
        return buffer.toString();
    }
}
