package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;

import java.util.Vector;

/**
 * Row is a horizontal row of tokens, possibly containing other expressions.  Its child
 * is a list of either tokens or nested expressions.
 *
 */
public class Row extends Expression {
	private Vector _child;	// Vector of RecognitionResult

	public Row() {
		_child = new Vector();
	}

	public void append(RecognitionResult r) {
		_child.add(r);
	}

	public String toString() {
		return toMaple();
	}

	/**
	 * Children are concatenated with no separator. Multiplication shows only where a "*" token was
	 * appended.
	 */
	public String toMaple() {
		StringBuffer str = new StringBuffer();

		for (int i = 0; i < _child.size(); i++) {
			str.append(_child.elementAt(i).toString());
		}

		return str.toString();
	}


	/**
	 * This is the product of the child confidences. An empty row gives 1.0.
	 */
	public float getConfidence() {
        float p = 1.0f;
        for (int i = 0; i < _child.size(); i++) {
            p *= ((RecognitionResult)_child.elementAt(i)).getConfidence();
        }
        return p;
    }
}
