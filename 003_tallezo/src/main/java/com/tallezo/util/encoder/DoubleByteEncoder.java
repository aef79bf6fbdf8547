package com.tallezo.util.encoder;

import java.util.Arrays;

/**
 * DoubleByteEncoder is an abstract base class for all double-byte character set
 * encoders.
 *
 */
public abstract class DoubleByteEncoder extends AbstractStringEncoder {

    protected DoubleByteEncoder(String encoderName) {
        super(encoderName);
    }

    /**
     * <code>encode</code> encodes a String that may contain any UTF-16 character
     * into the equivalent String with characters in the DoubleByteEncoder's
     * character set.
     * @param input the String to encode.
     * @return a String equivalent to the input String with all characters in the
     * DoubleByteEncoder's character set.
     */
    public String encode(String input) {
        int[] codes = new int[input.length()];
        int[] result;
        StringBuffer sb;
        int current = 0;
        int count = 0;

        boolean readRow;
        for (int i = 0; i < input.length(); i++) {
            current = (int)input.charAt(i);
            readRow = Arrays.binarySearch(getCodePageSuffixes(),
                                          Integer.toHexString(current).toUpperCase()) >= 0;

            // look ahead to see whether we should read two
            // characters instead of just one.
            if (readRow) {
                if (i + 1 < input.length()) {
                    current = (current << 8) + ((int)input.charAt(++i));
                }
            }
            codes[count++] = current;
        }

        int[] sizedCodes = new int[count];
        for (int i = 0; i < sizedCodes.length; i++) {
            sizedCodes[i] = codes[i];
        }

        result = encodeCodes(sizedCodes);

        sb = new StringBuffer(result.length);
        for (int i = 0; i < result.length; i++) {
            sb.append((char)result[i]);
        }

        return sb.toString();
    }

    /**
     * <code>decode</code> decodes a String where all the characters are in the
     * DoubleByteEncoder's character set and returns the equivalent String of
     * UTF-16 characters.
     * @param input the String to decode.
     * @return a String containing only UTF-16 characters.
     */
    public String decode(String input) {
        int[] tmp = new int[input.length()];
        int[] decoded;
        StringBuffer sb;

        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = (int)input.charAt(i);
        }

        decoded = decodeCodes(tmp);

        // We just need a quick estimate here.
        sb = new StringBuffer(decoded.length);

        for (int i = 0; i < decoded.length; i++) {
            int code = decoded[i];
            if (code > 0xFF) {
                sb.append((char)(code >> 8));
                code = code & 0xFF;
            }
            sb.append((char)code);
        }

        return sb.toString();
    }

    public int getByteCount() {
        return 1;
    }
}
