/*
 * Socket subclass whose close, connect and disconnect go to native methods. Its stream getters
 * return its own fields, not the superclass's streams.
 */
package com.tallezo.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Socket whose connection is controlled through the native MapleSocket library.
 */
public class MapleSocket extends Socket
{
    private InputStream inputStream;
    private OutputStream outputStream;

    static private boolean nativeLoaded;
    static {
        // Starts true and is set to false if the library cannot be linked, so a missing library
        // does not make class loading fail.
        nativeLoaded = true;
        try{
            System.loadLibrary("MapleSocket");
        }
        catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    private native void
    	a(int cmd) throws IOException;

    private native void
    	c() throws IOException;

    public void close()
    	throws IOException
    {
		c();
    }

    public InputStream getInputStream()
    {
    	return inputStream;
    }

    public OutputStream getOutputStream()
    {
    	return outputStream;
    }

    public void connect()
    	throws IOException
    {
        // connect passes 0 to the native a, and disconnect passes 1.
        a(0);
    }

    public void disconnect()
    	throws IOException
    {
        a(1);
    }

}
