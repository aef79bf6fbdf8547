package com.tallezo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.EncodingUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

/**
 * Binary data kept in a document as text, as EncodingUtil does it: Wheeler compression, then
 * slashify and Base64; and back.
 */
public class CompressedTextTest
{
	private static byte[] roundTrip(byte[] data)
	{
		StringBuffer text = new StringBuffer();
		EncodingUtil.compressBytes(data, text);
		ByteArrayOutputStream back = new ByteArrayOutputStream();
		EncodingUtil.compressString(text.toString(), back);
		return back.toByteArray();
	}

	/**
	 * The decoder hands back one byte more than was stored; its readers drop it (see the video
	 * segments in WmiWorksheetParser), so the stored bytes must come back first and unchanged.
	 */
	@Test
	public void bytesStoredAsTextComeBackUnchanged()
	{
		Random random = new Random(7);
		for (int length = 0; length < 40; length++) {
			byte[] data = new byte[length];
			random.nextBytes(data);
			byte[] back = roundTrip(data);
			assertEquals("length " + length, length + 1, back.length);
			assertArrayEquals("length " + length, data, Arrays.copyOf(back, length));
		}
		byte[] text = "aaaa hello hello hello".getBytes(StandardCharsets.US_ASCII);
		assertArrayEquals(text, Arrays.copyOf(roundTrip(text), text.length));
	}

	@Test
	public void repeatedBytesCostOneBitAndTheOutputIsPrintable()
	{
		byte[] repeated = new byte[600];
		for (int i = 0; i < repeated.length; i++) {
			repeated[i] = (byte) "abc".charAt(i % 3);
		}
		StringBuffer compressed = new StringBuffer();
		WheelerCompression.compress(new ByteArrayInputStream(repeated), compressed);
		assertTrue(compressed.length() < repeated.length / 4);
		for (int i = 0; i < compressed.length(); i++) {
			char c = compressed.charAt(i);
			assertTrue(compressed.toString(), c >= '0' && c <= 'y' && c != '"');
		}
	}

	@Test
	public void base64PadsTheLastGroupAndDecodesAllByteValues()
	{
		assertEquals("TWFu", Base64Encoder.encode("Man"));
		assertEquals("TWE=", Base64Encoder.encode("Ma"));
		assertEquals("TQ==", Base64Encoder.encode("M"));
		assertEquals("", Base64Encoder.encode(""));
		assertEquals("ManM", Base64Encoder.decode("TWFuTQ=="));
		assertEquals("Ma", Base64Encoder.decode("TWE="));
		StringBuffer all = new StringBuffer();
		for (char c = 0; c < 256; c++) {
			all.append(c);
		}
		String bytes = all.toString();
		for (int cut = 254; cut <= 256; cut++) {
			assertEquals(bytes.substring(0, cut), Base64Encoder.decode(Base64Encoder.encode(bytes.substring(0, cut))));
		}
		// slashify escapes the engine's string delimiters and closes with them escaped
		assertEquals("a\\\"b\\{\\}\\\\\\\"\\{\\}", Base64Encoder.slashify("a\"b{}\\"));
	}
}
