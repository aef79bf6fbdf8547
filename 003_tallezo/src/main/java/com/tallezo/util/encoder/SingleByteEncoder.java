/*
 * Converts strings through the inherited per-code mapping. Each char becomes an int code,
 * encodeCodes or decodeCodes maps the whole array, and each resulting code is cast back to a char.
 */
package com.tallezo.util.encoder;

public class SingleByteEncoder extends AbstractStringEncoder {

	protected SingleByteEncoder(String name) {
		super(name);
	}
	
	public String encode(String str) {
		int[] source = new int[str.length()];
		for (int i = 0; i < str.length(); i++) {
			source[i] = str.charAt(i);
		}
		
		int[] results = this.encodeCodes(source);
		StringBuffer buffer = new StringBuffer(results.length);
		// The result array may differ in length from the input. Codes above 0xFFFF lose their high
		// bits in the char cast.
		for (int i = 0; i < results.length; i++) {
			buffer.append((char) results[i]);
		}
		
		return buffer.toString();
	}

	public String decode(String str) {
		int[] source = new int[str.length()];
		for (int i = 0; i < source.length; i++) {
			source[i] = str.charAt(i);
		}
		
		int[] results = this.decodeCodes(source);
		StringBuffer buffer = new StringBuffer(results.length);
		for (int i = 0; i < results.length; i++) {
			buffer.append((char) results[i]);
		}
		
		return buffer.toString();
	}
	
	public int getByteCount() {
		return 0;
	}

	protected String[] getCodePageSuffixes() {
		String[] names = { "" };
		return names;
	}

}
