package com.tallezo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Compresses a byte stream into a string of printable characters, and
 * decompresses such a string back into bytes.
 * <P>
 * Each byte is predicted from a 12 bit hash of the preceding bytes. A correctly
 * predicted byte costs one flag bit; any other byte costs a flag bit followed
 * by its eight bits. The bits are packed six to an output character.
 */
public class WheelerCompression {

	/**
	 * The hash keeps 12 bits, so it depends only on the last three bytes. For example, hash 0x123
	 * followed by byte 0x41 gives 0x271. The encoder and decoder must share this function to stay
	 * in step.
	 */
	private static int updateHash(int indexToAdd, int hash) {
		// 12 bit hash of the preceding bytes.
		return ((hash << 4) + indexToAdd) & 0x0FFF;
	}

	/**
	 * Encodes the given input stream of bytes.
	 * @param in the input stream to compress. This can be any input stream,
	 * provided it is not <CODE>null</CODE>.
	 * @return the encoded string
	 */
	public static String encodeToString(InputStream in) {
		StringBuffer out = new StringBuffer();
		encode(in, out);
		return out.toString();
	}

	/**
	 * Encodes the given input stream of bytes and appends the result to the buffer.
	 *
	 * @param in the input stream to compress. This can be any input stream,
	 * provided it is not <CODE>null</CODE>.
	 * @param out the output buffer. This can be any string buffer,
	 * provided it does not have a <CODE>null</CODE> value.
	 */
	public static void encode(InputStream in, StringBuffer out) {

		class EncoderBase {
			private InputStream input;
			private StringBuffer output;

			{
				input = in;
				output = out;
			}

			protected void writeEscapedChar(char ch) {
				// Data chars are code+58 with code from 0 to 63, and the length char is 49 to 54.
				// Both fall within 32 to 126, so values from this class are always written
				// directly.
				if (ch < 32 || ch > 126){
					String oct = Integer.toOctalString(ch);
					output.append(new StringBuffer().append('\\').append(oct).toString());
				} else {
					output.append(ch);
				}
			}

			protected int readByte() throws IOException {
				return input.read();
			}

		}

		EncoderBase enc = new EncoderBase();

        int i, j, ptr, mask, code;

		// 4096 entries, one for each value of the 12 bit hash.
		char text_buf[] = new char[4096];

		/*
		 * The text buffer starts out filled with zeros.
		 */
		for ( i = 0; i < 4096; i++ ) {
			text_buf[ i ] = 0;
		}

		/*
		 * Initially, there have been no bytes input
		 * and output. Our output group consists
		 * of nothing at all.
		 */
		code = ptr = 0;
		// Bits fill each group from the low bit up, and mask reaching 64 means six bits are ready.
		mask = 1;
		int ch;
		try{
			while (true) {
				if ((ch = enc.readByte()) == -1) {
					break;
				}
				/*
				 * If the byte in the text buffer at the hashed position
				 * is the same as the input byte, the flag for this byte
				 * stays 0. Otherwise the flag is set to 1, the eight bits
				 * of the byte follow it, and the byte is stored in the
				 * text buffer. Every six bits make one output character.
				 */
				if ( text_buf[ptr] == ch ) {
					mask <<= 1;
					if (mask == 64) {
						// Adding 58 maps 0..63 to codes 58 to 121. These lie above the digits '0'
						// to '9', so the decoder can tell the final length digit from data.
						enc.writeEscapedChar((char)(code+58));
						mask = 1;
						code = 0;
					}
				} else {
					// Put the new char in the buffer at the correct location.
					text_buf[ptr] = (char)ch;
					// Add a one bit to the code to indicate that the current
					// character was not predicted.
					// The current character will be written to the output below.
					code |= mask;
					mask <<= 1;
					if (mask == 64) {
						enc.writeEscapedChar((char)(code+58));
						mask = 1;
						code = 0;
					}
					// The eight bits of the byte are written low bit first.
					int byteBits = ch;
					for (j = 0; j < 8; j++) {
						if ((byteBits & 1) > 0) {
							code |= mask;
						}
						mask <<= 1;
						if (mask == 64) {
							enc.writeEscapedChar((char)(code+58));
							mask = 1;
							code = 0;
						}
						byteBits >>= 1;
					}
				}
				// Update the hash with the byte just read.
				ptr = updateHash(ch, ptr);
			}
		} catch (IOException ex) {
			// finish up by writing the final output, whatever that is.
		}
        /*
         * At the end of the input, write the number of bits used
         * in the last group, then the last group itself.
         */
		int bits = 0;
		// bits is the bit length of mask, so mask 1 gives '1' and mask 4 gives '3'.
		int z = mask;
		while (z != 0) {
			z >>= 1;
			bits++;
		}
		enc.writeEscapedChar((char)(bits+48));
        if (mask != 0) {
            // mask is between 1 and 32 here, so the last group is written even when it holds no
            // bits. With mask 1 and code 0 it is ':'.
            enc.writeEscapedChar((char)(code+58));
            code = 0;
            mask = 1;
		}
	}

	/**
	 * Decodes a String that was encoded by this class.
	 *
	 * @param in the string to decode
	 * @return a <CODE>ByteArrayOutputStream</CODE> containing the decoded bytes.
	 */
	public static ByteArrayOutputStream decodeToStream(String in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		decode(in, out);
		return out;
	}

	/**
	 * Decodes a String that was encoded by this class.
	 *
	 * @param buff the string to decode and output to the output stream.
	 * @param out the output data stream. This can be any stream buffer it
	 *  does not have a <CODE>null</CODE> value.
	 */
	public static void decode(String buff, ByteArrayOutputStream out) {

		class DecoderBase {
			private String text_buf;
			protected char ch;
			private int buf_index;

			{
				text_buf = buff;
				ch = 0;
				buf_index = 0;
			}
			/**
			 * Chars outside 32 to 126, newlines included, are skipped, so line breaks inserted
			 * into the encoded text are ignored.
			 */
			private boolean advanceToNextChar() {
				boolean result = false;
				do{
					if(buf_index < text_buf.length()) {
						ch = text_buf.charAt(buf_index++);
						result = true;
					} else {
						result = false;
						break;
					}
				}while(ch == '\n' || ch < 32 || ch > 126);
				return result;
			}

			protected boolean readDecodedByte() {
				boolean result = false;
				StringBuffer sb = new StringBuffer(3);

				boolean escape = false;
				while ( advanceToNextChar() ){
					char tempChar = ch;
					if ( escape ) {
						escape = false;
						// A digit starts a three digit code,
						// 'n' stands for a newline,
						// '+' is skipped,
						// any other char stands for itself.
						if (Character.isDigit(ch)){
							sb.setCharAt(0, ch);
							if(advanceToNextChar()){
								sb.setCharAt(1, ch);
								if(advanceToNextChar()){
									sb.setCharAt(2, ch);
									ch = (char)Integer.parseInt(Integer.toOctalString(Integer.parseInt(sb.toString())));
									// A carriage return is read as a newline.
									if ( ch == '\r'){
										ch = '\n';
									}
									result = true;
								}
							}
							break;
						} else if ( tempChar == 'n'){
                            ch = '\n';
							result = true;
							break;
						} else if (tempChar == '+' ){
							// just eat this character, we don't need it
							continue;
						} else {
							ch = tempChar;
							result = true;
							break;
						}
					} else {
						// A double quote ends decoding even if more text follows.
						if (tempChar == '"'){
							// A double quote ends the input.
							result = false;
							break;
						} else if (tempChar == '\\'){
							// got an escape, so get the next char if you can
							escape = true;
						} else {
							ch = tempChar;
							result =  true;
							break;
						}
					}
				}
				return result;
			}
		}

		DecoderBase dec = new DecoderBase();

        int c = 0;
        int len;
		int  ptr;
		int shift;

		// number of bits left to read; -1 until a length digit is read
		long filesize = -1;
		char text_buf[] = new char[4096];
		int ch = 0;

		ptr = 0;

		// bit position in the current character; 6 means a new one is needed
		len = 6;
		// number of bits still missing from a literal byte
        shift = 0;

        // copy of the encoder's text buffer,
        // initialized to nulls
		for ( int i = 0; i < 4096; i++ ) {
			text_buf[ i ] = 0;
        }

		buff.trim();
		// Until the length digit is read, filesize is negative and only decreases, so before that
		// the loop ends only when the input runs out.
		while ( filesize != 0 ) {
			if ( len == 6 ) {

				if (!dec.readDecodedByte()){
					return;
				}
				c = dec.ch;
				if ( c >= 48 && c < 58 ) {	// a digit gives the number of bits left
					// The net effect is that filesize equals the digit's value, so '3' leaves
					// three bits to read.
					filesize = c - 48 + 1;
					filesize--;
					continue;
				}
				len = 0;
				// Subtracting 58 undoes the encoder's offset and leaves the six data bits.
				c -= 58;	// non-digits are offset
			}
			if (shift > 0) {
				// collect the bits of a literal byte
				ch |= (c & 1) << (8 - shift);
				if (--shift == 0) {
					out.write((byte) ch);
					// The byte is stored at the current hash before the hash moves, as the encoder
					// does.
					text_buf[ ptr ] = (char) ch;
					ptr = updateHash(ch, ptr);
				}
			} else if ( (c & 1) > 0){
				// a one bit starts a literal byte
				ch = 0;
				shift = 8;
			} else {
				// a zero bit means the byte is the one in the text buffer
				ch = text_buf[ ptr ];
				out.write((byte) ch);
				ptr = updateHash(ch, ptr);
			}
			c >>= 1;
            len++;

			filesize--;
		}
	}

}
