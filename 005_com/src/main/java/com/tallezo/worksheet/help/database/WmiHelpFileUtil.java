package com.tallezo.worksheet.help.database;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Utility methods and constants for dealing with the help database file
 * format.
 *
 */
public class WmiHelpFileUtil {

    // A mapping between "special" tokens that can be entered in the help search field
    // and the topics database entry.
    private static final HashMap<String, String> CONVERT_HELP_MAP = new HashMap<String, String>();
    private static final HashMap<String, String> HELP_SPECIAL_CASE_MAP = new HashMap<String, String>();

    static {
        CONVERT_HELP_MAP.put("@", "atsign");
        CONVERT_HELP_MAP.put("%", "ditto");
        CONVERT_HELP_MAP.put("!", "factorial");
        CONVERT_HELP_MAP.put(";", "separator");
        CONVERT_HELP_MAP.put(":", "separator");
        CONVERT_HELP_MAP.put(",", "exprseq");
        CONVERT_HELP_MAP.put("'", "uneval");
        CONVERT_HELP_MAP.put("`", "name");
        CONVERT_HELP_MAP.put("\"", "string");
        CONVERT_HELP_MAP.put(".", "dot");
        CONVERT_HELP_MAP.put("$", "dollar");
        CONVERT_HELP_MAP.put("[", "set");
        CONVERT_HELP_MAP.put("]", "set");
        CONVERT_HELP_MAP.put("/", "arithop");
        CONVERT_HELP_MAP.put(":-", "colondash");
        CONVERT_HELP_MAP.put(":=", "assignment");

        // Every entry here also appears in CONVERT_HELP_MAP with the same topic.
        HELP_SPECIAL_CASE_MAP.put(",", "exprseq");
        HELP_SPECIAL_CASE_MAP.put("[", "set");
        HELP_SPECIAL_CASE_MAP.put("]", "set");
        HELP_SPECIAL_CASE_MAP.put("/", "arithop");
        HELP_SPECIAL_CASE_MAP.put(":-", "colondash");
        HELP_SPECIAL_CASE_MAP.put(":=", "assignment");
    }

    public static final String DEFAULT_ENCODING = "ISO-8859-1";

    private WmiHelpFileUtil() {
        // No instances of utility class can be instantiated.
    }

    public static String normalize(String topicName) {
        String normalized = topicName;
        if (normalized != null) {
            // E.g. LinearAlgebra:-Transpose gives LinearAlgebra,Transpose, Task/Linear Algebra
            // gives Task,LinearAlgebra and A[b] gives A,b. A lone "]" is a literal in the regex,
            // and all spaces are dropped, not only the outer ones.
            normalized = normalized.replaceAll(":-", ",").replaceAll("/", ",").replaceAll("\\[", ",").replaceAll("]", "").trim().replaceAll(" ", "");
        }
        return normalized;
    }

    /**
     * Converts special tokens in the search keyword fields into the
     * topics name (key used in the database).
     *
     * @param keyword The raw search keyword from the user.
     * @return a conversion from the help search field name.
     */
    public static String convertHelp(String keyword) {
        // Only a whole keyword matches, so @x is returned unchanged; a null keyword returns null.
        String normalized = CONVERT_HELP_MAP.get(keyword);
        if (normalized == null) {
            normalized = keyword;
        }
        return normalized;
    }

    /**
     * Looks up the topic for a special-case search token.
     *
     * @param hash The key to look up a special case
     * @return the special-case topic, or null if not found
     */
    public static String helpTopicSpecialCase(String hash) {
        return HELP_SPECIAL_CASE_MAP.get(hash);
    }

    /**
     * Extracts a null terminated string from the buffer.
     *
     * @param buffer the array containing the data.
     * @param offset the offset at which the string starts.
     * @return the string found in the data buffer.
     */
    public static String extractString(byte[] buffer, int offset) {
        int i = offset;
        // There is no bounds check, so a buffer with no 0 byte after offset throws
        // ArrayIndexOutOfBoundsException. The terminator is not part of the string.
        while (buffer[i] != 0) {
            i++;
        }
        return createString(buffer, offset, i - offset);
    }

    /**
     * Calculates the depth of a topic based on the number of
     * forward slashes in it.
     *
     * @param topic The topic to evaluate
     * @return the number of directory entries in the help topic.
     */
    public static int getDepth(String topic) {
        int index = 0;
        int sep = -1;
        int count = 1;

        // Depth is the slash count plus one: a/b/c gives 3 and a name without a slash gives 1.
        // topic must not be null.
        sep = topic.indexOf('/', index);

        while (sep >= 0) {
            index = sep + 1;
            count++;
            sep = topic.indexOf('/', index);
        }
        return count;
    }

    /**
     * Reverses the topic name.
     *
     * @param name the name to be be reversed.
     * @return the reversed version of the topic string.
     */
    public static String reverseTopicName(String name) {
        StringBuffer sb = new StringBuffer();
        if (name != null) {
            // Delimiters come back as tokens so the commas survive the reversal, e.g. a,b,c
            // becomes c,b,a. Null gives an empty string.
            StringTokenizer tokens = new StringTokenizer(name, ",", true);
            while (tokens.hasMoreTokens()) {
                String part = tokens.nextToken();
                sb.insert(0, part);
            }
        }
        return sb.toString();
    }

    /**
     * Decodes a 2 byte unsigned integer from the buffer.
     * The returned value is actually a 16 bit positive value.
     *
     * @param buffer the array containing the data.
     * @param offset the offset at which the value starts.
     * @return the decoded short
     */
    public static int decodeUint2(byte[] buffer, int offset) {
        return decodeUint(buffer, offset, 2);
    }

    /**
     * Decodes a 3 byte unsigned integer from the buffer.
     * The returned value is actually a 24 bit positive value.
     *
     * @param buffer the array containing the data.
     * @param offset the offset at which the value starts.
     * @return the decoded value
     */
    public static int decodeUint3(byte[] buffer, int offset) {
        return decodeUint(buffer, offset, 3);
    }

    /**
     * Decodes a 4 byte unsigned integer from the buffer
     *
     * @param buffer the array containing the data.
     * @param offset the offset at which the value starts.
     * @return the decoded integer
     */
    public static int decodeUint4(byte[] buffer, int offset) {
        return decodeUint(buffer, offset, 4);
    }

    /**
     * Decode an unsigned integer of arbitrary byte size.
     * The sum is bounded by the integer representation.
     *
     * @param buffer the byte array containing the value.
     * @param offset the offset into the buffer.
     * @param len the number of bytes of buffer to interpret.
     * @return the computed value.
     */
    public static int decodeUint(byte[] buffer, int offset, int len) {
        int value = 0;
        int bits = 0;
        byte val = 0;

        if (offset + len > buffer.length) {
            throw new IllegalArgumentException("WmiHelpFileUtil.decodeUint - specified offset " + offset + " and length " + len + " invalid for buffer of size (" + buffer.length + ")");
        }
        int i = 0;
        while (i < len) {
            val = buffer[offset + i];
            // Little-endian: the first byte is least significant, and a negative byte counts as
            // its unsigned value, e.g. bytes 0x34, 0x12 give 0x1234 = 4660. With len 4 and a last
            // byte of 0x80 or more the int overflows to a negative value.
            value += (val < 0 ? (128 + (val & 0x7F)) : val) << bits;
            bits += 8;
            i++;
        }
        return value;
    }

    /**
     * Encodes an integer into a buffer of two unsigned bytes.
     *
     * @param buffer the buffer to hold the output value
     * @param value The value to be encoded
     * @param offset The offset in the buffer to put the value at.
     */
    public static void encodeUint2(byte[] buffer, int value, int offset) {
        encodeUint(buffer, value, 2, offset);
    }

    /**
     * Encodes an integer into a buffer of four unsigned bytes.
     *
     * @param buffer the buffer to hold the output value
     * @param value The value to be encoded
     * @param offset The offset in the buffer to put the value at.
     */
    public static void encodeUint4(byte[] buffer, int value, int offset) {
        encodeUint(buffer, value, 4, offset);
    }

    /**
     * Encodes an integer into a buffer.
     *
     * @param buffer the buffer to hold the output value
     * @param value The value to be encoded
     * @param len The number of byte to encode.
     * @param offset The offset in the buffer to put the value at.
     */
    private static void encodeUint(byte[] buffer, int value, int len, int offset) {
        for (int i = 0; i < len; i++) {
            // Little-endian, matching decodeUint; bits beyond len bytes are dropped, e.g. 0x12345
            // in two bytes stores 0x45, 0x23 and decodes as 0x2345.
            buffer[offset + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }

    /**
     * Compares the signed short decoded from the start of buffer
     * with the signed short in the other buffer at offset.
     *
     * @param buffer the first buffer
     * @param other The second buffer.
     * @param offset the offset in the other buffer.
     * @return the comparison of the shorts.
     */
    static int shortCompare(byte[] buffer, byte[] other, int offset) {
        int first = decodeUint2(buffer, 0);
        int second = decodeUint2(other, offset);
        // Taking 32768 off twice removes 65536, turning the unsigned 16-bit value into a signed
        // short, e.g. 0xFFFF = 65535 becomes -1. Only the first two bytes of buffer are read.
        if (first > Short.MAX_VALUE) {
            first -= (Short.MAX_VALUE + 1);
            first -= (Short.MAX_VALUE + 1);
        }
        if (second > Short.MAX_VALUE) {
            second -= (Short.MAX_VALUE + 1);
            second -= (Short.MAX_VALUE + 1);
        }
        return first - second;
    }

    /**
     * Compares the first length bytes of buffer with the bytes in other at offset.
     *
     * @param buffer the first buffer
     * @param other the other buffer
     * @param length the number of bytes to compare.
     * @param offset The offset in the other where we start.
     * @return negative, zero or positive as buffer sorts before, equal to or after the bytes in other.
     */
    static int stringCompare(byte[] buffer, byte[] other, int length, int offset) {
        int result = 0;
        // Compares no further than buffer's own length. On an equal prefix a buffer longer than
        // length sorts after and a shorter one before, e.g. buffer abc with length 2 and a
        // matching ab gives 1. other must hold that many bytes from offset.
        int lastByte = buffer.length < length ? buffer.length : length;
        for (int i = 0; i < lastByte; i++) {
            result = unsigned(buffer[i]) - unsigned(other[offset + i]);
            if (result != 0) {
                break;
            }
        }
        if (result == 0 && buffer.length != length) {
            result = buffer.length > length ? 1 : -1;
        }
        return result;
    }

    /**
     * Converts a signed byte to an unsigned value.
     *
     * @param b the byte to fix
     * @return the unsigned value of the byte
     */
    private static int unsigned(byte b) {
        // Same as b & 0xFF, e.g. -1 gives 255.
        int value = b & 0x7F;
        value += ((b & 0x80) != 0) ? 128 : 0;
        return value;
    }

    /**
     * Creates a string from a byte array.
     *
     * @param data the byte array.
     * @param offset the index of the beginning of the array.
     * @param length the number of bytes to put in the string.
     * @return the string representing the data.
     */
    public static String createString(byte[] data, int offset, int length) {
        String data2 = null;
        try {
            // ISO-8859-1 maps each byte to one char, so length bytes give length chars. Every Java
            // platform supports it, so the fallback to the default charset is not expected to run.
            data2 = new String(data, offset, length, DEFAULT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            data2 = new String(data, offset, length);
        }
        return data2;
    }

    /**
     * Retrieves a byte array from the encoding of the string in ISO-8859-1.
     *
     * @param value the string to use for the source.
     * @return the byte representation of the string.
     */
    public static byte[] getBytesFromString(String value) {
        byte[] strBytes = null;
        try {
            // Characters outside ISO-8859-1 are encoded as '?'. value must not be null.
            strBytes = value.getBytes(DEFAULT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            strBytes = value.getBytes();
        }
        return strBytes;
    }
}
