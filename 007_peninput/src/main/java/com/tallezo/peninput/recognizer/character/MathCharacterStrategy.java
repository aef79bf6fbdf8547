/*
 * A composite with one child, a StructuralRecognizer, whose results recognize merges into a new
 * list.
 */
package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.recognizer.RecognizerComposite;
import com.tallezo.peninput.recognizer.structural.StructuralRecognizer;

public class MathCharacterStrategy extends RecognizerComposite {

	public MathCharacterStrategy() {
		init();
	}

	private void init() {
		add(new StructuralRecognizer());
	}
}
