/*
 * Converts strings to and from Base64 with the standard 64-character alphabet, treating each char
 * as one byte by keeping only its low 8 bits. The public encode and decode walk the input in
 * groups of 3 or 4 chars. Each full group goes to a private helper that writes into a preallocated
 * char array at read offset ws and write offset w, and a padded helper finishes the tail. Two
 * lookup tables, built once in the static block, map a 6-bit value to its letter and a letter back
 * to its value. slashify is a separate helper that backslash-escapes quotes, braces and
 * backslashes.
 */
package com.tallezo.util;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/** Base64 encoder and decoder working on the low 8 bits of each char.
 */
public class Base64Encoder {
	private static final String BASIS64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private static final int ASCII6 = 64;
	private static final int ASCII7 = 128;
	private static char[] chEncode = new char[ASCII6];
	private static char[] chDecode = new char[ASCII7];
	static {
		int pos = BASIS64.length();
		char ch;
		for (int i = 0; i < pos; ++i) {
			ch = BASIS64.charAt(i);
			chEncode[i] = ch;
			chDecode[ch] = (char) i;
		}
	}

	public static String decode(String src) {
		char[] dst = null;
		int w = 0;
		int ws = 0;
		int cnt = src.length();
		dst = new char[cnt];

		// The loop leaves the last 4 chars so that group can be checked for padding; a remainder
		// shorter than 4 is not decoded, and padding is read from the end of the whole string.
		while (cnt > 4) {
			decode4to3(src, dst, ws, w);
			cnt -= 4;
			ws += 4;
			w += 3;
		}
		if (cnt == 4) {
			if (src.endsWith("==")) {
				decode4to1(src, dst, ws, w);
				w += 1;
			} else if (src.endsWith("=")) {
				decode4to2(src, dst, ws, w);
				w += 2;
			} else {
				decode4to3(src, dst, ws, w);
				w += 3;
			}
		}
		return new String(dst, 0, w);
	}

	public static String encode(String src) {
		char[] dst = null;
		int w = 0;
		int ws = 0;
		int cnt = src.length();
		// For 5 chars this gives 20/3+4 = 10 slots, of which 8 are used.
		int estimatedlSize = 4 * cnt / 3 + 4;
		// allocate buffer for maximal possible size
		dst = new char[estimatedlSize];

		// Encode to base64
		while (cnt >= 3) {
			encode3to4(src, dst, ws, w);
			ws += 3;
			w += 4;
			cnt -= 3;
		}
		switch (cnt) {
		case 1:
			encode1to4(src, dst, ws, w);
			w += 4;
			break;
		case 2:
			encode2to4(src, dst, ws, w);
			w += 4;
			break;
		default:
			break;
		}
		return new String(dst, 0, w);
	}

	public static void encode(char[] buf, int size, Writer w) {
		try {
			String chars = new String(buf, 0, size);
			w.write(encode(chars));
		} catch (IOException e) {
		}
	}
	
    public static String slashify(String inputString) 
{
	    StringWriter convertedString = new StringWriter();
	    for (int i = 0; i < inputString.length(); i++) {
	        char c = inputString.charAt(i);
	        // For example, a{b becomes a\{b.
	        if (c=='\"' || c=='{' || c=='}' ||c=='\\') {
	            convertedString.write('\\');
	        }
	        convertedString.write(c);
	    }
	    return convertedString.toString();
	}

	// Mappings of this 4 bytes to 3 bytes
	private static void decode4to3(String src, char[] dst, int s, int w) {
		char ch;
		int multi = 0;

		for (int i = s; i < s + 4; i++) {
			ch = src.charAt(i);
			// Each char adds 6 bits, so 4 chars fill 24 bits; "TWFu" gives 19, 22, 5, 46 and the
			// loop below writes "Man".
			multi = (multi << 6) | chDecode[ch];
		}
		for (int i = 2; i >= 0; --i) {
			dst[w + i] = (char) (multi & 0xff);
			multi >>= 8;
		}
	}

	private static void decode4to2(String src, char[] dst, int s, int w) {
		char b0 = chDecode[src.charAt(s)];
		char b1 = chDecode[src.charAt(s + 1)];
		char b2 = chDecode[src.charAt(s + 2)];
		dst[w] = (char) ((b0 << 2) | (b1 >> 4));
		dst[w + 1] = (char) (((b1 & 0x0f) << 4) | (b2 >> 2));
	}

	private static void decode4to1(String src, char[] dst, int s, int w) {
		dst[w] = (char) ((chDecode[src.charAt(s)] << 2) | (chDecode[src
				.charAt(s + 1)] >> 4));
	}

	private static void encode3to4(String src, char[] dst, int s, int w) {
		byte b0 = 0;
		int multi = 0;
		int shift = 18;

		for (int i = s; i < s + 3; i++) {
			b0 = (byte) src.charAt(i);
			// The byte cast keeps the low 8 bits, and & 0xff stops sign extension from setting the
			// upper bits of multi.
			multi = (multi << 8) | (b0 & 0xff);
		}

		for (int i = 0; i < 4; i++) {
			dst[w + i] = chEncode[(multi >> shift) & 0x3F];
			shift -= 6;
		}
	}

	private static void encode2to4(String src, char[] dst, int s, int w) {
		byte b0 = (byte) src.charAt(s);
		byte b1 = (byte) src.charAt(s + 1);
		dst[w] = chEncode[(b0 >> 2) & 0x3F];
		dst[w + 1] = chEncode[((b0 & 0x03) << 4)
				| (((b1) >> 4) & 0x0F)];
		dst[w + 2] = chEncode[((b1 & 0x0F) << 2)];
		// "Ma" encodes to "TWE="; the third letter comes from the last 4 bits of the second char
		// shifted left by 2.
		dst[w + 3] = '=';
	}

	private static void encode1to4(String src, char[] dst, int s, int w) {
		byte b0 = (byte) src.charAt(s);
		dst[w] = chEncode[(b0 >> 2) & 0x3F];
		dst[w + 1] = chEncode[((b0 & 0x03) << 4)];
		dst[w + 2] = '=';
		// "M" encodes to "TQ==".
		dst[w + 3] = '=';
	}
}
