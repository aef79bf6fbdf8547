package com.tallezo.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;

/**
 * Wire format helpers. Integers are four bytes, big-endian. Text is one byte per char followed by
 * a null byte.
 */
public class KernelUtil {
	private static final int MAX_ASCII = 255;
	
	
	// Streams used for communication
	private static PrintWriter out;
	private static BufferedReader in;
	/**
	 * Size of each read chunk and the starting capacity of the text array.
	 */
	private static int BUFSIZE = 256;

	/**
	 * @deprecated
	 */
	@Deprecated
	public static void setOutIn(PrintWriter o, BufferedReader i) {
		out = o;
		in = i;
	}

	/**
	 * Writes the length of the text (including the terminating null) as a
	 * four byte integer, followed by the null terminated text.
	 *
	 * @param out  The stream to write to
	 * @param text  The text to write into the steam
	 */
	public static void writeTextWithLengthPrefix(OutputStream out, String text) throws IOException {
		// The prefix counts the terminating null. "abc" goes out as the prefix 4 followed by four
		// bytes.
		int length = text.length() + 1;
		writeInt(out, length); // Add 1 to length for null terminating char
		writeText(out, text);
	}
	
		
	/**
	 * Writes the text as single bytes followed by a terminating null byte
	 * and flushes the stream.
	 *
	 * @param out  The stream to write to
	 * @param text  The text to write into the steam
	 */
	public static void writeText(OutputStream out, String text) throws IOException {
		byte[] asciiData = new byte[text.length() + 1];
		
		for ( int i = 0; i < text.length(); i++ ) {
			// The narrowing cast keeps only the low 8 bits of each char, so a char above 255 loses
			// its high byte.
			asciiData[i] = (byte) text.charAt(i);
		}
		asciiData[text.length()] = 0;
		
		out.write(asciiData);
		out.flush();
	}

	public static void writeText(OutputStream out, char[] text) throws IOException {
		byte[] asciiData = new byte[text.length + 1];
		
		for ( int i = 0; i < text.length; i++ ) {
			asciiData[i] = (byte) text[i];
		}
		asciiData[text.length] = 0;
		
		out.write(asciiData);
		out.flush();
	}
	
	/**
	 * Convert an integer into four bytes and write them to out
	 * @param out the OutputStream to write into
	 * @param i the integer which is to be converted
	 * 
	 * @throws IOException
	 */
	public static void writeInt(OutputStream out, int i) throws IOException {
		byte[] intData = new byte[4];

		// Most significant byte first. 258 is written as 00 00 01 02.
		intData[0] = (byte) (i >> 24);
		intData[1] = (byte) (i >> 16);
		intData[2] = (byte) (i >> 8);
		intData[3] = (byte) (i);
		out.write(intData);
		out.flush();
	}
	
	/**
	 * Convert an integer into a byte and write to out
	 * @param out the OutputStream to write into
	 * @param i the integer which is to be converted
	 * 
	 * @throws IOException
	 */
	public static void writeByte(OutputStream out, int i) throws IOException {
		out.write((byte) i);
	}
	
	/**
	 * Convert 4 bytes from in into an integer and return it
	 *
	 * @param in the InputStream to read from
	 * @return int the number after merging 4 bytes
	 */
	static public int readInt(InputStream in) throws IOException {
		// Java evaluates operands left to right, so the four bytes are consumed in big-endian
		// order.
		return (readByte(in) << 24) + (readByte(in) << 16) + 
			(readByte(in) << 8) + readByte(in);
	}

	/**
	 * Read a single byte and return it
	 * @return int the byte from <code>in</code>
	 */
	static public int readByte(InputStream in) throws IOException {
		return in.read();
	}

	/**
	 * Read a length prefixed text from <code>InputStream</code>.
	 *
	 * @param in  The stream to read from
	 * @return the text read as a <code>char[]</code>
	 */
	public static char[] readText(InputStream in) throws IOException {
		byte[] buf = new byte[BUFSIZE];
		int total = 0;
		// The text carries no null terminator here; exactly len bytes are read. A negative prefix
		// is rejected.
		int len = readInt(in);
		if (len < 0) {
			throw new IOException("Invalid text length: " + len);
		}
		// the buffer grows as the text arrives rather than trusting the prefix up front
		char[] retval = new char[Math.min(len, BUFSIZE)];
		int i = 0;
		while (total < len) {
			int length = BUFSIZE;
			if (len - total < BUFSIZE) length = len - total;
			int n = in.read(buf, 0, length);
			// When the stream ends early, the bytes already read are returned, trimmed below.
			if (n < 0) {
				// end of stream reached before the full text arrived
				break;
			}
			if (i + n > retval.length) {
				long newSize = Math.min((long) len, Math.max(2L * retval.length, (long) i + n));
				retval = Arrays.copyOf(retval, (int) newSize);
			}
			for (int j = 0; j < n; j++) {
				// A negative byte widens to 0xFF80-0xFFFF, and the XOR turns it into its unsigned
				// value. Byte 0xE9 becomes 0xFFE9, then 0x00E9.
				if ((char)buf[j] > MAX_ASCII) {
					retval[i++] = (char)(0xff00 ^ buf[j]);
				} else {
					retval[i++] = (char)buf[j];
				}
			}
			total += n;
		}
		// The array is only shorter than its capacity when the stream ended before len bytes
		// arrived.
		if (i < retval.length) {
			retval = Arrays.copyOf(retval, i);
		}
		return retval;
	}

}
