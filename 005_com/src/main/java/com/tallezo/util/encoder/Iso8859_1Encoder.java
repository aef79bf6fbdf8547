/*
 * Maps Unicode text down to the ISO-8859-1 range by replacing General Punctuation characters
 * (0x2000–0x206F) with ASCII lookalikes and leaving other text as it is. fromUnicode walks the
 * input once. It copies each character at or below 0xFF, and checks higher ones against the MINUS,
 * SINGLE_QUOTE and DOUBLE_QUOTE sets through contains, then against the MISC_MAPPING pairs.
 * toUnicode returns its input as given, and the code-page hooks return null.
 */
package com.tallezo.util.encoder;

import com.tallezo.util.encoder.codepage.AbstractCodePage;

public class Iso8859_1Encoder extends AbstractStringEncoder {

    private static final char PUNCTUATION_LOWER_BOUND = 0x2000;
    private static final char PUNCTUATION_UPPER_BOUND = 0x206F;
    private static final char ASCII8 = 0xFF;
    private static final char[] MINUS = new char[] {0x2010, 0x2012, 0x2013};
    private static final char[] SINGLE_QUOTE = new char[] {0x2018, 0x2019, 0x201b, 0x2032};
    private static final char[] DOUBLE_QUOTE = new char[] {0x201c, 0x201d, 0x201f, 0x2033, 0x2036};

    /**
     * Holds (source, replacement) pairs: each even index is a punctuation character and the next
     * index is its ASCII replacement, so the length must stay even for the j + 1 lookup in
     * fromUnicode.
     */
    private static final char[] MISC_MAPPING = new char[] {
            0x2024, '.', 
            0x201a, ',', 
            0x2035, '`', 
            0x2039, '<', 
            0x203a, '>', 
            0x204e, '*',
            0x2052, '%',
            0x2053, '~',
            0x2044, '/',
            };


    /**
     * CONSTRUCTOR
     */
    public Iso8859_1Encoder() {
        super("iso8859-1");
    }


    /**
     * Only handles conversion to ASCII8, does not handle conversion to
     * ASCII8 + CP1252 
     */
    public String toUnicode(String escapedString) {
        return escapedString;
    }


    public String fromUnicode(String unicode) {
        boolean changed = false;
        int length = unicode.length();
        // Each input character produces exactly one output character, so the result always has the
        // input's length.
        char[] encoding = new char[length]; // guaranteed to be either
                                            // this large, or smaller
        for (int i = 0; i < length; i++) {
            char chr = unicode.charAt(i);
            if (chr <= ASCII8) {
                encoding[i] = chr;
            } else {
                // Set for every character above 0xFF, even one that is copied unchanged, so such
                // input yields a new String rather than the original instance.
                changed = true;
                // Characters above 0xFF but outside the punctuation block, such as 0x03C0, are
                // copied unchanged.
                if (chr < PUNCTUATION_LOWER_BOUND || chr > PUNCTUATION_UPPER_BOUND) {
                    // We just do nothing to the character
                    // This will do nothing to things like math symbols
                } else {
                    if (contains(MINUS, chr)) {
                        chr = '-';
                    } else if (contains(SINGLE_QUOTE, chr)) {
                        chr = '\'';
                    } else if (contains(DOUBLE_QUOTE, chr)) {
                        chr = '"';
                    } else {
                        // Example: 0x2044 matches at j = 16 and becomes '/'. A punctuation
                        // character with no pair, such as 0x2022, is kept as it is.
                        for(int j = 0; j < MISC_MAPPING.length; j += 2) {
                            if(chr == MISC_MAPPING[j]) {
                                chr = MISC_MAPPING[j + 1];
                            }                                    
                        }
                    }
                }
                encoding[i] = chr;
            }
        }


        // Input made only of characters up to 0xFF returns the same instance.
        return changed ? new String(encoding) : unicode;
    }



    protected AbstractCodePage[] getCodePages() {
        return null;
    }


    protected String[] getPageRefs() {
        return null;
    }


    public int getType() {
        return 0;
    }


    /**
     * Linear scan that stops at the first match; an empty set gives false.
     */
    public boolean contains(char[] set, char c) {
        boolean ret = false;
        for(int i = 0; i < set.length; i++) {
            if(set[i] == c) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
