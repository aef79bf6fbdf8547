/*
 * Reads bytes from an array through a cursor that callers can inspect or move with getPos and
 * setPos; read returns each byte as 0 to 255, then -1 at the end.
 */
package com.tallezo.util;

import java.io.IOException;
import java.io.InputStream;

public class WmiByteArrayInputStream extends InputStream {
	private byte[] data;
	private int pos;
	
	public WmiByteArrayInputStream(byte[] data) {
		this.data = data;
		pos = 0;
	}
	
	public synchronized int read() throws IOException {
		if (pos == data.length) {
			// end of stream
			return -1;
		}
		return data[pos++] & 0xFF;
	}

	public byte[] getData() {
		return data;
	}

	public int getPos() {
		return pos;
	}
	
	public void setPos(int i) {
		this.pos = i;
	}

}
