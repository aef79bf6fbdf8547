/*
 * Converts text between Unicode and a form that holds one Mac Roman byte per Java char, in either
 * direction, using two static tables that are built once when the class loads. Chars below 0x80
 * are copied unchanged both ways. toUnicode looks up 0x80..0xff in a 128-entry array indexed by
 * the byte minus 0x80, and fromUnicode finds the reverse through a HashMap keyed by the Unicode
 * char. Anything neither table covers passes through untouched, so both methods return a String of
 * exactly the input's length. The two methods only read the shared tables and keep no instance
 * state, so they need no call order.
 */
package com.tallezo.util.encoder;

import java.util.HashMap;

/**
 * The array and the map must stay in step: the map is filled so that the char at index k of
 * TO_UNICODE_MAPPING is keyed to 0x80 + k. For example, index 0 holds 0x00c4 and the first put
 * maps 0x00c4 to 0x80. A change to one table without the matching change to the other makes
 * fromUnicode and toUnicode disagree.
 */
public class MacRomanEncoder extends DefaultEncoder {
    // Unicode values for the Mac Roman bytes 0x80 through 0xff
    private static char[] TO_UNICODE_MAPPING = {
            (char) 0x00c4, (char) 0x00c5, (char) 0x00c7, (char) 0x00c9, (char) 0x00d1,
            (char) 0x00d6, (char) 0x00dc, (char) 0x00e1, (char) 0x00e0, (char) 0x00e2,
            (char) 0x00e4, (char) 0x00e3, (char) 0x00e5, (char) 0x00e7, (char) 0x00e9,
            (char) 0x00e8, (char) 0x00ea, (char) 0x00eb, (char) 0x00ed, (char) 0x00ec,
            (char) 0x00ee, (char) 0x00ef, (char) 0x00f1, (char) 0x00f3, (char) 0x00f2,
            (char) 0x00f4, (char) 0x00f6, (char) 0x00f5, (char) 0x00fa, (char) 0x00f9,
            (char) 0x00fb, (char) 0x00fc, (char) 0x2020, (char) 0x00b0, (char) 0x00a2,
            (char) 0x00a3, (char) 0x00a7, (char) 0x2022, (char) 0x00b6, (char) 0x00df,
            (char) 0x00ae, (char) 0x00a9, (char) 0x2122, (char) 0x00b4, (char) 0x00a8,
            (char) 0x2260, (char) 0x00c6, (char) 0x00d8, (char) 0x221e, (char) 0x00b1,
            (char) 0x2264, (char) 0x2265, (char) 0x00a5, (char) 0x00b5, (char) 0x2202,
            (char) 0x2211, (char) 0x220f, (char) 0x03c0, (char) 0x222b, (char) 0x00aa,
            (char) 0x00ba, (char) 0x03a9, (char) 0x00e6, (char) 0x00f8, (char) 0x00bf,
            (char) 0x00a1, (char) 0x00ac, (char) 0x221a, (char) 0x0192, (char) 0x2248,
            (char) 0x2206, (char) 0x00ab, (char) 0x00bb, (char) 0x2026, (char) 0x00a0,
            (char) 0x00c0, (char) 0x00c3, (char) 0x00d5, (char) 0x0152, (char) 0x0153,
            (char) 0x2013, (char) 0x2014, (char) 0x201c, (char) 0x201d, (char) 0x2018,
            (char) 0x2019, (char) 0x00f7, (char) 0x25ca, (char) 0x00ff, (char) 0x0178,
            (char) 0x2044, (char) 0x20ac, (char) 0x2039, (char) 0x203a, (char) 0xfb01,
            (char) 0xfb02, (char) 0x2021, (char) 0x00b7, (char) 0x201a, (char) 0x201e,
            (char) 0x2030, (char) 0x00c2, (char) 0x00ca, (char) 0x00c1, (char) 0x00cb,
            (char) 0x00c8, (char) 0x00cd, (char) 0x00ce, (char) 0x00cf, (char) 0x00cc,
            (char) 0x00d3, (char) 0x00d4, (char) 0xf8ff, (char) 0x00d2, (char) 0x00da,
            (char) 0x00db, (char) 0x00d9, (char) 0x0131, (char) 0x02c6, (char) 0x02dc,
            (char) 0x00af, (char) 0x02d8, (char) 0x02d9, (char) 0x02da, (char) 0x00b8,
            (char) 0x02dd, (char) 0x02db, (char) 0x02c7};

    /**
     * Raw map from a Unicode Character to the Mac Roman byte stored as a Character, so every
     * lookup must wrap the char and cast the result back. It stays empty until the static block
     * below runs at class load, which happens before any method can use it.
     */
    private static HashMap TO_MAC_ROMAN_MAPPING = new HashMap();


    static {
        // Fills the reverse table in byte order, with 0x80 first and 0xff last, so the put for
        // byte b keys the char found at index b - 0x80 of TO_UNICODE_MAPPING. There is one put for
        // each byte value from 0x80 through 0xff.
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c4), new Character((char) 0x0080));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c5), new Character((char) 0x0081));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c7), new Character((char) 0x0082));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c9), new Character((char) 0x0083));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d1), new Character((char) 0x0084));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d6), new Character((char) 0x0085));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00dc), new Character((char) 0x0086));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e1), new Character((char) 0x0087));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e0), new Character((char) 0x0088));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e2), new Character((char) 0x0089));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e4), new Character((char) 0x008a));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e3), new Character((char) 0x008b));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e5), new Character((char) 0x008c));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e7), new Character((char) 0x008d));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e9), new Character((char) 0x008e));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e8), new Character((char) 0x008f));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ea), new Character((char) 0x0090));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00eb), new Character((char) 0x0091));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ed), new Character((char) 0x0092));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ec), new Character((char) 0x0093));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ee), new Character((char) 0x0094));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ef), new Character((char) 0x0095));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f1), new Character((char) 0x0096));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f3), new Character((char) 0x0097));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f2), new Character((char) 0x0098));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f4), new Character((char) 0x0099));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f6), new Character((char) 0x009a));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f5), new Character((char) 0x009b));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00fa), new Character((char) 0x009c));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f9), new Character((char) 0x009d));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00fb), new Character((char) 0x009e));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00fc), new Character((char) 0x009f));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2020), new Character((char) 0x00a0));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b0), new Character((char) 0x00a1));
        // Key and value are equal here, so 0x00a2 comes out as 0xa2 in Mac Roman and reads back as
        // 0x00a2 in toUnicode, since index 0x22 of the array also holds 0x00a2.
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a2), new Character((char) 0x00a2));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a3), new Character((char) 0x00a3));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a7), new Character((char) 0x00a4));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2022), new Character((char) 0x00a5));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b6), new Character((char) 0x00a6));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00df), new Character((char) 0x00a7));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ae), new Character((char) 0x00a8));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a9), new Character((char) 0x00a9));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2122), new Character((char) 0x00aa));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b4), new Character((char) 0x00ab));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a8), new Character((char) 0x00ac));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2260), new Character((char) 0x00ad));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c6), new Character((char) 0x00ae));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d8), new Character((char) 0x00af));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x221e), new Character((char) 0x00b0));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b1), new Character((char) 0x00b1));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2264), new Character((char) 0x00b2));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2265), new Character((char) 0x00b3));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a5), new Character((char) 0x00b4));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b5), new Character((char) 0x00b5));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2202), new Character((char) 0x00b6));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2211), new Character((char) 0x00b7));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x220f), new Character((char) 0x00b8));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x03c0), new Character((char) 0x00b9));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x222b), new Character((char) 0x00ba));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00aa), new Character((char) 0x00bb));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ba), new Character((char) 0x00bc));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x03a9), new Character((char) 0x00bd));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00e6), new Character((char) 0x00be));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f8), new Character((char) 0x00bf));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00bf), new Character((char) 0x00c0));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a1), new Character((char) 0x00c1));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ac), new Character((char) 0x00c2));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x221a), new Character((char) 0x00c3));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x0192), new Character((char) 0x00c4));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2248), new Character((char) 0x00c5));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2206), new Character((char) 0x00c6));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ab), new Character((char) 0x00c7));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00bb), new Character((char) 0x00c8));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2026), new Character((char) 0x00c9));
        // A Unicode char in the 0x80..0xff range does not keep its value in Mac Roman: 0x00a0 is
        // keyed to 0xca, while the Mac Roman byte 0xa0 reads back through index 32 of the array as
        // 0x2020.
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00a0), new Character((char) 0x00ca));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c0), new Character((char) 0x00cb));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c3), new Character((char) 0x00cc));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d5), new Character((char) 0x00cd));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x0152), new Character((char) 0x00ce));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x0153), new Character((char) 0x00cf));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2013), new Character((char) 0x00d0));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2014), new Character((char) 0x00d1));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x201c), new Character((char) 0x00d2));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x201d), new Character((char) 0x00d3));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2018), new Character((char) 0x00d4));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2019), new Character((char) 0x00d5));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00f7), new Character((char) 0x00d6));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x25ca), new Character((char) 0x00d7));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ff), new Character((char) 0x00d8));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x0178), new Character((char) 0x00d9));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2044), new Character((char) 0x00da));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x20ac), new Character((char) 0x00db));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2039), new Character((char) 0x00dc));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x203a), new Character((char) 0x00dd));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0xfb01), new Character((char) 0x00de));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0xfb02), new Character((char) 0x00df));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2021), new Character((char) 0x00e0));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b7), new Character((char) 0x00e1));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x201a), new Character((char) 0x00e2));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x201e), new Character((char) 0x00e3));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x2030), new Character((char) 0x00e4));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c2), new Character((char) 0x00e5));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ca), new Character((char) 0x00e6));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c1), new Character((char) 0x00e7));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00cb), new Character((char) 0x00e8));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00c8), new Character((char) 0x00e9));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00cd), new Character((char) 0x00ea));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00ce), new Character((char) 0x00eb));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00cf), new Character((char) 0x00ec));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00cc), new Character((char) 0x00ed));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d3), new Character((char) 0x00ee));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d4), new Character((char) 0x00ef));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0xf8ff), new Character((char) 0x00f0));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d2), new Character((char) 0x00f1));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00da), new Character((char) 0x00f2));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00db), new Character((char) 0x00f3));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00d9), new Character((char) 0x00f4));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x0131), new Character((char) 0x00f5));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02c6), new Character((char) 0x00f6));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02dc), new Character((char) 0x00f7));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00af), new Character((char) 0x00f8));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02d8), new Character((char) 0x00f9));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02d9), new Character((char) 0x00fa));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02da), new Character((char) 0x00fb));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x00b8), new Character((char) 0x00fc));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02dd), new Character((char) 0x00fd));
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02db), new Character((char) 0x00fe));
        // Last put, for byte 0xff, matching the final array entry at index 127.
        TO_MAC_ROMAN_MAPPING.put(new Character((char) 0x02c7), new Character((char) 0x00ff));
    }

    /**
     * This method turns a String of Unicode characters into a byte string
     * encoded with the Mac Roman character map.
     *
     * @param str The unicode-encoded string to convert
     * @return The Mac Roman-encoded string
     */
    public String fromUnicode(String str) {
        // One output char per input char, so the array is exactly the input's length. A null str
        // throws NullPointerException at str.length(), and an empty str yields an empty string.
        char[] macRoman = new char[str.length()];
        char unicode;

        // Writing to macRoman[i] at the same index as the input is valid only because each input
        // char produces exactly one output char.
        for (int i = 0; i < str.length(); i++) {
            unicode = str.charAt(i);
            // Chars 0x00..0x7f are the same in both encodings, so they skip the map lookup.
            if (unicode < 0x0080) {
                macRoman[i] = unicode;
            } else {
                // The raw map needs a Character key, and a miss returns null, which covers every
                // char the table lacks, including any above 0xff. For example, 0x00e9 finds
                // 0x008e, which is stored as char 0x8e.
                Character token = (Character) TO_MAC_ROMAN_MAPPING.get(new Character(unicode));
                if (token != null) {
                    // we found the near-equivalent character
                    macRoman[i] = token.charValue();
                } else {
                    // no match, pass the character on through
                    macRoman[i] = unicode;
                }
            }
        }
        // The result holds only 0x00..0xff when every non-ASCII input char had a map entry. An
        // unmapped char keeps its original value, so the output does not always fit in one byte
        // per char.
        return new String(macRoman);
    }


    /**
     * This method takes a byte string encoded with the Mac Roman character map
     * and turns it into a unicode-encoded string.
     *
     * @param str The Mac Roman-encoded string to convert
     * @return The Unicode-encoded string
     */
    public String toUnicode(String str) {
        // As in fromUnicode, each input char yields exactly one output char, so the result has the
        // input's length and index i in the input always fills index i in the output.
        char[] unicode = new char[str.length()];
        char macRoman;

        for (int i = 0; i < str.length(); i++) {
            macRoman = str.charAt(i);
            // Three cases, by value. Below 0x80 the char is copied. From 0x80 to 0xff it indexes
            // TO_UNICODE_MAPPING at macRoman - 0x80, which gives 0..127 for the 128 entries; for
            // example, 0x8e reads index 14, 0x00e9, and 0xff reads index 127, 0x02c7. Above 0xff
            // the char would index past the array, so it is copied unchanged instead.
            if (macRoman < 0x0080) {
                // we can pass this one straight through
                unicode[i] = macRoman;
            } else if ((0x0080 <= macRoman) && (macRoman <= 0x00ff)) {
                // This is in the range of mappable characters, so look it up!
                unicode[i] = TO_UNICODE_MAPPING[macRoman - 0x0080];
            } else {
                // outside the mappable range, pass the character on through
                unicode[i] = macRoman;
            }
        }

        // toUnicode(fromUnicode(s)) returns s for chars below 0x80, for chars that are keys of the
        // map, and for unmapped chars above 0xff, because each of these either goes through the
        // paired tables or is copied both ways.
        return new String(unicode);
    }

}
