package com.tallezo.util;

import java.io.IOException;
import java.io.Writer;

/**
 *
 * The <code>Base64Encoder</code> class implements three primary functions.
 * Firstly is the encoding of a sequence of bytes into a character alphabet that
 * consists of only those characters that are considered "slashable". That is
 * you are guaranteed that the output of the encoding process can be typed into
 * an argument list without corrupting the source characters, having to escape
 * the escape character, or other such silliness. This allows for the
 * transmission of 8bit data across a 6bit wire, such as email.
 *
 * This decoder also implements a routine for formatting string data such that
 * the data survives the Maple Parsing process to enter into the Maple engine
 * as a single string object.
 */
public class Base64Encoder
{
    /**
     * The index of each character in this alphabet is the 6-bit value it encodes, so 'A' is 0 and
     * '/' is 63.
     */
    private static final String BASIS64="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"; //$NON-NLS-N$
    private static final int ASCII6=64;
    private static final int ASCII7=128;
    private static char []   chEncode;
    private static char []   chDecode;

    static {
        chEncode =new char[ASCII6];
        // The decode table has 128 entries and is indexed directly by character, so input must be
        // 7-bit ASCII; any other character throws ArrayIndexOutOfBoundsException. Characters
        // outside the alphabet, '=' included, decode as 0.
        chDecode =new char[ASCII7];

        int size=BASIS64.length();
        for (int i=0;i<size;i++)
        {
            char ch=BASIS64.charAt(i);
            chEncode[i]=ch;
            chDecode[ch]=(char)i;
        }
    }

    /**
     * Decodes a base64 sequence
     *
     * @param src  A <code>String</code> that is the Base64 encoding of the
     * source data
     * @return A <code>String</code> object containing the decoded data
     */
    public static String decode(String src)
    {
        StringBuffer sb=new StringBuffer();
        decode(src,sb);
        return sb.toString();
    }

    /**
     * Decodes a base64 sequence
     *
     * @param src A <code>String</code> that is the Base64 encoding of the
     * source data
     *
     * @param sb A <code>StringBuffer</code> object that should receive the
     * decoded data
     */
    public static void decode(String src,StringBuffer sb)
    {
         int srclen=src.length();
         // Decoded output is at most three quarters of the input length, so an array of the input
         // length always has room.
         char []dest=new char[srclen];
         int srcstep=0;
         int deststep=0;
         // Strictly greater than 4 leaves the final group of four for the padding check below. For
         // example, 8 characters give one group here and one below.
         while (srclen>4)
         {
             decode4to3(src,dest,srcstep,deststep);
             srcstep+=4;
             deststep+=3;
             srclen-=4;
         }
         // A remainder of 1 to 3 characters is not decoded. Empty input appends nothing.
         if (srclen==4)
         {
             // The padding test looks at the end of the whole string, which is only correct
             // because this is the last group. "==" must be tested before "=", since a string
             // ending in "==" also ends in "=".
             if (src.endsWith("=="))
             {
                 decode4to1(src,dest,srcstep,deststep);
                 deststep++;
             }
             else if (src.endsWith("="))
             {
                 decode4to2(src,dest,srcstep,deststep);
                 deststep+=2;
             }
             else
             {
                 decode4to3(src,dest,srcstep,deststep);
                 deststep+=3;
             }
         }
         sb.append(new String(dest,0,deststep));
    }

    /**
     * Encodes a sequence of bytes
     *
     * @param src A <code>String</code> containing the sequence of
     * bytes to be encoded
     * @return A <code>String</code> object containing the encoding of the
     * source data
     */
    public static String encode(String src)
    {
        StringBuffer sb=new StringBuffer();
        encode(src,sb);
        return sb.toString();
    }

    /**
     * Encodes a sequence of bytes
     *
     * @param src A <code>String</code> containing the sequence of
     * bytes to be encoded
     * @param sb  A <code>StringBuffer</code> object that should receive the
     * encoded data
     */
    public static void encode(String src, StringBuffer sb)
    {
        int srclen=src.length();
        // This rounds up to whole groups of four. For example, 5 characters give 4*5/3+4 = 10
        // slots, and 8 are used.
        int destlen=4*srclen/3+4;
        char []dest=new char[destlen];
        int  srcstep=0;
        int  deststep=0;
        while (srclen>=3)
        {
            encode3to4(src,dest, srcstep, deststep);
            srcstep+=3;
            deststep+=4;
            srclen-=3;
        }

        // A remainder of 0 adds nothing, so the output length is always a multiple of 4.
        switch (srclen)
        {
            case 1:
                encode1to4(src, dest, srcstep,deststep);
                deststep+=4;
                break;
            case 2:
                encode2to4(src, dest, srcstep,deststep);
                deststep+=4;
                break;
            default:
                break;
        }
        sb.append(new String(dest,0,deststep));
    }

    /**
     * Encodes a sequence of bytes onto a writer
     *
     * @param src A <code>StringBuffer</code> containing the sequence of
     * bytes to be encoded
     * @param w the <code>Writer</code> that receives the encoded data
     */
    public static void encode(StringBuffer src, Writer w) throws IOException
    {
        StringBuffer sb=new StringBuffer();
        encode(src.toString(),sb);
        w.write(sb.toString());
    }

    /**
     * Encodes the first size characters of buf onto a writer. An IOException from the writer is
     * caught and ignored.
     */
    public static void encode(char[] buf, int size, Writer w)
    {
        try {
            w.write(encode(new String(buf, 0, size)));
        } catch (IOException e) {
        }
    }

    /**
     * Produces a string with interior quotes and braces slashed, so that it no
     * longer needs Maple string delimiters to preserve its value.
     */
    public static String slashify(String str)
    {
        StringBuffer sb=new StringBuffer(str);
        slashify(sb);
        return sb.toString();
    }

    /**
     * Produces a string with interior quotes and braces slashed, so that it no
     * longer needs Maple string delimiters to preserve its value.
     */
    public static void slashify(StringBuffer sb)
    {
        // The three delimiter characters are appended before escaping, so the result always ends
        // in \"\{\}. The length is re-read on every pass because each insert grows the buffer. i++
        // in the insert steps over the original character, so each character is escaped once. For
        // example, a" becomes a\"\"\{\}.
        sb.append("\"{}");
        for (int i=0;i<sb.length();i++)
        {
            char ch=sb.charAt(i);
            if (ch == '"' || ch == '{' || ch == '}' || ch == '\\')
                sb.insert(i++,'\\');
        }
    }

    /**
     * Decodes four bytes from the source array to place three bytes into the
     * target.
     *
     */
    private static void decode4to3(String src,
                                   char[] dest,
                                   int stp,
                                   int dtp)
    {
      int buff=0;
      for (int i=stp;i<stp+4;i++)
      {
          char ch=src.charAt(i);
          // Four 6-bit values fill the low 24 bits of buff.
          buff=(buff<<6) | chDecode[ch];
      }
      for (int i = 2; i >= 0; --i)
      {
          // Bytes are written last to first, taking the low 8 bits each time.
          dest[dtp+i]=(char)(buff&0xff);
          buff=buff >> 8;
      }
    }

    /**
     * Three characters carry 18 bits; the first 16 become two output characters, and the last two
     * bits are padding.
     */
    private static void decode4to2(String src,
                                   char[] dest,
                                   int stp,
                                   int dtp)
    {
        char ch0=chDecode[src.charAt(stp)];
        char ch1=chDecode[src.charAt(1+stp)];
        char ch2=chDecode[src.charAt(2+stp)];
        dest[dtp]=(char)((ch0<<2) | (ch1>>4));
        dest[dtp+1]=(char)(((ch1&0xf)<<4 | (ch2>>2)));
    }
    /**
     * Two characters carry 12 bits; the first 8 become one output character.
     */
    private static void decode4to1(String src,
                                   char[] dest,
                                   int stp,
                                   int dtp)
    {
        char ch0=chDecode[src.charAt(stp)];
        char ch1=chDecode[src.charAt(1+stp)];
        dest[dtp]=(char)((ch0<<2)|(ch1>>4));
    }

    private static void encode3to4(String src,
                                   char[] dest,
                                   int stp,
                                   int dtp)
    {
        int buff=0;
        int shft=18;
        for (int i=stp;i<stp+3;i++)
            buff=buff<<8 | ((byte)src.charAt(i) & 0xff);
        for (int i=0;i<4;i++,shft=shft-6)
            dest[dtp+i]=chEncode[(buff>>shft)&0x3f];
    }

    private static void encode2to4(String src,
                                   char[] dest,
                                   int stp,
                                   int dtp)
    {
        // Two input characters give 16 bits. The third output character holds the last 4 bits
        // shifted left by 2, and '=' marks the missing byte.
        dest[dtp]=chEncode[(byte)src.charAt(stp)>>2&0x3f];
        dest[dtp+1]=chEncode[((byte)(src.charAt(stp)&0x3)<<4 | (((byte)src.charAt(1+stp)>>4)&0xf))];
        dest[dtp+2]=chEncode[((byte)src.charAt(1+stp)&0xf)<<2];
        dest[dtp+3]='=';
    }

    private static void encode1to4(String src,
                                   char[] dest,
                                   int stp,
                                   int dtp)
    {
        dest[dtp]=chEncode[(byte)src.charAt(stp)>>2&0x3f];
        // One input character gives 8 bits. The second output character holds the last 2 bits
        // shifted left by 4, followed by two '='.
        dest[dtp+1]=chEncode[((byte)(src.charAt(stp)&0x3)<<4)];
        dest[dtp+2]='=';
        dest[dtp+3]='=';
    }

}
