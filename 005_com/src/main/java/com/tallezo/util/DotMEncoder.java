package com.tallezo.util;

import java.io.IOException;
import java.io.Writer;

/**
 * This class defines methods for encoding text using the Base64 string
 * transport encoding.
 *
 */
public class DotMEncoder {
    /**
     * Decode the base 64 encoded string to a normal string.
     *
     * @param in The base 64 encoded string to be converted.
     * @return The decoded string.
     */
    public static String decode(String in)
    {
        // The decode rules of Base64Encoder apply here, including 7-bit ASCII input only.
        return Base64Encoder.decode(in);
    }

    /**
     * Encode the given string to base 64.
     *
     * @param in The string to be encoded.
     * @return The string encoded to base 64.
     */
    public static String encode (String in) {
        // Only the low 8 bits of each character are encoded.
        return Base64Encoder.encode(in);
    }

    /**
     * Encode the content of a char array using the Base 64 encoding.
     * Write errors are ignored.
     *
     * @param inArray The character array to be encoded.
     * @param inArrayLength The number of characters from the start of the
     *        array to encode.
     * @param out The place to put the encoded data.
     */
    public static void encode (char[] inArray, 
                               int inArrayLength, 
                               Writer out) {
        try {
            // Only the first inArrayLength characters are used. An IOException is swallowed, so
            // the caller cannot tell whether the write completed.
            out.write( encode(new String(inArray, 0, inArrayLength)));
        }
        catch (IOException ioe) {
        }
    }
}
