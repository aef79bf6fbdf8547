package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.recognizer.RecognizerComposite;
import com.tallezo.peninput.recognizer.structural.StructuralRecognizer;

/**
 * Recognizes symbols (and multi-character sequences) when they occur in a math context.
 */

public class MathSymbolStrategy extends RecognizerComposite {
	
	public MathSymbolStrategy() {
		init();
	}
	
	/**
	 * Set up the same way as MathCharacterStrategy, with StructuralRecognizer as its only child.
	 */
	private void init() {
		add(new StructuralRecognizer());
	}
}
