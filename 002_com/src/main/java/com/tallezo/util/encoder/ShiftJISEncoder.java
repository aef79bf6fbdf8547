package com.tallezo.util.encoder;

import com.tallezo.util.StringToolsJapanese;

/**
 * Converts between Unicode and strings holding one ShiftJIS byte per char. Double-byte codes are
 * looked up through the pages named by getPageRefs, and a negative lookup result counts as unmapped.
 */
public class ShiftJISEncoder extends AbstractStringEncoder {
    /**
     * Each entry is appended to the code page package and BASENAME (the encoder name plus "Page"), so "81" loads ShiftJISPage81.
     */
    private static final String PAGE_REFS[] = { "81", "82", "83", "84", "87",
	"88", "89", "8A", "8B", "8C", "8D", "8E", "8F", "90", "91", "92", "93",
	"94", "95", "96", "97", "98", "99", "9A", "9B", "9C", "9D", "9E", "9F",
	"E0", "E1", "E2", "E3", "E4", "E5", "E6", "E7", "E8", "E9", "EA", "ED",
	"EE", "FA", "FB", "FC" };

    private static final int LOW_ASCII = 0x7f;

    private static final int SHIFT_LOW = 0xa1;
    private static final int SHIFT_HIGH = 0xdf;
    /**
     * These are the halfwidth katakana bounds after SHIFT is applied: 0xa1 + 0xfec0 = 0xff61 and
     * 0xdf + 0xfec0 = 0xff9f.
     */
    private static final int REVERSE_SHIFT_LOW = 0xff61;
    private static final int REVERSE_SHIFT_HIGH = 0xff9f;
    // distance between the single byte katakana and their halfwidth Unicode forms
    private static final int SHIFT = 0xfec0;

    private static final String BASENAME = "ShiftJISPage";

    /**
     * Create a new ShiftJIS encoder.
     */
    public ShiftJISEncoder() {
	super("ShiftJIS");
    }

    /**
     * Given a ShiftJIS encoded string, return the Unicode interpretation of
     * that string
     */
    public String toUnicode(String str) {
	String ret;
	if (StringToolsJapanese.isJapaneseText(str)) {
	    // text that already holds Japanese characters is left as it is
	    ret = str;
	} else {
	    int int2;
	    char shorts[] = new char[str.length()];

	    int i = 0, pos = 0;
	    for (; i < str.length();) {
		char sch = str.charAt(i++);
		if (sch <= LOW_ASCII) {
		    shorts[pos++] = sch;
		} else if (sch <= SHIFT_HIGH && sch >= SHIFT_LOW) { // single
		    shorts[pos++] = (char) (sch + SHIFT);
		} else { // double byte JIS char
		    // A lead byte at the very end has no second byte and produces no output.
		    if (i < str.length()) { // at least one more byte left
			// The lead byte goes into the high 8 bits, so 0x81 followed by 0x40 gives 0x8140.
			int2 = toUnicode(new int[] {(sch << 8) + str.charAt(i++)})[0];
			shorts[pos++] = int2 >= 0 ? (char) int2 : '?';
		    }
		}
	    }
	    ret = new String(shorts, 0, pos);
	}
	return ret;
    }

    /**
     * Given a Unicode encoded string, return the ShiftJIS version of that
     * string
     */
    public String fromUnicode(String str) {
	// The worst case is two output chars per input char.
	char shorts[] = new char[2 * str.length()];

	int i = 0, pos = 0, jisChar;
	char sch;
	while (i < str.length()) {
	    sch = str.charAt(i++);

	    if (sch <= LOW_ASCII) {
		shorts[pos++] = sch;
	    } else if (sch >= REVERSE_SHIFT_LOW && sch <= REVERSE_SHIFT_HIGH) { // single
		shorts[pos++] = (char) (sch - SHIFT);
	    } else { // double byte JIS char
		jisChar = canEncodeCharacter(sch) ? fromUnicode(new int[] {sch})[0] : -1;
		if (jisChar >= 0) {
		    shorts[pos++] = (char) (jisChar >> 8);
		    shorts[pos++] = (char) (jisChar & 0x00ff);
		} else {
		    shorts[pos++] = '?';
		}
	    }
	}
	return new String(shorts, 0, pos);
    }

    /**
     * The lead bytes; AbstractStringEncoder loads the code page ShiftJISPage plus each of them.
     */
    protected String[] getPageRefs() {
	return PAGE_REFS;
    }

    public int getType() {
	return DOUBLE_BYTE;
    }

}
