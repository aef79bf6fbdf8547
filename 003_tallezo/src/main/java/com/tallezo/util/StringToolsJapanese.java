/*
 * Detects Japanese text, converts text to Shift-JIS, and holds the Japanese font names.
 * containsJapaneseText scans for the first char in U+3000–U+9FAF or U+FF00–U+FFEF, skipping U+300A
 * and U+300B, and returns false for null. encodeShiftJis uses that check to decide whether to
 * encode at all, and needsShiftJis runs the same check again on the encoder's result.
 */
package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;

/**
 * This class contains Japanese-specific utilities that are used for manipulating strings.
 */
public class StringToolsJapanese {

    // Names of the Japanese fonts: the English names, and the names used on the
    // current platform (Hiragino on the Mac, the Japanese names elsewhere).
    public final static String fontNames[] = new String[4];
    public final static String macFontNames[] = new String[4];

    /**
     * Each initializer sets one field and also fills one slot of fontNames or macFontNames; static
     * fields initialize in textual order, so both arrays must stay declared above these lines.
     */
    public final static String minchoFont = fontNames[0] = "MS Mincho";
    public final static String minchoFontMac = macFontNames[0] = (RuntimePlatform.isMac() ? "Hiragino Mincho Pro" : "\uFF2D\uFF33 \u660E\u671D" );
    public final static String proportionalMinchoFont = fontNames[1] = "MS PMincho";
    public final static String proportionalMinchoFontMac = macFontNames[1] = (RuntimePlatform.isMac() ? "Hiragino Mincho Pro" : "\uFF2D\uFF33 \uFF30\u660E\u671D");
    public final static String gothicFont = fontNames[2] = "MS Gothic";
    public final static String gothicFontMac = macFontNames[2] = (RuntimePlatform.isMac() ? "Hiragino Kaku Gothic Pro" : "\uFF2D\uFF33 \u30B4\u30b7\u30c3\u30AF");
    public final static String proportionalGothicFont = fontNames[3] = "MS PGothic";
    public final static String proportionalGothicFontMac = macFontNames[3] = (RuntimePlatform.isMac() ? "Hiragino Kaku Gothic Pro" : "\uFF2D\uFF33 \uFF30\u30B4\u30b7\u30c3\u30af");

    public static boolean containsJapaneseText(String str) {
        boolean result = false;
        if (str != null) {
            int length = str.length();
            char curChar;
            for (int i = 0; i < length; i++) {
                curChar = str.charAt(i);
                // The double angle brackets U+300A and U+300B are not counted.
                if ( ( (0x3000 <= curChar && curChar <= 0x9faf ) || ( 0xff00 <= curChar && curChar <= 0xffef ) )
                     && (curChar != 0x300a) && (curChar != 0x300b) ){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * If str already has Japanese text, encodeShiftJis returns it unchanged and this is true;
     * otherwise the result depends on whether the encoder's output falls in the scanned ranges.
     */
    public static boolean needsShiftJis(String str) {
        return containsJapaneseText(encodeShiftJis(str));
    }

    public static String encodeShiftJis(String str) {
        ShiftJISEncoder encoder = new ShiftJISEncoder();
        String result = str;
        // Input that already contains Japanese text is returned as is, so its escapes are never
        // unescaped.
        if (!containsJapaneseText(str)) {
            result = encoder.encode(AbstractStringEncoder.unescape(str));
        }
        return result;
    }


}
