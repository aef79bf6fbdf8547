package com.tallezo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A class which implements Wheeler's method for text compression.
 */
public class WheelerCompression
{
	/**
	 * The size of the cache used to identify repeat bytes.  <p><b>WARNING:
	 * Do NOT change this variable.</b>
	 */
    private final static int HASH_TABLE_SIZE = 0x1000;
    
    /**
     * The ascii byte above <code>'9'</code>.  Used to get a valid byte
     * value that is not '\0' or '"'.  This is a critical variable!  Changing
     * this value will unintentionally alter the compressed format.
     */
    private final static char BYTE_OFFSET = '0' + 10;
    
    /**
     * The ascii byte corresponding to the length of the bit stream.  Used to
     * indicate the end of the compressed data.  This is a critical variable!
     * Changing this value will unintentionally alter the compressed format.
     */
    private final static char END_MARK_OFFSET = '0';

    /**
     * Computes <code>((hash<<4)+(byte))&HASH_MASK</code>.
     * @return The next hash code for the cache.
     */
    private static int slingHash(int b, int hash)
    {
    	// The mask keeps the hash in 0..0xFFF because the table size is a power of two. For
    	// example, hash 0x123 and byte 0x41 give (0x1230 + 0x41) & 0xFFF = 0x271. Compress and
    	// decompress must hash identically, or the caches drift apart.
    	return ( (hash << 4)+b ) & (HASH_TABLE_SIZE - 1);
    }
    
    /**
     * Compresses a character stream using Wheeler's method.  This function
     * starts an empty buffer and fills it.  Use the <code>StringBuffer</code>
     * version for better performance.
     * @param data The character stream to compress.
     * @return The compressed buffer.
     */
	@Deprecated
	public static String compress(InputStream data)
	{
		StringBuffer compressedData = new StringBuffer();
		compress(data, compressedData);
		return compressedData.toString();
	}
    
    /**
     * Compresses a character stream using Wheeler's method.
     * @param data The character stream to compress.
     * @param compressedData The buffer receiving the compressed data.
     */
    public static void compress(InputStream data, StringBuffer compressedData)
    {	
    	WheelerOutStream outStream = new WheelerOutStream(data, compressedData);
    	
		// Each output character carries six bits; bitMask walks 1, 2, ..., 32 and emits a
		// character when it reaches 64. A byte already in the cache costs one 0 bit. Any other
		// byte costs a 1 bit plus its eight bits, lowest first.
		int r1 = 0, c;
		int bitCount = 0;
		char bits = 0;
		char hash[] = new char[HASH_TABLE_SIZE];
		for (int i = 0; i < HASH_TABLE_SIZE; i++) hash[ i] = '\0';
		int bitMask = 1, hashCode = 0;

		try {
			while ((r1=outStream.read()) != -1) {
				c = (char)r1;
				if(hash[hashCode] == (char)c) {
					/*
					 * c clashed with the character most
					 * recently written to this hash chain,
					 * so we only need to set a flag for this
					 * character.
					 */
					bitMask <<= 1;
					if(bitMask == 64) { /* full byte */
						// With BYTE_OFFSET at ':' (58), six bits give characters 58..121, which
						// are all printable and never in the end-mark range '0'..'9'.
						outStream.outputChar((char)(bits + BYTE_OFFSET));
						bits = 0; bitMask = 1;
					}
				}else{
					/*
					 * There was no repeat character, or the
					 * previous occurrence was not in the cache
					 * anymore, so output the character and set
					 * a flag indicating that it needs to be
					 * put in the cache when the decompressing
					 * code receives it.
					 */
					hash[hashCode] = (char)c;
					bits |= bitMask;
					bitMask <<= 1;
					if(bitMask == 64) { /* full byte */
						outStream.outputChar((char)(bits + BYTE_OFFSET));
						bits = 0; bitMask = 1;
					}
					// write the eight bits of the character, lowest first
					for(int i = 0; i < 8; i++) {
						if((c & 1)>0) bits |= bitMask;
						bitMask <<= 1;
						if(bitMask == 64) { /* full byte */
							outStream.outputChar((char)(bits+BYTE_OFFSET));
							bits = 0; bitMask = 1;
						}
						c >>= 1;
					}
				}
				// The hash advances on both branches using the raw byte, matching the order
				// decompress uses.
				hashCode = slingHash(r1, hashCode);
			}
		} catch (IOException e) {
		}
		// bitCount is the position of bitMask's set bit, from 1 to 6; for example, bitMask 8 gives
		// 4, written as '4'. bitMask is never 0 here, so the partial last character always follows
		// the mark.
		for(c = bitMask, bitCount=0; c!=0; c>>=1) bitCount++;
		outStream.outputChar((char)(bitCount + END_MARK_OFFSET)); /* indicate length of stream */
		if (bitMask!=0) /* need to flush final code */
			{
				outStream.outputChar( (char)(bits + BYTE_OFFSET) );
			}
    }

    /**
     * Uncompresses a quantity that was compressed using one of the
     * <code>compress</code> functions.
     * @param buffer The compressed input data.
     * @return The stream holding the uncompressed data.
     */
	@Deprecated
	public static ByteArrayOutputStream decompress(String buffer)
	{
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		decompress(buffer, outStream);
		return outStream;
	}
	    
    /**
     * Uncompresses a quantity that was compressed using one of the
     * <code>compress</code> functions.
     * @param data The compressed input data.
     * @param uncompressedData the stream that receives the uncompressed data.
     */
	public static void decompress(String data, ByteArrayOutputStream uncompressedData)
	{
    	WheelerInStream inStream = new WheelerInStream(data);
    	
		// Starting at 6 forces the first iteration to fetch a character; bitCount counts the bits
		// used from the current one.
		int bitCount = 6, c = 0, control = 0, hashCode = 0, outWrd = 0;
		
		long bits = 0;
		char hash[] = new char[HASH_TABLE_SIZE];
		for (int i = 0; i < HASH_TABLE_SIZE; i++) hash[ i] = '\0';

		data.trim();
		// count stays negative until the end mark sets a finite number of remaining bit steps, or
		// input runs out.
		for(long count = -1; count!=0; count--) {
			if(bitCount==6) {
				c = inStream.inputChar() ? inStream.m_currentChar : -1;
				if(c==-1) break;
				// Digits are end marks; data characters start at BYTE_OFFSET (':'), so the two
				// ranges cannot collide.
				if(c>='0' && c<END_MARK_OFFSET + 10) {
					/* end mark: only the given number of bits remain */
					// One bit more is read than the mark gives, so one byte more comes out;
					// stored data is read with it (WmiWorksheetParser.defineVideo drops it).
					count = c - END_MARK_OFFSET + 1;
					continue;
				}
				bitCount = 0;
				c -= BYTE_OFFSET;
			}
			// control counts the literal's data bits still to read. Bit 8-control puts the first
			// one at bit 0, matching the lowest-first order of compress.
			if(control > 0) {
				/* copying a new output byte */
				bits |= (c & 1)<<(8-control);
				if(--control == 0) {
					/* load buffers */
					uncompressedData.write((byte)bits);
					outWrd = (char)bits;
					// The literal is cached before the hash advances, mirroring compress, where
					// hash[hashCode] is set before slingHash.
					hash[hashCode] = (char)outWrd;
					hashCode = slingHash(outWrd, hashCode);
				}
			} else {
				if((c&1) > 0) {
					/* prepare to copy next byte */
					bits = (char)0;
					control = 8;
				}
				else {
					// A 0 flag means the byte is whatever this hash slot last received.
					outWrd = hash[hashCode];
					uncompressedData.write((byte)outWrd);
					hashCode = slingHash(outWrd, hashCode);
				}
			}
			c >>= 1;
			bitCount++;
		}
	}	
	
	/**
	 * This class encapsulates the output stream.  Characters are escaped so that they show up in ascii.
	 *
	 */
	static private class WheelerOutStream {
		private InputStream m_data;
		private StringBuffer m_out;
		
		/**
		 * The default constructor.  It adds the input stream to the instance.
		 * @param data The data to be accessed by this stream.
		 * @param out The buffer receiving the output.
		 */
		WheelerOutStream(InputStream data, StringBuffer out) {
			m_data = data;
			m_out = out;
		}
		
		/**
		 * Appends a character to the output.
		 * @param c The character to add to the stream.
		 */
		protected void outputChar(char c) {
			// escape non-printable characters as octal
			if(c < 0x20 || c > 0x7e) {
				final char escapeChar = '\\';
				String octalOut;
				octalOut = Integer.toOctalString(c);
				m_out.append(escapeChar + octalOut);
			} else {
				m_out.append(c);
			}

		}
		
		/**
		 * Reads the next byte of the data to compress.
		 * @return The next byte, or -1 at the end of the data.
		 */
		protected int read() throws IOException {
			return m_data.read();
		}
	}	
	
	/**
	 * This class encapsulates the input stream.  Escaped characters are unescaped as they are read.
	 *
	 */
	static private class WheelerInStream {
		private String m_data;
		
		protected char m_currentChar;
		
		private int m_index;
		
		/**
		 * The default constructor.  It adds the input stream to the instance.
		 * @param data The data to be accessed by this stream.
		 */
		WheelerInStream(String data) {
			m_data = data;
			m_currentChar = 0;
			m_index = 0;
		}

		/**
		 * Acquire a character to be added to the stream.
		 * @return <code>true</code> when a character can be read from the stream, <code>false</code> otherwise. 
		 */		
		private boolean getch()
        {
			boolean lRet = true;
			
			// skip any white space we encounter as we read in from the input
			// and stop at the end of the file
			do
            {
				if(m_index<m_data.length()) {
					m_currentChar = m_data.charAt(m_index++);
				} else {
					// we are at the end of the file
					lRet = false;
					break;
				}
				// the compressed data does not have any control characters in it
				// so we skip them if we encounter one
			}while(m_currentChar == '\n' || m_currentChar < 0x20 || m_currentChar > 0x7e);
			
			return lRet;
        }
		

		/**
		 * Reads the next unescaped character into <code>m_currentChar</code>.
		 * @return <code>true</code> when a character was read, <code>false</code> at the end of the input.
		 */
		protected boolean inputChar() {
			boolean lRet = true; // is a character found to be read from the queue
			
			StringBuffer octalString = new StringBuffer("000");
			
			boolean isEscapedChar = false;
			while(getch()) {
				char c;
				c = m_currentChar;
				if(isEscapedChar) {
					// if define escape sequence was previously found
					isEscapedChar = false;
					if(Character.isDigit(m_currentChar)) {
						// octal value
						octalString.setCharAt(0, m_currentChar);
						if(!getch()) {
							// special case where we may hit eof early
							lRet = false;
							break;
						}
						octalString.setCharAt(1, m_currentChar);
						if(!getch()) {
							// special case where we may hit eof early
							lRet = false;
							break;
						}
						octalString.setCharAt(2, m_currentChar);
						m_currentChar = (char)Integer.parseInt(Integer.toOctalString(Integer.parseInt(octalString.toString())));

						// a carriage return is read as a newline
						if(m_currentChar == '\r') {
						    m_currentChar = '\n';
						}
						return lRet;
					}
					switch(c) {
					case 'n':
						m_currentChar = '\n';
						return lRet;
					// ignore the \+ control characters because
					// they are just used to control line length
					case '+':
						continue;
					default:
						m_currentChar = c;
						return lRet;
					}
				}
				
				// An unescaped double quote ends the input, and so does the end of the string (the
				// false returned below). "\n" gives a newline, "\+" is dropped, and any other
				// escaped character stands for itself.
				switch(c) {
				case '\\':
					// regular escape sequence
					isEscapedChar = true;
					break;
				case '"':
					// end of input stream
					return false;
				default:
					return lRet;
				}
			}
			return false;
		}
	}
}
