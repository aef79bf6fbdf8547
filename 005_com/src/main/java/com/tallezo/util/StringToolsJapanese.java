package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;

/**
 * This is the class which contains methods specific to Japanese computing, separated
 * from {@link StringTools}
 */
public class StringToolsJapanese {
	
	/**
	 * The approximate range to determine whether a character may be interpreted as Japanese
	 */
	public static final int LOW_JAPANESE_UNICODE = 0x3000;
	/**
	 * Bounds are inclusive. The range also takes in characters StringTools classes as Hangul
	 * (0x3130 to 0x318F) or as shared CJK, so isJapaneseText is true for them too.
	 */
	public static final int HIGH_JAPANESE_UNICODE = 0x9FAF;
	// HW means half-width
	public static final int LOW_JAPANESE_UNICODE_HW = 0xFF00;
	public static final int HIGH_JAPANESE_UNICODE_HW = 0xFFEF;
	
	public static final int NUM_JAPANESE_FONTS = 4;

	public static final String JAPANESE_FONT_NAMES[] = new String[NUM_JAPANESE_FONTS];
	public static final String JAPANESE_FONT_ALTERNATE_NAMES[] = new String[NUM_JAPANESE_FONTS];
	
	public static final String MINCHO_FONT_NAME;
	public static final String MINCHO_ALTERNATE_NAME;
	public static final String PMINCHO_FONT_NAME;
	public static final String PMINCHO_ALTERNATE_NAME;
	public static final String GOTHIC_FONT_NAME;
	public static final String GOTHIC_ALTERNATE_NAME;
	public static final String PGOTHIC_FONT_NAME;
	public static final String PGOTHIC_ALTERNATE_NAME;
	
	static {
		JAPANESE_FONT_NAMES[0] = "MS Mincho"; 
		MINCHO_FONT_NAME = JAPANESE_FONT_NAMES[0];
		// Alternate names are chosen by platform once, at class load. On Mac, Mincho and PMincho
		// share one alternate name, as do Gothic and PGothic. The arrays and the constants must
		// stay in step index by index.
		MINCHO_ALTERNATE_NAME = JAPANESE_FONT_ALTERNATE_NAMES[0] = RuntimePlatform.isMac() ?  "Hiragino Mincho Pro"  : "\uFF2D\uFF33\u0020\u660E\u671D";
		
		JAPANESE_FONT_NAMES[1] = "MS PMincho";
		PMINCHO_FONT_NAME = JAPANESE_FONT_NAMES[1];
		PMINCHO_ALTERNATE_NAME = JAPANESE_FONT_ALTERNATE_NAMES[1] = RuntimePlatform.isMac() ?  "Hiragino Mincho Pro"  : "\uFF2D\uFF33\u0020\uFF30\u660E\u671D";
		
		JAPANESE_FONT_NAMES[2] = "MS Gothic";
		GOTHIC_FONT_NAME = JAPANESE_FONT_NAMES[2];
		GOTHIC_ALTERNATE_NAME = JAPANESE_FONT_ALTERNATE_NAMES[2] = RuntimePlatform.isMac() ?  "Hiragino Kaku Gothic Pro"  : "\uFF2D\uFF33\u0020\u30B4\u30B7\u30C3\u30AF";
		
		JAPANESE_FONT_NAMES[3] = "MS PGothic";
		PGOTHIC_FONT_NAME = JAPANESE_FONT_NAMES[3];
		PGOTHIC_ALTERNATE_NAME = JAPANESE_FONT_ALTERNATE_NAMES[3] = RuntimePlatform.isMac() ?  "Hiragino Kaku Gothic Pro"  : "\uFF2D\uFF33\u0020\uFF30\u30B4\u30B7\u30C3\u30AF";
	}
	
	/**
	 * Tells if text contains at least one character in the Japanese ranges, other than
	 * the double angle brackets.
	 * @param text
	 * @return true if the text contains Japanese characters
	 */
	public static boolean isJapaneseText(String text){
		boolean japaneseText = false;

		if (text != null) {
			for (int i = 0, length = text.length(); i < length; i++) {
				char c = text.charAt(i);
				
				boolean in = ((LOW_JAPANESE_UNICODE <= c && c <= HIGH_JAPANESE_UNICODE) 
					|| (LOW_JAPANESE_UNICODE_HW <= c && c <= HIGH_JAPANESE_UNICODE_HW));
				
				// The double angle brackets lie inside the range but do not count, so text made
				// only of them is not Japanese. IDEOGRAPHIC_SPACE does count.
				if (in && c != StringTools.DOUBLE_LEFT_ANGLE_BRACKET && c != StringTools.DOUBLE_RIGHT_ANGLE_BRACKET){
					// must contain at least one character that's not one of the angle bracket things
					return true;
				}
			}
		}
		
		return japaneseText;	// false
	}
	
	public static boolean isShiftJISJapaneseText(String text){
		// Decoding comes first so that shift-JIS text held as single-byte chars can be recognized.
		return isJapaneseText(shiftJISDecode(text));
	}
	
	/**
	 * Uses <code>ShiftJISEncoder</code> to encode the message unicode string and
	 * optionally xml-encodes the result.
	 * @param message
	 * @return the encoded string
	 */
	@Deprecated
	public static String shiftJISEncode(String message, boolean doXMLEncode) {
		// standard shift JIS encoding
		String tmp = (new ShiftJISEncoder()).fromUnicode(message);
		// Mirrors shiftJISDecode: the shift-JIS conversion comes first, then XML encoding.
		return doXMLEncode? AbstractStringEncoder.xmlEncode(tmp) : tmp;
	}
	
	/**
	 * The <code>doXmlDecode</code> flag is ignored; same as {@link #shiftJISDecode(String)}.
	 * @param doXmlDecode
	 * @return the decoded string
	 */
	@Deprecated
	public static String shiftJISDecode(String message, boolean doXmlDecode) {
		return shiftJISDecode(message);
	}
	@Deprecated
	public static String shiftJISDecode(String message) {
		ShiftJISEncoder shiftJISDecoder = new ShiftJISEncoder();
		// Text that already contains Japanese characters is taken as decoded and returned
		// unchanged. Any other text is XML-decoded and then converted.
		if (!isJapaneseText(message)) {
			// lazy decoding
			message = shiftJISDecoder.toUnicode(AbstractStringEncoder.xmlDecode(message));
		}
		return message;
	}
	
	public static boolean isJapaneseFont(String fontName) {
		return isJapaneseFont(fontName, true); // assume shiftJIS encoded for compatibility
	}
	
	/**
	 * Checks if the font name, optionally shift JIS decoded first, contains Japanese text.
	 * @param fontName
	 * @return true if the font name is Japanese
	 */
	public static boolean isJapaneseFont(String fontName, boolean needsShiftJISDecoding) {
		boolean result = false; // starting state
		
		// With decoding on, a name already in Japanese passes through unchanged (see
		// shiftJISDecode).
		String decodedName = (needsShiftJISDecoding)? shiftJISDecode(fontName) : fontName;
		
		if (!result) {
			result = isJapaneseText(decodedName);
		}
		return result;
	}
	
	public static boolean isUTF8JapaneseFont(String fontName) {
		return isJapaneseText(StringTools.UTF8Decode(fontName));
	}
	
	/**
	 * Checks if the given font name occurs in an English Japanese font
	 * name list. Compares using case-sensitive string equality.
	 * @param fontName
	 * @return true if the given font name matches one of the English names
	 */
	public static boolean isEnglishNameJapaneseFont(String fontName) {
		boolean result = false;
		for (int i = 0; i < NUM_JAPANESE_FONTS; i++) {
			// The comparison is case-sensitive, and a null fontName throws NullPointerException.
			if (fontName.equals(JAPANESE_FONT_NAMES[i])) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * If the given font value matches case-sensitive one of the English names of 
	 * the 4 Japanese fonts, the corresponding Japanese name is returned. Otherwise
	 * the same value is returned.
	 * @param fontName
	 * @return the Japanese font name
	 */
	public static String toJapaneseFontName(String fontName) {
		String result = fontName;
		for (int i = 0; i < NUM_JAPANESE_FONTS; i++) {
			// Unmatched names come back unchanged. On Mac, two English names map to the same
			// alternate name.
			if (fontName.equals(JAPANESE_FONT_NAMES[i])) {
				result = JAPANESE_FONT_ALTERNATE_NAMES[i];
				break;
			}
		}
		
		return result;
	}
	

}
