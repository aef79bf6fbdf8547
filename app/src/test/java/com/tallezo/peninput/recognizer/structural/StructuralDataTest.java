/*
 * Exercises the structural recognizer end to end and in parts. The shared Recognizer must read
 * four strokes as an expression, and the Test tool must print a clean report for default.cd. Line
 * is checked for its fit error and for its segment intersection.
 */
package com.tallezo.peninput.recognizer.structural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.peninput.Packet;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.Recognizer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The shipped structural character data (default.cd) and the tools that read it. Test is the tool. */
public class StructuralDataTest
{
	@org.junit.Test
	public void penInputRecognizerReadsOnePlusTwo()
	{
		Recognizer recognizer = Recognizer.getInstance();
		// Strokes in order: a vertical bar, a horizontal bar and a vertical bar crossing it at
		// (180,110), then a curve that ends in a flat base.
		String[] strokes = { "[100,60][100,100][100,140][100,160]", "[150,110][170,110][190,110][210,110]",
			"[180,80][180,100][180,120][180,140]",
			"[240,85][250,68][270,60][290,68][296,85][288,105][270,125][238,160][270,160][302,160]" };
		for (String stroke : strokes) {
			recognizer.addStroke(new Stroke(stroke));
		}
		assertEquals("1+2", recognizer.getBestParseResult());
	}

	@org.junit.Test
	public void testToolReportsItsCount() throws Exception
	{
		// System.out is swapped for a buffer so the tool's printed report can be matched, and it
		// is restored in finally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		System.setOut(new PrintStream(report, true));
		try {
			Test.main(new String[] { "default.cd" });
		} finally {
			System.setOut(out);
		}
		// The whole output must be one line of the form "0 wrong of N tests"; the report itself is
		// the failure message.
		assertTrue(report.toString(), report.toString().matches("(?s)0 wrong of \\d+ tests\\s*"));
	}

	@org.junit.Test
	public void lineErrorOfPixelScaleStroke()
	{
		// The line is fitted from packet 0 to packet 2, and the middle packet lies 50 off the
		// chord between the end packets.
		assertEquals(833, new Line(new Stroke("[0,0][500,50][1000,0]"), 0, 2).getErrorSquared());
	}

	@org.junit.Test
	public void verticalLineMissesHorizontalLineBelowIt()
	{
		Line vertical = new Line(new Packet(100, 0), new Packet(100, 50));
		Line horizontal = new Line(new Packet(50, 100), new Packet(150, 100));
		// These are finite segments: the vertical one stops at y 50, short of the horizontal one
		// at y 100, so there is no crossing.
		assertNull(Line.intersection(vertical, horizontal));
	}
}
