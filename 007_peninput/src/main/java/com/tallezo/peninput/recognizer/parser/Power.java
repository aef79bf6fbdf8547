package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;

/**
 * A superscript expression.
 */
public class Power extends Expression {
	private RecognitionResult _base;
	private Expression _exp;

	/**
	 * The base may be a bare token or a function; only the exponent must be an Expression.
	 */
	public Power(RecognitionResult base, Expression exp) {
		_base = base;
		_exp = exp;
	}

	public String toString() {
		return toMaple();
	}

	/**
	 * Only the exponent is parenthesised, e.g. x^(n+1).
	 */
	public String toMaple() {
		return (new StringBuffer()).append(_base).append("^(").append(_exp).append(")").toString();
	}


	// Confidence is the product of the base and exponent confidences
	public float getConfidence() {
		return _base.getConfidence()*_exp.getConfidence();
	}

}
