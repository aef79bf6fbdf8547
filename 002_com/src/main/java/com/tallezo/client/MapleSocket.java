package com.tallezo.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * The socket implementation for the local communication channel
 * between this client and the maple engine.
 */
public class MapleSocket extends Socket {

    private InputStream in;
    private OutputStream out;
    private static boolean libraryAvailable = true;
    int socket;

    static {
        // A missing native library is recorded rather than thrown, so the class still loads. Check
        // isLibraryAvailable before constructing, since the native calls would otherwise throw
        // UnsatisfiedLinkError.
        try {
           System.loadLibrary("MapleSocket");
        } catch (UnsatisfiedLinkError e) {
           libraryAvailable = false;
        }
    }

    private native void nativeConnect(String pipe, int port) throws IOException;

    private native void nativeDisconnect() throws IOException;

    private native void nativeWrite(int i) throws IOException;

    private native int nativeRead() throws IOException;

    private native void nativeSendOOBData(int ooSocket) throws IOException;

    /**
     * Connect through the native library using the given name and port,
     * and wrap the connection as a socket.
     *
     * @param pipe the name passed to the native connect call.
     * @param port the port passed to the native connect call.
     *
     * @throws UnknownHostException
     * @throws IOException
     */
    public MapleSocket(String pipe, int port) throws UnknownHostException, IOException {
        // All traffic goes through the native connection. The Socket superclass is never
        // connected, which is why the stream getters and close are overridden.
        nativeConnect(pipe, port);
        in = new SocketInputStream(this);
        out = new SocketOutputStream(this);
    }

    /**
     * Close the pipe.
     *
     * @throws IOException
     */
    public void close() throws IOException {
        // super.close is not called, so only the native connection is released.
        nativeDisconnect();
    }

    /**
     * Get an input stream to read from the pipe.
     */
    public InputStream getInputStream() {
        return in;
    }


    /**
     * Get an output stream to write to the pipe.
     */
    public OutputStream getOutputStream() {
        return out;
    }

    /**
     * Is the native library initialized
     *
     * @return true if the native library is
     *     properly initialized
     */
    public static boolean isLibraryAvailable() {
        return libraryAvailable;
    }
    /**
     * Send an interrupt command to the kernel (^C)
     */
    public void sendInterrupt() throws IOException {
        nativeSendOOBData(0);
    }

    /**
     * Send a command to the kernel to force it in debug mode
     */
    public void sendDebugMode() throws IOException {
        nativeSendOOBData(1);
    }

    private static class SocketOutputStream extends OutputStream {

        /*
         * Note that this is a "form" of inner class that does not keep a reference to
         * the enclosing instance, hence the private static class.
         */

        private final MapleSocket owner;

        private SocketOutputStream(MapleSocket owner) {
            this.owner = owner;
        }

        public void write(int b) throws IOException {
            // Only single-byte write is overridden. Bulk writes fall back to the
            // OutputStream default, which loops over this one byte at a time.
            owner.nativeWrite(b);
        }
    }

    private static class SocketInputStream extends InputStream {

        /*
         * Note that this is a "form" of inner class that does not keep a reference to
         * the enclosing instance, hence the private static class.
         */
        private final MapleSocket owner;

        private SocketInputStream(MapleSocket owner) {
            this.owner = owner;
        }

        public int read() throws IOException {
            return owner.nativeRead();
        }

        public int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) {
                return 0;
            }
            int c = read();
            if (c == -1) {
                return -1;
            }
            b[off] = (byte) c;
            return 1;
        }
    }

}
