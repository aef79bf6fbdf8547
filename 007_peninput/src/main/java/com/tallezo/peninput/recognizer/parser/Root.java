package com.tallezo.peninput.recognizer.parser;

/**
 * Root is a square root (sqrt) of a child expression.
 */
public class Root extends Expression {
	private Expression _radicand;

	public Root(Expression radicand) {
		_radicand = radicand;
	}

	public String toString() {
		return toMaple();
	}

	public String toMaple() {
		return (new StringBuffer()).append("sqrt(").append(_radicand).append(")").toString();
	}

    /**
     * The root adds no uncertainty of its own; it has exactly the radicand's confidence.
     */
    public float getConfidence() {
        return _radicand.getConfidence();
    }
}
