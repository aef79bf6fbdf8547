/*
 * Static helpers for reading and writing help database records. They cover little-endian unsigned
 * integers, byte-wise key comparison, and conversion between strings and bytes. They also
 * normalize and reverse topic names and map symbol topics to word topics. The charset is Shift_JIS
 * when the runtime or default locale is Japanese and ISO-8859-1 otherwise. createString and
 * getBytesFromString choose it the same way, so re-encoded lengths match the decoded strings. The
 * two maps are filled once in the static block and only read afterwards.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.util.RuntimeLocale;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

public class WmiHelpFileUtil {

	/** Handles topic specific char to string conversions */
	private static final HashMap CONVERT_HELP_MAP; 

	/** Map of topics which require some manipulation before the help query
	 * in order to correctly display help topics.
	 * Key: help topic label
	 * Value: help topic label under which the topic is found.
	 */
	private static final HashMap HELP_SPECIAL_CASE_MAP;
	
	/** Default character encoding used for configuring byte streams */
	public static final String DEFAULT_ENCODING = "ISO-8859-1";
	
	//initialize topic specific char to string mappings
	static{
		CONVERT_HELP_MAP = new HashMap();
		CONVERT_HELP_MAP.put("@" ,"atsign");
		CONVERT_HELP_MAP.put("%" ,"ditto");
		CONVERT_HELP_MAP.put("!" ,"factorial");
		CONVERT_HELP_MAP.put(";" ,"separator");
		CONVERT_HELP_MAP.put(":" ,"separator");
		CONVERT_HELP_MAP.put("," ,"exprseq");
		CONVERT_HELP_MAP.put("\'","uneval");
		CONVERT_HELP_MAP.put("`" ,"name");
		CONVERT_HELP_MAP.put("\"","string");
		CONVERT_HELP_MAP.put("." ,"dot");
		CONVERT_HELP_MAP.put("$" ,"dollar");
		CONVERT_HELP_MAP.put("[","set");
		CONVERT_HELP_MAP.put("]","set");
		CONVERT_HELP_MAP.put("/","arithop");
		CONVERT_HELP_MAP.put(":-","use");
		CONVERT_HELP_MAP.put(":=","assignment");
		
		HELP_SPECIAL_CASE_MAP = new HashMap();
		HELP_SPECIAL_CASE_MAP.put(",","exprseq");
		HELP_SPECIAL_CASE_MAP.put("[","set");
		HELP_SPECIAL_CASE_MAP.put("]","set");
		HELP_SPECIAL_CASE_MAP.put("/","arithop");
		HELP_SPECIAL_CASE_MAP.put(":-","use");
		HELP_SPECIAL_CASE_MAP.put(":=","assignment");
	}
	
	private WmiHelpFileUtil() { }

	
	/**
	 * Converts ':-', '/' and '[' to commas, drops ']' and removes all spaces.
	 */
	public static String normalize(String topic){
		if (topic != null){
			// replaceAll takes a regular expression, which is why '[' is escaped while a lone ']'
			// is literal. For example, "plot[options] / x" becomes "plot,options,x".
			topic = topic.replaceAll(":-", ",");
			topic = topic.replaceAll("/", ",");
			topic = topic.replaceAll("\\[", ",");
			topic = topic.replaceAll("]", "");
			topic = topic.trim();
			topic = topic.replaceAll(" ", "");
		}
		return topic;
	}
	
	public static String convertHelp(String str){
		// An exact key returns its mapped word; any other input is returned unchanged.
		String out = (String)CONVERT_HELP_MAP.get(str);
		return out!=null ? out : str;
	}
	
	public static String helpTopicSpecialCase(String key){
		return (String)HELP_SPECIAL_CASE_MAP.get(key);
	}
	
	/**
	 * Pulls out and returns a String starting from initial string index to 
	 * the first discovered null character.
	 */
	public static String extractString(byte[] data, int offset) {
		int i = offset;
		// Precondition: data must hold a zero byte at or after offset, or the scan runs past the
		// array and throws. The terminator is not part of the string.
		for (; data[i] != 0; i++);
		return WmiHelpFileUtil.createString(data, offset, i-offset);
	}

	/**
	 * Returns the '/' hierarchy depth.
	 */
	public static int getDepth(String name) {
		// The count starts at 1, so a name with no '/' has depth 1 and "a/b/c" has depth 3.
		int i = 0;
		int n = 1;
		while ( (i = name.indexOf('/', i)) >= 0 ) {
            i++;
            n++;
		}
		return n;
	}

	public static String reverseTopicName(String name) {
		StringBuffer sb = new StringBuffer();
		
		if(name!=null){
			// Commas are kept as tokens, and each token is inserted at the front, so the parts
			// reverse while the separators stay between them. For example, "a,b,c" becomes
			// "c,b,a", and a null name gives "".
			StringTokenizer st = new StringTokenizer(name, ",", true);
			
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				sb.insert(0, token);
			}
		}
		return sb.toString();
	}

	public static int decodeUint2(byte[] data, int index) {
		return decodeUint(data, index, 2);
	}
	
	public static int decodeUint3(byte[] data, int index) {
		return decodeUint(data, index, 3);
	}
	
	public static int decodeUint4(byte[] data, int index) {
		return decodeUint(data, index, 4);
	}
	
	/**
	 * Little-endian, with the byte at index as the lowest. Negative bytes are mapped to 128..255
	 * so that each byte adds an unsigned value. For example, bytes 0x34 then 0x12 decode to
	 * 0x1234, which is 4660. When 4 bytes are read and the top byte is 128 or more, the int result
	 * is negative.
	 */
	public static int decodeUint(byte[] data, int index, int bytes) {
		int result = 0;
		int bitOffset = 0, b = 0;
		
		if ((index + bytes) > data.length) {
			throw new IllegalArgumentException("WmiHelpFileUtil.decodeUint - specified offset " + index + 
					" and length " + bytes + " invalid for buffer of size (" + data.length + ")");
		}
		
		for (int i=0; i<bytes; i++) {
			b = (int)data[index+i];
			if (b < 0)
				b = 128+(b&0x7F);

			result += b<<bitOffset;
			bitOffset += 8;
		}

		return result;
	}

	public static void encodeUint2(byte[] bytes, int value, int index) {
		encodeUint(bytes, value, 2, index);
	}
	
	public static void encodeUint4(byte[] bytes, int value, int index) {
		encodeUint(bytes, value, 4, index);
	}
	
	/**
	 * Writes the low len bytes of value, lowest byte first, matching decodeUint. Higher bits are
	 * dropped.
	 */
	private static void encodeUint(byte[] bytes, int value, int len, int index) {
		for (int i=0; i<len; i++) {
			bytes[index+i] = (byte)(value & 0xFF);
			value = value >> 8;
		}
	}

	/**
	 * Reads both 16-bit values as unsigned, then maps 32768..65535 to -32768..-1, so ids compare
	 * as signed shorts. For example, 0xFFFF counts as -1 and sorts below 0.
	 */
	static int shortCompare(byte[] key, byte[] data, int dataRef) {
		int k = decodeUint2(key, 0);
		int d = decodeUint2(data, dataRef);
		
		if (k > Short.MAX_VALUE) {
			k -= (2 * (Short.MAX_VALUE+1));
		}

		if (d > Short.MAX_VALUE) {
			d -= (2 * (Short.MAX_VALUE+1));
		}
		return k-d;
	}
	
	/**
	 * Compares bytes as unsigned values, the way strcmp does. The result is the difference of the
	 * first unequal pair, or ±1 when one key is a prefix of the other; for example, "ab" against
	 * "abc" gives -1.
	 */
	static int stringCompare(byte[] key, byte[] data, int dataLen, int dataRef) {
		int result = 0;
		int len = (key.length < dataLen) ? key.length : dataLen;
		
		// compare each character, but return immediately if a single character differs
		// as per strcmp behaviour.
		for (int i=0; i<len; i++) {
			result = unsigned(key[i]) - unsigned(data[dataRef+i]);
			if (result != 0) break;
		}
		
		// if first len characters equal, then compare lengths for result
		if ((result == 0) && (key.length != dataLen)) {
			result = (key.length > dataLen) ? 1 : -1;
		}

		return result;
	}
	
	private static int unsigned(byte b) {
		// Gives the same result as b & 0xFF, mapping -128..-1 to 128..255.
		return (((b&0x80)!=0)? 0x80 : 0) + (b&0x7F);
    }
	
	public static String createString(byte[] data, int offset, int length) {
		String s = null;
		
		try {
			Locale l = Locale.getDefault();
			// Japanese is detected either by the runtime locale helper or from the JVM default
			// locale. getBytesFromString uses the same test, so byte lengths computed by
			// re-encoding agree with what was decoded.
			if (RuntimeLocale.isJapanese() || RuntimeLocale.areLocalesEqual(l, Locale.JAPANESE)) {
				s = new String(data, offset, length, "Shift_JIS");
			}
			else {
				s = new String(data, offset, length, DEFAULT_ENCODING);
			}
		}
		catch (UnsupportedEncodingException e) {
			// Falls back to the platform default charset if the named charset is unavailable.
			s = new String(data, offset, length);
		}
		
		return s;
	}
	
	public static byte[] getBytesFromString(String s){
		byte[] bytes;
		try {
			Locale l = Locale.getDefault();
			if (RuntimeLocale.isJapanese() || RuntimeLocale.areLocalesEqual(l, Locale.JAPANESE)) {
				bytes = s.getBytes("Shift_JIS");
			}
			else {
				bytes = s.getBytes(DEFAULT_ENCODING);
			}
		}
		catch (UnsupportedEncodingException e) {
			bytes = s.getBytes();
		}
		
		return bytes;
	}

}
