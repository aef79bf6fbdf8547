/*
 * Streams bytes from an array held by reference, not copied; getPosition and setPosition let
 * callers rewind or skip.
 */
package com.tallezo.util;

import java.io.IOException;
import java.io.InputStream;

public class WmiByteArrayInputStream extends InputStream {
	
	private byte[] buffer;
	private int position;
	
	public WmiByteArrayInputStream(byte data[]) {
		buffer = data;
		position = 0;
    }
	
    public synchronized int read() throws IOException {
        if (position == buffer.length) {
            return -1;
        }
        // Masking maps byte -1 to 255, so -1 only signals end of stream.
        return buffer[position++] & 0xff;            
    }
    
    public byte[] getBuffer(){
    	return buffer;
    }
    
    public int getPosition(){
    	return position;
    }
    
    public void setPosition(int pos){
    	position = pos;
    }

}
