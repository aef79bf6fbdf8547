/*
 * Character recognizer backed by the native library "jink", which is loaded once per class.
 */
package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.util.Logger;

public class MSInk extends Recognizer {

	private InkStrokes strokes;
	private static boolean libLoaded = false;

	static {
		try {
			System.loadLibrary("jink");
			libLoaded = true;
		} catch (Throwable e) {
			libLoaded = false;
		}
	}

	private native ProbabilityList _recognize(InkStrokes is);
	
	public  RecognitionResult addStroke(Stroke s) { return null; }

	public ProbabilityList recognize(InkStrokes is) {
		ProbabilityList rr = null;
		if (!libLoaded) return null;
		try {
			rr = _recognize(is);
		} catch (Throwable e) { }
		if (rr != null)
			Logger.error("--- Recognized: " + rr.best().getValue());
		return rr;
	}
}
