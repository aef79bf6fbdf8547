/*
 * Encodes and decodes a simple byte protocol over streams. Ints travel as four big-endian bytes,
 * and outgoing strings as one byte per char plus a zero terminator. Incoming strings arrive as a
 * four-byte length followed by that many bytes. readChars reads through one static 2048-byte
 * buffer and turns each byte into a char from 0 to 255.
 */
package com.tallezo.client;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    private static int bufferSize = 2048;
    private static byte[] buffer = new byte[bufferSize];
    
    public static void writeString(OutputStream out, String s) throws
                                                            IOException  {
        // Each char keeps only its low 8 bits, so "ab" is sent as 0x61 0x62 0x00.
        byte buffer[] = new byte[s.length() + 1];
        for (int i = 0; i < s.length(); i += 1) {
            buffer[i] = (byte) s.charAt(i);
        }
        buffer[s.length()] = 0;
        out.write(buffer);
        out.flush();
    }
    
    public static void writeInt(OutputStream out, int value)
        throws IOException {
        byte buffer[] = new byte[4];
        
        for (int n = 0; n < 4; n += 1) {
            // Most significant byte first: 258 is written as 00 00 01 02.
            buffer[3 - n] = (byte) (value >> (8*n));
        }
        
        out.write(buffer);
        out.flush();
    }

    public static void writeByte(OutputStream out, int value)
        throws IOException {

        // Writes the low 8 bits and, unlike the methods above, does not flush.
        out.write((byte) value);
    }

    public static int readInt(InputStream in) 
        throws IOException {
        
        int retval = 0;
        
        // Reverses writeInt, so 00 00 01 02 gives 258; each readByte result is 0 to 255, or -1 at
        // end of stream.
        retval = (readByte(in) << 24);
        retval += (readByte(in) << 16);
        retval += (readByte(in) << 8);
        retval += readByte(in);
        return retval;
    }
    
    public static int readByte(InputStream in) 
        throws IOException {
 
        return in.read();
    }

    public static char[] readChars(InputStream in)
        throws IOException {
        int length = readInt(in);
        if (length < 0) {
            throw new IOException("invalid string length: " + length);
        }
        // The array starts at no more than 2048 chars and grows only as data arrives, so a large
        // claimed length is not allocated up front.
        char outString[] = new char[Math.min(length, bufferSize)];
        int nCharsLeft = length;
        int nCharsRead = 0;
       
        while (nCharsLeft > 0) {
            int nToRead = bufferSize;
            if (nCharsLeft < bufferSize) {
                nToRead = nCharsLeft;
            }
            // read may return fewer bytes than asked, so the loop repeats until length bytes have
            // arrived.
            nCharsRead = in.read(buffer, 0, nToRead);
            if (nCharsRead < 0) {
                throw new EOFException();
            }
            int offset = length - nCharsLeft;
            if (offset + nCharsRead > outString.length) {
                // Doubles the array, capped at length: for a length of 5000 it goes 2048, 4096,
                // then 5000.
                int newSize = (int) Math.min((long) length,
                        Math.max(2L * outString.length, (long) offset + nCharsRead));
                char grown[] = new char[newSize];
                System.arraycopy(outString, 0, grown, 0, offset);
                outString = grown;
            }
            
            for (int n = 0; n < nCharsRead; n += 1) {
                char curChar = (char) buffer[n];
                
                // a negative byte sign-extends; drop the high bits
                if (curChar > 255) {
                    // For example, byte 0xE9 widens to 0xFFE9, and the XOR yields 0x00E9.
                    outString[length - nCharsLeft + n] = 
                        (char)(curChar ^ (char) 0xff00);
                }
                else {
                    outString[length - nCharsLeft + n] = (char)buffer[n];
                }
            }
            
            nCharsLeft -= nCharsRead;
        }
       
        return outString;
    }
}
