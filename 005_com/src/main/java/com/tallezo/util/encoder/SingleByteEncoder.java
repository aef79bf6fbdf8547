/*
 * Converts between Java strings and single-byte encodings by widening each char to an int, passing
 * the array through the int[] toUnicode and fromUnicode overloads, and narrowing each result back
 * to a char.
 */
package com.tallezo.util.encoder;

/**
 * A super class for single-byte encoder classes.
 */
public class SingleByteEncoder extends AbstractStringEncoder {

	protected SingleByteEncoder(String name) {
		super(name);
	}

	public String toUnicode(String string) {
		int[] chars = new int[string.length()];
		for (int i = 0; i < string.length(); i++) {
			chars[i] = (int) string.charAt(i);
		}
		int[] uniChars = toUnicode(chars);
		// The output length follows the returned array, which may differ from the input length.
		StringBuffer uni = new StringBuffer(uniChars.length);
		for (int i = 0; i < uniChars.length; i++) {
			// The cast keeps only the low 16 bits of each returned value.
			uni.append((char) uniChars[i]);
		}
		return uni.toString();
	}

	public String fromUnicode(String string) {
		int[] uniChars = new int[string.length()];
		for (int i = 0; i < uniChars.length; i++) {
			uniChars[i] = (int) string.charAt(i);
		}
		int[] chars = fromUnicode(uniChars);
		StringBuffer buffer = new StringBuffer(chars.length);
		for (int i = 0; i < chars.length; i++) {
			buffer.append((char) chars[i]);
		}
		return buffer.toString();
	}

	protected String[] getPageRefs() {
		return new String[]{""};
	}

	public int getType() {
		return 0;
	}

}
