package com.tallezo.client;

import java.io.IOException;
import java.io.OutputStream;

class ChunkedOutputStream extends OutputStream {
	
	private char[] buffer;
	private int count;
	private TextSink sink;
	
	
	private ChunkedOutputStream(TextSink sink) {
		this.sink = sink;
		
		buffer = new char[4000];
		count = 0;
	}
	
	ChunkedOutputStream(TextSink sink, ChunkedAccessTag tag) {
		this(sink);
	}
	
	public void flushBuffer() throws IOException {
	    sink.write(new String(buffer, 0, count));
		count = 0;
	}
	
	public void close() {
		try {
			flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void flush() throws IOException {
		super.flush();
		flushBuffer();
	}
		
	public void write(int b) throws IOException {
		buffer[count++] = (char)b;
		
		if(count == buffer.length) {
			flushBuffer();
		}
	}

}
