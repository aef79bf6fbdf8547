package com.tallezo.util.encoder;

import java.util.Arrays;
import java.util.HashMap;

public abstract class AbstractStringEncoder {
	
	/**
	 * Caches the mapping built for each encoder name so it is only calculated once
	 */
	private static HashMap nameMap = new HashMap();
	
	private Mapping mapping;
	
	/**
	 * The first encoder built for a name fills the shared Mapping from getCodePages; later ones
	 * with that name reuse it and never call getCodePages. Null pages leave it empty, so int
	 * lookups return -1.
	 */
	protected AbstractStringEncoder(String name) {
		Object o = nameMap.get(name);
		if (o == null) {
			AbstractCodePage[] pages = getCodePages();
			mapping = new Mapping();
			if (pages != null) {
				for (int i = 0; i < pages.length; i++) {
					pages[i].encode(mapping); 
				}
			}
			nameMap.put(name, mapping);
		} else {
			mapping = (Mapping) o;
		}
	}
	
	protected abstract AbstractCodePage[] getCodePages();

	/**
	 * Return the Unicode representation of the provided String.
	 * 
	 * @param s a String
	 * @return an equivalent Unicode-based String
	 */
	public abstract String toUnicode(String s);

	/**
	 * Return the encoded String for the Unicode-based String provided.
	 * 
	 * @param s a String
	 * @return an encoded String
	 */
	public abstract String fromUnicode(String s);

	/**
	 * Return the unicode equivalent for the provided int.
	 * 
	 * @param value an int
	 * @return an int value of the Unicode equivalent
	 */
	public int toUnicode(int value) {
		return mapping.toUnicode(value);
	}

	/**
	 * Return the int coded value equivalent for the
	 * provided Unicode int value.
	 * 
	 * @param value an int value of a Unicode character
	 * @return the coded value for this Unicode character (-1 if the character is not defined for this encoding)
	 * 
	 */
	public int fromUnicode(int value) {
		return mapping.fromUnicode(value);
	}

	public static String xmlEncode(String base) {
		StringBuffer buff = new StringBuffer();
		int len = base.length();
		
		boolean encode = false;
		for (int i=0; i<len; ++i) {
			if (base.charAt(i) > 0xFF) {
				encode = true;
				break;
			}
		}
		if (encode) {
			DefaultEncoder enc = new DefaultEncoder();
			base = enc.fromUnicode(base);
		}
		
		// len stays valid because DefaultEncoder.fromUnicode returns a string of equal length.
		for (int i=0; i<len; ++i) {
			char ch = base.charAt(i);
			// Three octal digits, e.g. 233 gives \351; a backslash becomes \134 so xmlDecode
			// cannot misread it. Characters here are at most 0xFF, so the first digit is 0 to 3.
			if (ch > 127 || ch == '\\') {
				buff.append("\\");
				buff.append((char)((ch >> 6) + '0'));
				buff.append((char)(((ch>>3)&0x7) + '0'));
				buff.append((char)((ch&0x7) + '0'));
			}
			else
				buff.append(ch);
			
		}//end for
		String s = buff.toString();
		return s;
	}
	
	public static String xmlEncodeMWS(String base) {
		StringBuffer buff = new StringBuffer();
		int len = base.length();
		
		boolean encode = false;
		for (int i=0;i<len;++i) {
			if (base.charAt(i) > 0xFF) {
				encode = true;
				break;
			}
		}
		if (encode) {
			DefaultEncoder enc = new DefaultEncoder();
			base = enc.fromUnicode(base);
		}
		
		for (int i=0; i<len; ++i) {
			char ch = base.charAt(i);
			// Unlike xmlEncode, a backslash is kept as is, so a literal backslash followed by
			// three digits decodes to one character.
			if (ch > 127) {
				buff.append("\\");
				buff.append((char)((ch >> 6) + '0'));
				buff.append((char)(((ch>>3)&0x7) + '0'));
				buff.append((char)((ch&0x7) + '0'));
			}
			else
				buff.append(ch);
			
		}//end for
		String s = buff.toString();
		return s;
	}
	
	public static String xmlDecode(String base) {
		StringBuffer result = new StringBuffer();

		int len = base.length();
		for (int i=0; i<len;) {
			char ch = base.charAt(i);
			if (i+3 < len && ch == '\\' &&
					Character.isDigit(base.charAt(i+1)) &&
					Character.isDigit(base.charAt(i+2)) &&
					Character.isDigit(base.charAt(i+3))) {
				// Octal value: \351 gives 64*3 + 8*5 + 1 = 233.
				result.append((char)(64*(base.charAt(i+1)-'0') + 8*(base.charAt(i+2)-'0') + (base.charAt(i+3)-'0')));
				i+=4;
			}
			else {
				result.append(ch);
				i++;
			}
		}
		return result.toString();
	}
	
	public static String rtfEncode(String base) {
		StringBuffer buff = new StringBuffer();
		int len = base.length();
		
		boolean encode = false;
		for (int i=0;i<len;++i) {
			if (base.charAt(i) > 0xFF) {
				encode = true;
				break;
			}
		}
		if (encode) {
			DefaultEncoder enc = new DefaultEncoder();
			base = enc.fromUnicode(base);
		}
		boolean normal = true;
		for (int i=0; i<len; ++i) {
			char ch = base.charAt(i);
			// a character following a single escaped one is escaped as well
			if (ch > 127 || !normal) {
				buff.append("\\'");
				if (ch < 16)
					buff.append('0');
				buff.append(Integer.toHexString(ch));
				// Escapes come in runs of two: 233 then 'a' gives \'e9\'61, and the next character
				// at most 127 is plain again.
				normal = !normal;
			}
			else {
				buff.append(ch);
			}
		}//end for
		String s = buff.toString();
		return s;
	}
	
	/**
	 * The Mapping class maps an Integer value to another. This mapping
	 * object is used to map from a character integer value to a Unicode
	 * integer value, as well as map from a Unicode character to a 
	 * character integer value.
	 */
	public static class Mapping {

		/**
		 * The high byte picks a 256-entry row, created on first use and filled with -1 for
		 * unmapped; e.g. 0x03A9 is row 0x03, column 0xA9. Values outside 0..0xFFFF throw
		 * ArrayIndexOutOfBoundsException.
		 */
		private int[][] toUnicodeMap = new int[256][];
		private int[][] fromUnicodeMap = new int[256][];
		
		/**
		 * Add the mapping to the characters from to and to from. To and from
		 * will be aligned with each other, so that they can be used to find
		 * associated values.
		 * 
		 * @param from a character int value
		 * @param to  a Unicode int value
		 */
		public void addMapping(int from, int to) {
			int fromLow = from & 0xFF;
			int fromHigh = from >> 8;
			int toLow = to & 0xFF;
			int toHigh = to >> 8;
			
			if (toUnicodeMap[fromHigh] == null) {
				toUnicodeMap[fromHigh] = new int[256];
				Arrays.fill(toUnicodeMap[fromHigh], -1);
			}
			if (fromUnicodeMap[toHigh] == null) {
				fromUnicodeMap[toHigh] = new int[256];
				Arrays.fill(fromUnicodeMap[toHigh], -1);
			}
			// A repeated code or Unicode value overwrites the earlier entry, so the last pair
			// added wins.
			toUnicodeMap[fromHigh][fromLow] = to;
			fromUnicodeMap[toHigh][toLow] = from;
		}

		/**
		 * Return the Unicode equivalent value for the provided 
		 * character value.
		 * 
		 * @param charVal an int character value
		 * @return the Unicode value that it maps to, or -1 if the
		 * character is not defined in the current encoding
		 */
		public int toUnicode(int charVal) {
			int result = -1;
			int[] arr = toUnicodeMap[charVal >> 8];
			
			if (arr != null) {
				result = arr[charVal & 0xFF];
			} 
			return result;
		}

		/**
		 * Return the character equivalent value for the provided 
		 * Unicode value.
		 * 
		 * @param toValue an int unicode value
		 * @return the character equivalent value, or -1 if the Unicode
		 * character is not defined in the current encoding
		 */
		public int fromUnicode(int toValue) {
			int result = -1;
			int[] arr = fromUnicodeMap[toValue >> 8];
		
			if (arr != null) {
				result = arr[toValue & 0xFF];
			}
			return result;
		}
	
	}
	
}
