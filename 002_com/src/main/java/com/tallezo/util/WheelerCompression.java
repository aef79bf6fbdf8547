package com.tallezo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Compresses data into printable ASCII and decompresses it again.
 *
 * Each input byte is looked up in a 4096 entry table indexed by a hash of the
 * preceding bytes. A byte that matches the table entry is written as a single 0 bit;
 * any other byte is stored in the table and written as a 1 bit followed by its eight
 * bits, least significant first. The bits are packed six to a character, offset
 * from ':'. The output ends with a marker character counted from '0', followed by
 * the last, partly filled group. Characters outside ' '..'~' are written as a
 * backslash followed by an octal number.
 */
public class WheelerCompression {
    private static final int HASH_TABLE_SIZE = 4096;
    private static final char BYTE_OFFSET = ':';
    private static final char END_MARK_OFFSET = '0';
 
	/**
	 * slingHash simply gets the next hash value, based on the
	 * last hash value and the current byte.
	 */
	private static int slingHash(int currentByte, int lastHash) 
	{
		int newHash = lastHash;
		newHash = newHash << 4; // newHash *= 16
		newHash += currentByte;
		// Only the low 12 bits are kept, so the hash depends on the last three bytes at most.
		// Starting from 0, bytes 0x41 then 0x42 give 0x041 and then 0x452.
		return(newHash & 0xFFF); // newHash % 4096
	}

	/**
	 * Compresses the bytes read from theInput into a printable string.
	 */
	public static String compress(InputStream theInput) {
		WheelerOutStream theOutput = new WheelerOutStream(theInput);
		int value = 0;
		int currentByte = 0;
		int mask = 0;
		char[] hashTable = new char[HASH_TABLE_SIZE];
		int lastHash = 0;
		int temp;

		// Compress and decompress must start from the same zeroed table and update it in the same
		// order, or decoding drifts.
		for (int index = 0; index < HASH_TABLE_SIZE; index++)
			hashTable[index] = 0;
		mask = 1;
		currentByte = 0;
		try{
			// An IOException ends the read early. The bits gathered so far are still terminated
			// and returned.
			while ((temp = theOutput.read()) != -1) 
			{
				value = temp; // it returns -1 or the 8-bit value
				// A predicted byte costs one 0 bit. Any other byte costs a 1 bit plus eight data
				// bits and replaces the prediction.
				if (hashTable[lastHash] != value) 
				{
					/* Input character is not redundant so encode it. */
					hashTable[lastHash] = (char)value;
					currentByte = currentByte + mask;
					mask = mask << 1;
					if (mask == 64) 
					{
 						// Each group holds six bits, 0..63, so data characters fall in ':'..'y'
 						// and are never escaped.
 						theOutput.outputChar((char)(currentByte+BYTE_OFFSET));
						currentByte = 0;
						mask = 1;
					}
					for (int index = 0; index < 8; index++) 
					{
						if ((value & 1) > 0) 
							currentByte = currentByte + mask;
						mask = mask << 1;
						if (mask == 64) 
						{
 							theOutput.outputChar((char)(currentByte+BYTE_OFFSET));
							currentByte = 0;
							mask = 1;
						}
						value = value >> 1;
					}
				}
				else 
				{
					mask = mask << 1;
					if (mask == 64) 
					{
						theOutput.outputChar((char)(currentByte+BYTE_OFFSET));
						currentByte = 0;
						mask = 1;
					}
				}
				lastHash = slingHash(temp, lastHash);
			}
		} // end try
		catch(IOException ioe)
		{
			// nothing
		}
		
		int n = 0;
		int m = mask;
		
		// n is the bit length of mask. With mask 8, n is 4 and the marker is '4'.
		while (m != 0) 
		{
			n++;
			m = m >> 1;
		}
		theOutput.outputChar((char)(n + END_MARK_OFFSET));
		if (mask != 0) 
		{
			theOutput.outputChar((char)(currentByte + BYTE_OFFSET));
			currentByte = 0;
			mask = 1;
		}
		return(theOutput.getString());
	}

	/**
	 * Decompresses a string produced by compress. k holds the byte being decoded.
	 */
	public static ByteArrayOutputStream decompress(String theInput) {
		boolean flag = true;
		WheelerInStream theInStream = new WheelerInStream(theInput);
		ByteArrayOutputStream theOutStream = new ByteArrayOutputStream();
		int mask = 0;
		int currentChar = 0;
		int k = 0;
		long index = 0;
		int headerCells = 0;
		char[] hashTable = new char[HASH_TABLE_SIZE];
		int lastHash = 0;

		for (int i = 0; i < HASH_TABLE_SIZE; i++) hashTable[i] = 0;
		   lastHash = 0;
		// Starting at 6 forces a character to be read on the first pass.
		mask = 6;
		headerCells = 0;
		theInput.trim();
		// Counting down from -1 keeps the loop running until the end marker sets a finite count.
		for (index = -1; index != 0; index--) 
		{
			if (mask == 6) 
			{
  				flag = theInStream.inputChar();
  				// If input runs out before the marker, the bytes decoded so far are returned.
  				if (!flag) return(theOutStream);
   				currentChar = theInStream.m_currentChar;
				// Digits can only be the end marker, since data characters start at ':'.
				if ((currentChar >= 48) && (currentChar < 58)) 
				{
   					index = (currentChar-48);
					continue;
				}
				else 
				{
					mask = 0;
					currentChar = currentChar-58;
				}
			}
			if (headerCells > 0) 
			{
				// Bits arrive least significant first. headerCells 8 shifts by 0, and headerCells
				// 1 shifts by 7.
				k = k + ((currentChar & 1) << (8 - headerCells));
				headerCells--;
				if (headerCells == 0) 
				{
					theOutStream.write((byte)k);
					// This mirrors compress: the table is stored at the old hash, then the hash
					// advances.
					hashTable[lastHash] = (char)k;
					lastHash = slingHash(k,lastHash);
				}
			}
			else if ((currentChar & 1) > 0) 
			{
				k = 0;
				headerCells = 8;
			}
			else 
			{
				// A 0 bit repeats the predicted byte and leaves the table unchanged.
				k = hashTable[lastHash];
				theOutStream.write((byte)k);
				lastHash = slingHash(k, lastHash);
			}
			currentChar = currentChar >> 1;
			mask = mask + 1;
		}
		return theOutStream;
	}

	/**
	 * Reads bytes from an InputStream and collects the encoded characters in a string.
	 */
	private static class WheelerOutStream
	{
		private InputStream m_data;
		private StringBuffer m_out;

		WheelerOutStream(InputStream input)
		{
			m_data = input;
			m_out = new StringBuffer();
		}

		protected String getString()
		{
			return m_out.toString();
		}

		
		protected void outputChar(char theChar)
		{
			if( theChar < ' ' || theChar > '~')
			{
				// characters outside the printable range are written in octal
				String str = (Integer.toOctalString((int)theChar));
				m_out.append('\\' + str);
			}
			else
			{
				m_out.append(theChar);
			}
		}

		protected int read() throws IOException
		{
			return m_data.read();
		}
	}
	
	/**
	 * Reads encoded characters from a string.
	 */
	private static class WheelerInStream
	{
		private String m_data;
		protected char m_currentChar;
		private int m_index; // the current index of the string
		
		WheelerInStream(String data)
		{
			m_data = data;
			m_currentChar = (char)0;
			m_index = 0;
		}

		/**
		 * Get the next character, filtering out \n, \r, and any other
		 * non-useful character (those outside ascii 32 to 126).
		 * Returns false at the end of the data.
		 */
		private boolean getch() 
		{
			int c = 0;

			while(true)
			{
				if(m_index < m_data.length())
				{
					m_currentChar = m_data.charAt(m_index++);
				}
				else
				{
					return false;
				}
				c = (int)m_currentChar;
				// Newlines and characters outside ' '..'~' are skipped, so wrapped or indented
				// input still decodes.
				if ((m_currentChar != '\n') && (m_currentChar >= ' ') && (m_currentChar <= '~'))
				return true;
			}
		}

		protected boolean inputChar() {
			int c = 0;
			StringBuffer octalChar = new StringBuffer("000");
			boolean backslashInputed = false;
 
			while(true)
			{
				if(getch() == false)
				{
					return false;
				}
				c = (int)m_currentChar;
				if( backslashInputed == true)
				{
					backslashInputed = false;
					c = (int)m_currentChar;
					if (Character.isDigit(m_currentChar)) 
					{
						octalChar.setCharAt(0, m_currentChar);
							if(getch() == false)
							{
								return false;
							}
						octalChar.setCharAt(1, m_currentChar);
							if(getch() == false)
							{
								return false;
							}
						octalChar.setCharAt(2, m_currentChar);
						m_currentChar = (char)Integer.parseInt(octalChar.toString(), 8);
						// A decoded carriage return (octal 015) becomes a line feed.
						if( (int)m_currentChar == 13 ) // convert cr to lf
							m_currentChar = (char)10;
						return true;
					} 
					else if (c == 'n') 
					{
						m_currentChar = '\n';
						return true;
					} 
					else if (c == '+') 
					{
						// "\+" is dropped and reading carries on.
						continue;
					} else {
						m_currentChar = (char)c;
						return true;
					}
				}
				else if (c == '"') 
				{
					// An unescaped double quote ends the data, just as the end of the string does.
					return false;
				} 
				else if (c != '\\') 
				{
					m_currentChar = (char)c;
					return true;
				} 
				else 
				{
					backslashInputed = true;
				}
			}
		}
	}
}
