/*
 * Holds static helpers for help-file lookups. Two tables map symbols to file names, and
 * normalizeKey reduces topic keys to comma-separated form. The tree readers use the little-endian
 * integer codecs and unsigned byte comparisons of keys, while string conversion picks its charset
 * from the locale. The private constructor prevents instances.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.util.RuntimeLocale;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * A utility class to assist with the parsing and unparsing of topic
 * names during file lookups.
 */
public class FileUtil
{
	/**
	 * Maps a symbol to its file name; symbolFileName returns unlisted symbols unchanged.
	 */
	private static final HashMap SYMBOL_NAMES;

	/**
	 * A subset used by alternateSymbolName, which returns null for any other symbol.
	 */
	private static final HashMap ALT_SYMBOL_NAMES;

	static
	{
		SYMBOL_NAMES = new HashMap();
		FileUtil.SYMBOL_NAMES.put("@", "atsign");
		FileUtil.SYMBOL_NAMES.put("%", "ditto");
		FileUtil.SYMBOL_NAMES.put("!", "factorial");
		FileUtil.SYMBOL_NAMES.put(";", "separator");
		FileUtil.SYMBOL_NAMES.put(":", "separator");
		FileUtil.SYMBOL_NAMES.put(",", "exprseq");
		FileUtil.SYMBOL_NAMES.put("'", "uneval");
		FileUtil.SYMBOL_NAMES.put("`", "name");
		FileUtil.SYMBOL_NAMES.put("\"", "string");
		FileUtil.SYMBOL_NAMES.put(".", "dot");
		FileUtil.SYMBOL_NAMES.put("$", "dollar");
		FileUtil.SYMBOL_NAMES.put("[", "set");
		FileUtil.SYMBOL_NAMES.put("]", "set");
		FileUtil.SYMBOL_NAMES.put("/", "arithop");
		FileUtil.SYMBOL_NAMES.put(":-", "use");
		FileUtil.SYMBOL_NAMES.put(":=", "assignment");

		ALT_SYMBOL_NAMES = new HashMap();
		FileUtil.ALT_SYMBOL_NAMES.put(",", "exprseq");
		FileUtil.ALT_SYMBOL_NAMES.put("[", "set");
		FileUtil.ALT_SYMBOL_NAMES.put("]", "set");
		FileUtil.ALT_SYMBOL_NAMES.put("/", "arithop");
		FileUtil.ALT_SYMBOL_NAMES.put(":-", "use");
		FileUtil.ALT_SYMBOL_NAMES.put(":=", "assignment");
	}

	private FileUtil()
	{
	}

	/**
	 * Turns the separators ":-", "/" and "[" into commas and drops "]" and all spaces, so
	 * "plot[opts]" becomes "plot,opts" and "a :- b" becomes "a,b"; null comes back as null.
	 */
	public static String normalizeKey(String key)
	{
		String normalized = key;
		if (normalized != null)
		{
			normalized = normalized.replaceAll(":-", ",");
			normalized = normalized.replaceAll("/", ",");
			normalized = normalized.replaceAll("\\[", ",");
			normalized = normalized.replaceAll("]", "");
			normalized = normalized.trim();
			normalized = normalized.replaceAll(" ", "");
		}
		return normalized;
	}

	public static String symbolFileName(String symbol)
	{
		String s = (String) FileUtil.SYMBOL_NAMES.get(symbol);
		if (s == null)
		{
			s = symbol;
		}
		return s;
	}

	public static String alternateSymbolName(String symbol)
	{
		String alt = (String) FileUtil.ALT_SYMBOL_NAMES.get(symbol);
		return alt;
	}

	/**
	 * Decodes the bytes up to the first zero byte; with no zero byte the scan runs off the array
	 * and throws.
	 */
	public static String readCString(byte[] bytes, int offset)
	{
		int end = offset;
		while (bytes[end] != '\0')
		{
			end++;
		}
		return FileUtil.decodeString(bytes, offset, end - offset);
	}

	/**
	 * Counts slash-separated parts: "a/b/c" gives 3, and a string with no slash gives 1.
	 */
	public static int countSegments(String str)
	{
		int count = 1;
		int pos = 0;
		while ((pos = str.indexOf('/', pos)) >= 0)
		{
			pos++;
			count++;
		}
		return count;
	}

	/**
	 * Delimiters are returned as tokens, so prepending each token turns "a,b,c" into "c,b,a"; null
	 * gives "".
	 */
	public static String reverseCommaTokens(String str)
	{
		StringBuffer result = new StringBuffer();
		if (str != null)
		{
			StringTokenizer tok = new StringTokenizer(str, ",", true);
			while (tok.hasMoreTokens())
			{
				result.insert(0, tok.nextToken());
			}
		}

		return result.toString();
	}

	public static int readUint16(byte[] bytes, int offset)
	{
		return FileUtil.decodeUint(bytes, offset, 2);
	}

	public static int readUint32(byte[] bytes, int offset)
	{
		return FileUtil.decodeUint(bytes, offset, 4);
	}

	/**
	 * Little-endian: bytes 0x34, 0x12 give 0x1234 = 4660. Throws if the requested range runs past
	 * the buffer.
	 */
	public static int decodeUint(byte[] bytes, int offset, int length)
	{
		int result = 0;
		int base = 0;

		if (offset + length > bytes.length)
		{
			throw new IllegalArgumentException("WmiHelpFileUtil.decodeUint - specified offset " + offset + " and length " + length + " invalid for buffer of size (" + bytes.length + ")");
		}

		for (int n = 0; n < length; n++)
		{
			byte b = bytes[offset + n];
			int value = b;
			if (b < 0)
			{
				// This yields the byte's unsigned value, 128 to 255.
				value = (b & 0x7f) + 128;
			}
			value <<= base;
			result += value;
			base += 8;
		}

		return result;
	}

	public static void writeUint16(byte[] bytes, int value, int offset)
	{
		FileUtil.encodeUint(bytes, value, 2, offset);
	}

	/**
	 * Writes the low byte first and drops bits beyond the given length.
	 */
	private static void encodeUint(byte[] bytes, int value, int length, int offset)
	{
		for (int n = 0; n < length; n++)
		{
			int b = value & 0xff;
			bytes[offset + n] = (byte) b;
			value >>= 8;
		}
	}

	/**
	 * Both values are read as signed 16-bit numbers, so a key of 0xFFFF (-1) against data 0x0001
	 * gives -2.
	 */
	static int compareUint16At(byte[] key, byte[] data, int offset)
	{
		int kInt = FileUtil.readUint16(key, 0);
		int dInt = FileUtil.readUint16(data, offset);

		if (kInt > 32767)
		{
			kInt -= 65536;
		}
		if (dInt > 32767)
		{
			dInt -= 65536;
		}

		return kInt - dInt;
	}

	/**
	 * Compares unsigned bytes over the shorter length; if that prefix is equal, the longer side is
	 * greater and ±1 is returned, so key "ab" against entry "abc" gives -1.
	 */
	static int compareBytes(byte[] key, byte[] data, int length, int offset)
	{
		int result = 0;
		int count = (key.length < length) ? key.length : length;
		for (int n = 0; n < count; n++)
		{
			int k = FileUtil.unsignedByteValue(key[n]);
			int d = FileUtil.unsignedByteValue(data[offset + n]);
			result = k - d;
			if (result != 0)
			{
				break;
			}
		}
		if ((result == 0) && (key.length != length))
		{
			result = (key.length > length) ? 1 : -1;
		}
		return result;
	}

	private static int unsignedByteValue(byte b)
	{
		int value = ((b & 0x80) != 0) ? 128 : 0;
		return value + (b & 0x7f);
	}

	/**
	 * Shift_JIS applies when RuntimeLocale reports Japanese or the default locale equals Japanese;
	 * otherwise ISO-8859-1 maps one byte to one char. The platform default charset is the fallback
	 * if either is unsupported.
	 */
	public static String decodeString(byte[] bytes, int offset, int length)
	{
		String result = null;
		try
		{
			// If the locale is Japanese, the encoding is Shift_JIS
			Locale defaultLocale = Locale.getDefault();
			if (RuntimeLocale.isJapanese() || RuntimeLocale.areLocalesEqual(defaultLocale, Locale.JAPANESE))
			{
				result = new String(bytes, offset, length, "Shift_JIS");
			}
			else // All the other languages/locales have the same encoding
			{
				result = new String(bytes, offset, length, "ISO-8859-1");
			}
		}
		catch (UnsupportedEncodingException uee)
		{
			result = new String(bytes, offset, length);
		}
		return result;
	}

	/**
	 * Uses the same charset choice as decodeString, so encoded search keys match decoded file
	 * text.
	 */
	public static byte[] encodeString(String str)
	{
		byte[] bytes = null;
		try
		{
			// If the locale is Japanese, the encoding is Shift_JIS
			Locale defaultLocale = Locale.getDefault();
			if (RuntimeLocale.isJapanese() || RuntimeLocale.areLocalesEqual(defaultLocale, Locale.JAPANESE))
			{
				bytes = str.getBytes("Shift_JIS");
			}
			else // All the other languages/locales have the same encoding
			{
				bytes = str.getBytes("ISO-8859-1");
			}
		}
		catch (UnsupportedEncodingException uee)
		{
			bytes = str.getBytes();
		}
		return bytes;
	}
}
