/*
 * Holds byte sequences one byte per char. decode turns text into its UTF-8 bytes shown as Latin-1
 * chars, encode reads such chars back as UTF-8, and the int-array methods route through these same
 * string conversions.
 */
package com.tallezo.util.encoder;

public class UTF8Encoder extends AbstractStringEncoder {

	public UTF8Encoder() {
		super("UTF-8");
	}

	protected void initMapping() {
	}

	public int[] decodeCodes(int[] codes) {
		String encode = joinChars(codes);
		return toCodes(decode(encode));
	}
	
	public int[] encodeCodes(int[] codes) {
		String decode = joinChars(codes);
		return toCodes(encode(decode));
	}

	private int[] toCodes(String decode) {
		int[] codes = new int[decode.length()];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = decode.charAt(i);
		}
		return codes;
	}

	private String joinChars(int[] codes) {
		StringBuffer encode = new StringBuffer();
		for (int i = 0; i < codes.length; i++) {
			encode.append((char) codes[i]);
		}
		return encode.toString();
	}
	
	/**
	 * For example, "é" (U+00E9) becomes the two chars U+00C3 U+00A9, and encode turns that pair
	 * back into "é".
	 */
	public String decode(String text) {
		return toLatin1(text);
	}
	
	public String encode(String text) {
		return fromLatin1(text);
	}

	/**
	 * Every char is reported as unmappable, whatever its value.
	 */
	public boolean isUnmappable(char c) {
		return true;
	}

	public int getByteCount() {
		return 0;
	}

	protected String[] getCodePageSuffixes() {
		return null;
	}
	
    public static String fromLatin1(String text) {
		String result = null;
		
		if (text != null) {
			try {
				// Null input gives null. Chars above U+00FF become '?' in getBytes, and byte runs
				// that are not valid UTF-8 decode to U+FFFD.
				byte[] bstring = text.getBytes("ISO8859-1");
				result = new String(bstring, "UTF-8");
			} catch (Exception e) {
				// A failed conversion leaves the result null
			}
		}

		return result;
	}
    
	public static String toLatin1(String text) {
		String result = null;
		byte[] array = null;
		
		if (text != null) {
			try {
				byte[] bstring = text.getBytes("UTF-8");
				result = new String(bstring, "ISO8859-1");
			} catch (Exception e) {
				// A failed conversion leaves the result null
			}
		}
		
		return result;
	}
	
}
