/*
 * Converts text only in decode, where a character above 0xFF that is in the U+2000 to U+206F range
 * and in one of the lists below is replaced by a Latin-1 equivalent; encode returns its input.
 * getCodePageSuffixes returns null, so the base constructor loads no code pages and builds no
 * mapping table.
 */
package com.tallezo.util.encoder;

public class Iso8859_1Encoder extends AbstractStringEncoder {

    /**
     * Lookup lists: dashes become '-', quotes become an apostrophe, doubleQuotes become '"', and
     * punctuationMap holds each source and its replacement in adjacent pairs.
     */
    private static final char[] dashes = { '\u2010', '\u2012', '\u2013' };
    /* 2010  2012  2013 */
	
    private static final char[] quotes = { '\u2018', '\u2019', '\u201B', '\u2032' };
    /* 2018  2019  201B  2032 */
	
    private static final char[] doubleQuotes = { '\u201C', '\u201D', '\u201F', 
                                                 '\u2033', '\u2036' };
    /* 201C  201D  201F  2033  2036  */

    private static final char[] punctuationMap = { '\u2024', '.', '\u201A', ',',
                                                   '\u2035', '`', '\u2039', '<',
                                                   '\u203A', '>', '\u204E', '*',
                                                   '\u2052', '%', '\u2053', '~', 
                                                   '\u2044', '/' };

    public Iso8859_1Encoder() {
        super("iso8859-1");
    }

    public String decode(String unicode) {
        boolean altered = false;

        final int unicodeLen = unicode.length();

        char[] bytes = new char[unicodeLen];
        for (int i = 0; i < unicodeLen; i++) {
            char c = unicode.charAt(i);
            if (c <= 0xFF) {
                bytes[i] = c;
            } else {
                // Set for any character above 0xFF, even one left unchanged, so a new String is
                // built whenever such a character occurs.
                altered = true;
                // We really only want to deal with this here if it looks like
                // the character is a dash, a quote character or punctuation.
                // If it is anything else then we can leave it alone.
                if ((c >= '\u2000') && (c <= '\u206F')) {
                    if (containsChar(dashes, c)) {
                        c = '-';
                    } else if (containsChar(quotes, c)) {
                        c = '\'';
                    } else if (containsChar(doubleQuotes, c)) {
                        c = '"';
                    }
                    else {
                        // Steps by two over the pairs: U+2039 at index 6 matches and is replaced
                        // by '<' from index 7. A character in the range but in no list, such as
                        // U+2014, is kept as it is.
                        for (int j = 0; j < punctuationMap.length; j += 2) {
                            if (c == punctuationMap[j]) {
                                c = punctuationMap[j + 1];
                                break;
                            }
                        }
                    }
                }

                bytes[i] = c;
            }
        }

        // Returns the same instance when every character is at most 0xFF; for "a" U+2013 "b" it
        // returns "a-b".
        return (altered ? new String(bytes) : unicode);
    }

    public boolean containsChar(char[] table, char c) {
        boolean result = false;
        for (int i = 0; i < table.length; i++) {
            if (table[i] == c) {
                result = true;
                break;
            }
        }
        return result;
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
