/*
 * Wraps a natively implemented connection in the java.net.Socket type, so callers can use it
 * wherever a Socket is expected. Connecting, closing and byte-at-a-time reading and writing all go
 * through native methods. The stream classes simply forward each byte to those methods. Callers
 * should check isLibraryAvailable first, since the native methods fail with UnsatisfiedLinkError
 * when the library did not load.
 */
package com.tallezo.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class MapleSocket extends Socket
{
    private InputStream in;
    private OutputStream out;
    /**
     * Set only by the static initializer: true once the library loads, false if loading threw
     * UnsatisfiedLinkError.
     */
    private static boolean libraryAvailable;

    // instance data
    int socket;

    // define the native function prototypes
    private native void nativeConnect(String host, int port) throws IOException;
    private native void nativeDisconnect() throws IOException;
    private native void nativeWrite(int data) throws IOException;
    private native int nativeRead() throws IOException;
    private native void nativeSendOOBData(int data) throws IOException;

    static
    {
        libraryAvailable = true;
        try
        {
            System.loadLibrary("MapleSocket"); //$NON-NLS-1$
        }
        catch (UnsatisfiedLinkError e)
        {
           libraryAvailable = false;
        }
    }

    /**
     * The native connect runs before the streams are built, so a failed connect throws and no
     * stream ever exists for that socket.
     */
    public MapleSocket(String host, int port) throws UnknownHostException, IOException
    {
        // pass the host and port to the native connect routine
        nativeConnect(host, port);
        this.in = new SocketInputStream();
        this.out = new SocketOutputStream();
    }

    @Override
    public void close() throws IOException
    {
        // close the socket
        nativeDisconnect();
    }

    @Override
    public InputStream getInputStream()
    {
        // The same stream instance is returned on every call.
        return this.in;
    }

    @Override
    public OutputStream getOutputStream()
    {
        return this.out;
    }

    public static boolean isLibraryAvailable()
    {
        return libraryAvailable;
    }


    /**
     * Control signals go out of band so they are not mixed into the ordinary byte stream read and
     * written through nativeRead and nativeWrite.
     */
    public void sendInterrupt() throws IOException
    {
        nativeSendOOBData(0);
    }

    public void sendDebugMode() throws IOException
    {
        nativeSendOOBData(1);
    }

    public void sendHeartbeat() throws IOException
    {
        nativeSendOOBData(-1);
    }

    private class SocketOutputStream extends OutputStream
    {
        @Override
        public void write(int b) throws IOException
        {
            nativeWrite(b);
        }
    }

    private class SocketInputStream extends InputStream
    {
        @Override
        public int read() throws IOException
        {
            return nativeRead();
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException
        {
            // one byte a call, so a bulk read does not block waiting to fill the buffer
            if (len == 0)
            {
                return 0;
            }
            int c = read();
            if (c == -1)
            {
                return -1;
            }
            // Only b[off] is filled, so asking for 100 bytes returns 1 and the caller must loop to
            // collect more.
            b[off] = (byte) c;
            return 1;
        }
    }
}
