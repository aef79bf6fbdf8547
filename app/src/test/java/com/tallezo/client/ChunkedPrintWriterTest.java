/*
 * Checks that text with Greek, mathematical and accented characters, printed to a
 * ChunkedPrintWriter, reaches its TextSink unchanged once the writer is closed.
 */
package com.tallezo.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.nio.charset.Charset;

import org.junit.Test;

public class ChunkedPrintWriterTest
{
	@Test
	public void nonAsciiTextReachesTheSinkUnchanged()
	{
		// The test is skipped when the platform's default charset cannot encode these characters.
		assumeTrue(Charset.defaultCharset().newEncoder().canEncode("\u03b1 \u2264 \u00e9"));
		final StringBuffer received = new StringBuffer();
		ChunkedPrintWriter writer = new ChunkedPrintWriter(new TextSink() {
			public void write(String text)
			{
				received.append(text);
			}
		}, null);
		writer.print("\u03b1 \u2264 \u00e9");
		// close comes before the check so that any text the writer still holds is handed to the
		// sink.
		writer.close();
		assertEquals("\u03b1 \u2264 \u00e9", received.toString());
	}
}
