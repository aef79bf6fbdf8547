package com.tallezo.mathdoc.io;

import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WheelerCompression;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Various utilities that are used to convert text between different formats.
 */
public class EncodingUtil
{
    /** Expand the ascii string given in the argument, the base64 encoding of a
     * Wheeler compressed byte stream, into the original bytes.
     *
     * @param image The ascii string to expand.
     * @param imageBytes Receives the bytes that were compressed and encoded.
     */
    public static void compressString(String image, ByteArrayOutputStream imageBytes)
    {
        StringBuffer formatted = new StringBuffer();

        // Decode the base64 text.
        Base64Encoder.decode(image, formatted);

        // Uncompress the decoded data.
        WheelerCompression.decompress(formatted.toString(), imageBytes);
    }

    public static void compressBytes(byte[] compressed, StringBuffer output)
    {
        ByteArrayInputStream imageBytes = new ByteArrayInputStream(compressed);
        StringBuffer formatted = new StringBuffer();

        // Run the bytes through the Wheeler compression.
        WheelerCompression.compress(imageBytes, formatted);
        // Apply the Base64 steps to the result: escape it, then encode it.
        Base64Encoder.slashify(formatted);
        Base64Encoder.encode(formatted.toString(), output);
    }

    /**
     * Joins the tokens with commas after escaping each one. ["a,b", "c\d"] becomes a\,b,c\\d. An
     * empty array appends nothing.
     */
    public static void joinEscaped(String[] tokens, StringBuffer result)
    {
        // Set after the first token, so a comma goes before every token except the first.
        boolean first = false;
        for (int i = 0; i < tokens.length; i++)
        {
            if (first)
            {
                result.append(',');
            }
            result.append(escapeItem(tokens[i]));

            first = true;
        }
    }

    /**
     * Reverses joinEscaped. Empty items between commas are kept, so "a,,b" gives ["a", "", "b"],
     * while "" gives an empty array.
     */
    public static String[] splitEscaped(String token)
    {
        String[] tokens;
        ArrayList elements = new ArrayList();
        StringBuffer element = new StringBuffer();

        boolean escape = false;
        for (int i = 0; i < token.length(); i++)
        {
            char c = token.charAt(i);
            if (escape)
            {
                element.append(c);
                escape = false;
            }
            else
            {
                if (c == '\\')
                {
                    // A backslash makes the next character literal. A lone backslash at the very
                    // end is dropped.
                    escape = true;
                }
                else if (c == ',')
                {
                    // This marks the end of the string.
                    elements.add(element.toString());
                    element.delete(0, element.length());
                }
                else
                {
                    element.append(c);
                }
            }
        }
        // A trailing empty item is not added, so "a," gives only ["a"].
        if (element.length() > 0)
        {
            elements.add(element.toString());
        }

        // Prepare the return items.
        tokens = new String[elements.size()];
        for (int i = 0; i < tokens.length; i++)
        {
            tokens[i] = elements.get(i).toString();
        }

        return tokens;
    }

    /**
     * Prefixes every ',' and '\' with a backslash, so splitEscaped can tell separators from
     * content.
     */
    private static String escapeItem(String token)
    {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < token.length(); i++)
        {
            char c = token.charAt(i);
            if (c == ',' || c == '\\')
            {
                result.append('\\');
            }
            result.append(c);
        }

        return result.toString();
    }
}
