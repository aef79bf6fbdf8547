/*
 * Collects written bytes in a 4000-byte buffer and, when it fills or on flush or close, decodes
 * them with the platform default charset and writes the text to the TextSink. Malformed or
 * unmappable bytes become replacement characters.
 */
package com.tallezo.client;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

class ChunkedOutputStream extends OutputStream {
	
	private byte[] buffer;
	private int count;
	private TextSink sink;
	private CharsetDecoder decoder = Charset.defaultCharset().newDecoder()
			.onMalformedInput(CodingErrorAction.REPLACE)
			.onUnmappableCharacter(CodingErrorAction.REPLACE);
	
	
	private ChunkedOutputStream(TextSink sink) {
		this.sink = sink;
		
		buffer = new byte[4000];
		count = 0;
	}
	
	ChunkedOutputStream(TextSink sink, ChunkedAccessTag tag) {
		this(sink);
	}
	
	public void flushBuffer() throws IOException {
		ByteBuffer in = ByteBuffer.wrap(buffer, 0, count);
		CharBuffer out = CharBuffer.allocate(count);
		decoder.decode(in, out, false);
		out.flip();
	    sink.write(out.toString());
		// Bytes the decoder left unconsumed, such as the first two of a three-byte character, move
		// to the buffer front so the next decode completes them.
		count = in.remaining();
		System.arraycopy(buffer, in.position(), buffer, 0, count);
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
		buffer[count++] = (byte)b;
		
		if(count == buffer.length) {
			flushBuffer();
		}
	}

}
