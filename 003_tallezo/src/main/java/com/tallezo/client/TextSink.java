package com.tallezo.client;

import java.io.IOException;

/**
 * A destination for the text of kernel output, written a piece at a time
 * (by <code>KernelOutputHandler</code> and the chunked streams).
 */
public interface TextSink {
	/**
	 * Writes the given text to this sink.
	 *
	 * @param text the text to write
	 * @throws IOException if the text could not be written
	 */
	public void write(String text) throws IOException;
}
