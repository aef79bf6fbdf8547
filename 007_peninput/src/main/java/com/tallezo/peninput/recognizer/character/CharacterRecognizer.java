package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.RecognitionType;
import com.tallezo.peninput.recognizer.RecognizerComposite;

/**
 * CharacterRecognizer combines the text and math character strategies
 * according to the recognition type hint.
 */

public class CharacterRecognizer extends RecognizerComposite {

	/**
	 * The no-argument constructor keeps MIXED, which adds both strategies.
	 */
	private RecognitionType typeHint = RecognitionType.MIXED;

	public CharacterRecognizer(RecognitionType rt) { this.typeHint = rt; init(); }

	public CharacterRecognizer() { init(); }

	private void init() {
		// Text is added before math, so on equal confidence the text results rank first after
		// merging. Any other type adds no strategy.
		if (typeHint == RecognitionType.MIXED || typeHint == RecognitionType.TEXT) {
			add(new TextStringStrategy());
		}
		if (typeHint == RecognitionType.MIXED || typeHint == RecognitionType.MATH) {
			add(new MathCharacterStrategy());
		}
	}

	/**
	 * Hook for refining a result; does nothing here.
	 */
	protected void refine(RecognitionResult parent) {}
}
