package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;

/**
 * StringToolsJapanese provides Japanese specific utility functions for use when dealing with strings
 *
 */
public class StringToolsJapanese
{

	/**
	 * These define the upper and lower bounds for Japanese unicode characters.
	 */
	public static final int LOW_JAPANESE_UNICODE = 0x3000;
	/**
	 * Both ranges are inclusive and checked per UTF-16 char. Characters outside the Basic
	 * Multilingual Plane never count.
	 */
	public static final int HIGH_JAPANESE_UNICODE = 0x9FAF;
	public static final int LOW_JAPANESE_UNICODE_HW = 0xFF00;
	public static final int HIGH_JAPANESE_UNICODE_HW = 0xFFEF;
	// Japanese font names, in English and in Japanese.
	private static final int NUM_JAPANESE_FONTS = 4;
	/**
	 * These arrays are filled by the static block below. Entry i of the English array pairs with
	 * entry i of the Japanese one.
	 */
	public static String JAPANESE_FONTS_ENGLISH[] = new String[NUM_JAPANESE_FONTS];
	public static String JAPANESE_FONTS_JAPANESE[] = new String[NUM_JAPANESE_FONTS];
    /**
     * These are set only by the static block. StringTools copies them during its own
     * initialization, so later reassignment here does not reach those copies.
     */
    public static String MS_MINCHO_ENGLISH;
    public static String MS_MINCHO_JAPANESE;
    public static String MS_PMINCHO_ENGLISH;
    public static String MS_PMINCHO_JAPANESE;
    public static String MS_GOTHIC_ENGLISH;
    public static String MS_GOTHIC_JAPANESE;
    public static String MS_PGOTHIC_ENGLISH;
    public static String MS_PGOTHIC_JAPANESE;



	/**
	 * Tests if the text contains Japanese unicode characters.
	 * @param	text The text to be checked.
	 * @return	<code>true</code> if the text contains Japanese unicode characters,
	 *			<code>false</code> otherwise.
	 */
	public static boolean isJapaneseText(String text) {
		boolean isJapaneseText = false;

		if (text != null) {
			char[] textArray = text.toCharArray();
			int numChars = text.length();

			for (int i = 0; i < numChars; i++) {
				char currentChar = textArray[i];
				if (
					(currentChar >= LOW_JAPANESE_UNICODE && currentChar <= HIGH_JAPANESE_UNICODE) ||
					(currentChar >= LOW_JAPANESE_UNICODE_HW && currentChar <= HIGH_JAPANESE_UNICODE_HW) 
					) {
					// One character in range is enough. Null or empty text gives false.
					isJapaneseText = true;
					break;
				}
			}
		}
	return isJapaneseText;
	}

    /**
     * Tests if the text contains Japanese unicode characters after translating
	 * from ShiftJIS to unicode.
     * @param   text The text to be checked.
     * @return  <code>true</code> if the text contains Japanese unicode characters,
     *          <code>false</code> otherwise.
     */
    public static boolean isShiftJISJapaneseText(String text) {
        return isJapaneseText(shiftJISDecode(text));
    }

	/**
	 * Encodes in Japanese in Shift_JIS.
	 */
	public static String shiftJISEncode(String in, boolean xmlEncode) {
		String tmp = new ShiftJISEncoder().fromUnicode(in);
		if (xmlEncode) {
			tmp = AbstractStringEncoder.xmlEncode(tmp);
		}
		return tmp;
	}

    /**
     * Converts from ISO-Latin-1 to Japanese Shift_JIS.
     *
     * @param in the incoming ISO-Latin-1 text
     * @param shiftJISInput not used.
     * @return the converted result
     */
    public static String shiftJISDecode(String in, boolean shiftJISInput) {
		// The second argument <code>shiftJISInput</code> is not used.
		return shiftJISDecode(in);
	}

    /**
     * Converts from ISO-Latin-1 to Japanese Shift_JIS.
     *
     * @param in the incoming ISO-Latin-1 text
     * @return the converted result
     */
    public static String shiftJISDecode(String in) {
		ShiftJISEncoder encoder = new ShiftJISEncoder();
		String result = in;
		// Text that already contains Japanese characters is returned untouched. Other text is
		// XML-decoded before the Shift_JIS decoding, the same order as StringTools.UTF8Decode.
		if (!isJapaneseText(in)) {
			result = encoder.toUnicode(AbstractStringEncoder.xmlDecode(in));
		}
		return result;
	}

    /*
     * Checks if the <code>fontName</code> is in Japanese.
	 */
	public static boolean isJapaneseFont(String fontName) {
		return isJapaneseFont(fontName, true);
	}

    /*
     * Checks if the <code>fontName</code> is in Japanese.
	 */
	public static boolean isJapaneseFont(String fontName, boolean shiftJISDecode) {
		boolean isJapaneseFont;
		// With shiftJISDecode false the name is tested as given.
		String decodedFontName = shiftJISDecode ? shiftJISDecode(fontName) : fontName;
		isJapaneseFont = isJapaneseText(decodedFontName);
		return isJapaneseFont;
	}

    /*
     * Checks if the <code>fontName</code> is encoded in UTF-8.
	 */
	public static boolean isUTF8JapaneseFont(String fontName) {
		return isJapaneseText(StringTools.UTF8Decode(fontName));
	}

    /*
     * Checks if the <code>fontName</code> is English name Japanese font.
	 */
	public static boolean isEnglishNameJapaneseFont(String fontName) {
		boolean isEnglishNameJapaneseFont = false;
		for (int i = 0 ; i < NUM_JAPANESE_FONTS; i++) {
			// The match is exact and case-sensitive. A null fontName throws NullPointerException.
			if (fontName.equals(JAPANESE_FONTS_ENGLISH[i])) {
				isEnglishNameJapaneseFont = true;
				break;
			}
		}
		return isEnglishNameJapaneseFont;
	}

	/**
	 * Converts the English name of a Japanese font to its Japanese name.
	 */
	public static String toJapaneseFontName(String fontName) {
		String japaneseFontName = fontName;
		for (int i = 0 ; i < NUM_JAPANESE_FONTS; i++) {
			if (fontName.equals(JAPANESE_FONTS_ENGLISH[i])) {
				// Names that are not in the table are returned unchanged.
				japaneseFontName = JAPANESE_FONTS_JAPANESE[i];
				break;
			}
		}
		return japaneseFontName;
	}

	static {
		// num advances only on the last statement of each group, so both arrays and both named
		// fields share one index. The number of groups must equal NUM_JAPANESE_FONTS.
		int num = 0;
		JAPANESE_FONTS_ENGLISH[num] = "MS Mincho";
        MS_MINCHO_ENGLISH = JAPANESE_FONTS_ENGLISH[num];
        JAPANESE_FONTS_JAPANESE[num] = "\uff2d\uff33 \u660e\u671d";
        MS_MINCHO_JAPANESE = JAPANESE_FONTS_JAPANESE[num++];

		JAPANESE_FONTS_ENGLISH[num] = "MS PMincho";
        MS_PMINCHO_ENGLISH = JAPANESE_FONTS_ENGLISH[num];
        JAPANESE_FONTS_JAPANESE[num] = "\uff2d\uff33 \uff30\u660e\u671d";
        MS_PMINCHO_JAPANESE = JAPANESE_FONTS_JAPANESE[num++];

		JAPANESE_FONTS_ENGLISH[num] = "MS Gothic";
        MS_GOTHIC_ENGLISH = JAPANESE_FONTS_ENGLISH[num];
        JAPANESE_FONTS_JAPANESE[num] = "\uff2d\uff33 \u30b4\u30b7\u30c3\u30af";
        MS_GOTHIC_JAPANESE = JAPANESE_FONTS_JAPANESE[num++];

		JAPANESE_FONTS_ENGLISH[num] = "MS PGothic";
        MS_PGOTHIC_ENGLISH = JAPANESE_FONTS_ENGLISH[num];
        JAPANESE_FONTS_JAPANESE[num] = "\uff2d\uff33 \uff30\u30b4\u30b7\u30c3\u30af";
        MS_PGOTHIC_JAPANESE = JAPANESE_FONTS_JAPANESE[num++];
	}
}
