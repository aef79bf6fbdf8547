/*
 * Stores symbols in insertion order but reads them back reversed, so the most recently prepended
 * symbol sits at index 0. Confidence is the product of all symbol confidences, 1.0 when empty.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.recognizer.character.Symbol;

import java.util.Vector;

/**
 * TokenSequence is a list of symbols, indexed in the reverse of the order
 * they were added.
 */
public class TokenSequence extends RecognitionResult {
	private Vector kids;

	public TokenSequence() {
		kids = new Vector();
	}

	/**
	 * The copy gets its own vector but shares the symbol objects, so later prepends do not affect
	 * the source.
	 */
	public TokenSequence(TokenSequence other) {
		kids = new Vector();
		for (int i = 0; i < other.kids.size(); i++) {
			kids.add(other.kids.elementAt(i));
		}
	}
	
	public void prepend(Symbol sym) {
		kids.add(sym);
	}


	public int size() {
		return kids.size();
	}

	public Symbol elementAt(int i) {
		// Reverse vector ordering
        int idx = size()-i-1;
		return (Symbol)kids.elementAt(idx);
	}

	public float getConfidence() {
		float p = 1.0f;
		for (int i = 0; i < kids.size(); i++) {
			p *= elementAt(i).getConfidence();
		}
		return p;
	}

	public String toString() {
		StringBuffer str = new StringBuffer();
		for (int i = 0; i < size(); i++) {
			str.append(elementAt(i).getValue());
		}
		return str.toString();
	}
}
