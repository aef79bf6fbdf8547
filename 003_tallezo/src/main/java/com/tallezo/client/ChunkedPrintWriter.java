/*
 * PrintWriter that sends its output through a ChunkedOutputStream into a TextSink, without
 * auto-flush.
 */
package com.tallezo.client;

import java.io.PrintWriter;

class ChunkedPrintWriter extends PrintWriter {
	
	private ChunkedPrintWriter(TextSink writer) {
		super(new ChunkedOutputStream(writer, null), false);
	}

	ChunkedPrintWriter(TextSink writer, ChunkedAccessTag tag) {
		this(writer);
	}

}
