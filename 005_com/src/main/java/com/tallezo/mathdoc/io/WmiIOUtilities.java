package com.tallezo.mathdoc.io;

import java.io.ByteArrayOutputStream;

/**
 * Conversions that the document formats use for binary data and lists:
 * bytes are stored as the base64 encoding of their Wheeler compression, and
 * a string array as one comma separated string.
 */
public class WmiIOUtilities extends EncodingUtil
{

    /**
     * Compresses the bytes and appends their base64 text to the buffer.
     *
     * @param data the bytes to store
     * @param buffer receives the encoded text
     */
    public static void compressAndEncodeData(byte[] data, StringBuffer buffer)
    {
        compressBytes(data, buffer);
    }

    /**
     * Reverses <code>compressAndEncodeData</code>.
     *
     * @param data the encoded text
     * @param out receives the original bytes
     */
    public static void decodeAndDecompressData(String data, ByteArrayOutputStream out)
    {
        compressString(data, out);
    }

    /**
     * Appends the items to the buffer, separated by commas; commas and
     * backslashes inside an item are escaped with a backslash.
     */
    public static void encodeStringArray(String[] items, StringBuffer buffer)
    {
        joinEscaped(items, buffer);
    }

    /**
     * Reverses <code>encodeStringArray</code>.
     */
    public static String[] decodeStringArray(String data)
    {
        return splitEscaped(data);
    }

}
