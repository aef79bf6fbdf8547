package com.tallezo.util.encoder;

/**
 * An encoder that converts between UTF-16 encoded Strings and ISO-8859-1 encoded
 * Strings.
 *
 */
public class DefaultEncoder extends AbstractStringEncoder {

    /**
     * A list of the characters that are dashes that we can represent within the
     * ISO-8859-1 character set.  These map to "-";
     */
    private static final char[] dashes = { '\u2010', '\u2012', '\u2013' };
    // 2010  2012  2013

    /**
     * A list of characters that are quotes.  So these can be mapped to "'";
     */
    private static final char[] quotes = { '\u2018', '\u2019', '\u201b', '\u2032' };
    // 2018  2019  201b  2032

    /**
     * A list of characters that are double quotes.  These can be mapped to the
     * <code>characters doublequote</code> Character represented by the Unicode
     * value 0x0022.
     */
    private static final char[] doubleQuotes = { '\u201c', '\u201d', '\u201f', '\u2033', '\u2036' };
    // 201c  201d  201f  2033  2036

    /**
     * punctuationMap maps some punctuation marks from UTF-16 into ISO-8859-1
     * encoded Strings.  ISO-8859-1 comtains some punctuation characters already,
     * which are not included here.  The list is organized into pairs.  So
     * punctuationMap[0] is mapped to punctuationMap[1] and punctuationMap[2]
     * is mapped to punctuationMap[3].
     */
    private static final char[] punctuationMap = { '\u2024', '.', '\u201a', ',',
                                                   '\u2035', '`', '\u2039', '<',
                                                   '\u203a', '>', '\u204e', '*',
                                                   '\u2052', '%', '\u2053', '~',
                                                   '\u2044', '/' };

    public DefaultEncoder() {
        super("iso8859-1");
    }

    public String decode(String in) {
        boolean altered = false;
        int inputLength = in.length();
        char[] out = new char[inputLength];

        for (int j = 0; j < inputLength; j++) {
            char c = in.charAt(j);
            if (c <= 0xFF) {
                out[j] = c;
            } else {
                altered = true;
                // then this is something we have to deal with somehow
                if ((c >= '\u2000') && (c <= '\u206F')) {
                    if (containsChar(dashes, c)) {
                        c = '-';
                    } else if (containsChar(quotes, c)) {
                        c = '\'';
                    } else if (containsChar(doubleQuotes, c)) {
                        c = '"';
                    } else {
                        for (int i = 0; i < punctuationMap.length; i += 2) {
                            if (c == punctuationMap[i]) {
                                c = punctuationMap[i + 1];
                                break;
                            }
                        }
                    }
                }
                out[j] = c;
            }
        }

        return (altered ? new String(out) : in);
    }

    public boolean containsChar(char[] list, char c) {
        boolean contains = false;
        for (int i = 0; i < list.length; i++) {
            if (list[i] == c) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public String encode(String in) {
        return in;
    }

    public int getByteCount() {
        return 0;
    }

    protected String[] getCodePageSuffixes() {
        return null;
    }

}
