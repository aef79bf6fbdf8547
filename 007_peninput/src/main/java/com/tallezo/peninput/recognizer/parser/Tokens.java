/*
 * Holds a sequence of tokens and subexpressions that Tokenizer builds and Parser consumes. The
 * horizontal flag makes Parser.parse choose parseHBox or parseVBox. A sequence flagged superscript
 * or subscript makes parseHBox wrap the preceding element in Power or Indexed, using its first
 * element.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.recognizer.character.Symbol;

import java.util.Vector;

/**
 * Tokens is a list of tokens and subexpressions, marked with its layout
 * (horizontal or vertical) and whether it is a superscript or subscript.
 */
public class Tokens extends RecognitionResult {
	private Vector kids;
	private boolean _horizontal;	// whether the elements are laid out horizontally
	private boolean _superscript;
	private boolean _subscript;
	private int _width;
	
	public Tokens() {
		kids = new Vector();
		_horizontal = true;
		_superscript = false;
		_subscript = false;
		_width = 0;
	}

	/**
	 * The copy keeps the elements but resets layout, script flags and width, so Tokenizer calls
	 * setHorizontal or setVertical again after each copy.
	 */
	public Tokens(Tokens other) {
		kids = new Vector();
		for (int i = 0; i < other.kids.size(); i++) {
			kids.add(other.kids.elementAt(i));
		}
		_horizontal = true;
		_superscript = false;
		_subscript = false;
		_width = 0;
	}
	
	public void append(RecognitionResult res) {
		kids.add(res);
	}

	public int size() {
		return kids.size();
	}

	public RecognitionResult elementAt(int i) {
		return (RecognitionResult)kids.elementAt(i);
	}

	/**
	 * Product of child confidences, 1.0 for an empty sequence; for example, children at 0.9 and
	 * 0.5 give 0.45.
	 */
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
			if (i > 0) str.append(", ");
			// Elements that are not symbols, such as nested expressions or script sequences, print
			// as a placeholder.
			if (elementAt(i) instanceof Symbol) 
				str.append(((Symbol)elementAt(i)).getValue());
			else
				str.append("<>");
		}
		return str.toString();
	}
	
	
	public boolean isHorizontal() {
		return _horizontal;
	}
	
	public boolean isVertical() {
		return !_horizontal;
	}
	
	public boolean isSuperscript() {
		return _superscript;
	}
	
	public boolean isSubscript() {
		return _subscript;
	}
	
	public void setHorizontal() {
		_horizontal = true;
	}
	
	public void setVertical() {
		_horizontal = false;
	}
	
	/**
	 * The script flags are independent; if both are set, parseHBox treats the sequence as a
	 * superscript because it checks that flag first.
	 */
	public void setSuperscript() {
		_superscript = true;
	}
	
	public void setSubscript() {
		_subscript = true;
	}
	
	public int getWidth() {
		return _width;
	}
	
	public void setWidth(int width) {
		_width = width;
	}
}
