package com.tallezo.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * 
 * This class provides kernel related utils.
 * 
 */
public class KernelUtil {

    private static PrintWriter out;
    private static BufferedReader in;

    /**
     * Sets the PrintWriter and BufferedReader members to the given instances
     */
    public static void setOutIn(PrintWriter outIn, BufferedReader inIn) {
        out = outIn;
        in = inIn;
    }

    /**
     * Transmit byte(s) for a String. The terminating 0 is appended
     * automatically by this method, it is not necessary to do this in the caller.
     */
    public static void writeText(Socket client, String str)
            throws IOException {
        int n;
        int len;
        // Each char is cast to a byte, keeping only its low 8 bits. Callers send the length as
        // str.length() + 1 to count the trailing 0 written below.
        for (n = 0, len = str.length(); n < len; n++) {
            KernelUtil.writeByte(client, (byte) str.charAt(n));
        }
        writeByte(client, 0);
        ((client).getOutputStream()).flush();
    }

    /**
     * Transmit byte(s) for a char array, appends null terminating char.
     */
    public static void writeText(Socket client, char[] carr) throws IOException {
        int n;
        int len;

        for (n = 0, len = carr.length; n < len; n++) {
            writeByte(client, (byte) carr[n]);
        }
        writeByte(client, 0);
        ((client).getOutputStream()).flush();
    }

    /**
     * Transmit 4 bytes for integer
     */
    public static void writeInt(Socket client, int n) throws IOException {
        // Big-endian, high byte first; writeByte keeps only the low 8 bits of each shift. Example:
        // 300 goes out as 0, 0, 1, 44.
        writeByte(client, (n >> 24));
        writeByte(client, (n >> 16));
        writeByte(client, (n >> 8));
        writeByte(client, n);
        ((client).getOutputStream()).flush();
    }

    /**
     * Transmit byte
     */
    public static void writeByte(Socket client, int i) throws IOException {
        ((client).getOutputStream()).write((byte) i);
    }

    /**
     * Read 4 bytes, convert to int and return
     */
    public static int readInt(Socket client) throws IOException {
        int i0, i1, i2, i3;
        i0 = readByte(client);
        i1 = readByte(client);
        i2 = readByte(client);
        i3 = readByte(client);
        // Inverse of writeInt: bytes 0, 0, 1, 44 give 300.
        return ((i0 << 24) + (i1 << 16) + (i2 << 8) + i3);
    }

    /**
     * Read a byte, convert to int and return
     */
    public static int readByte(Socket client) throws IOException {
        // Per the InputStream contract, this is 0 to 255, or -1 at end of stream.
        return ((client).getInputStream()).read();
    }

    /**
     * Read some number of bytes, return as char array.
     */
    public static char[] readText(Socket client) throws IOException {

        InputStream input;
        int l;
        int n;
        char[] c;
        byte[] b;

        l = readInt(client);
        input = (client).getInputStream();
        b = new byte[l];
        // A single read may return fewer bytes than asked, so the loop keeps reading until all l
        // bytes are filled.
        for (n = 0; n < l; n += input.read(b, n, l - n)) {
            ;
        }
        c = new char[l];
        for (n = 0; n < l; ++n) {
            c[n] = (char) b[n];
        }
        return c;
    }

}
