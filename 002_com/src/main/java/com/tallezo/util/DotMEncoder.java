/*
 * Passes decode and both encode forms straight to Base64Encoder, so the output is the same as
 * calling it directly.
 */
package com.tallezo.util;

import java.io.Writer;

/** Delegates to Base64Encoder.
 */

public class DotMEncoder {

    public static String decode(String src) {
        return Base64Encoder.decode(src);
    }

    public static String encode(String src) {
        return Base64Encoder.encode(src);
    }

    public static void encode(char[] buf, int size, Writer w) {
        Base64Encoder.encode(buf, size, w);
    }
}
