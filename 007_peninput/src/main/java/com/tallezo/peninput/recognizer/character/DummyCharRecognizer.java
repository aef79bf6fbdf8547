/*
 * Test recognizer that ignores the ink's shape and hands back canned single-Symbol lists in a
 * fixed rotation.
 */
package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;

/**
 * For testing only.
 */

public class DummyCharRecognizer extends Recognizer {

	private String[] v = new String[] {
		"a",
		"-",
		"b",
		"c",
		"d",
		"e",
		"f",
		"g",
		"h",
		"i",
		"A",
		"B",
		"C",
		"D",
		"E",
		"F"
	};

	private float[] vp = new float[] {
		0.5f,
		0.6f,
		0.5f,
		0.6f,
		0.9f,
		0.3f,
		0.6f,
		0.3f,
		0.9f,
		0.7f,
		0.4f,
		0.1f,
		0.9f,
		0.6f,
		0.6f,
		0.5f
	};

	/**
	 * Per-instance position in the rotation; recognize wraps it to 0 after index 9, so the
	 * eleventh call returns "a" with 0.5 again.
	 */
	private int offset = 0;

	public	RecognitionResult addStroke(Stroke s) { return null; }

	public ProbabilityList recognize(InkStrokes is) {
		Symbol rs = null;
		if (offset == 10) offset = 0;
		rs = new Symbol(this.v[offset]);
		rs.setConfidence(this.vp[offset++]);
		// The Symbol keeps the given strokes, so its bounds come from the real ink.
		rs.setStrokes(is);
		return new ProbabilityList(rs);
	}
}
