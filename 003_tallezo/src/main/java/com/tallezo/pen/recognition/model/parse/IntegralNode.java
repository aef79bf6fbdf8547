/*
 * Represents an integral: KIND_DEFINITE allocates integrand, variable, lower and upper slots, and
 * any other kind only the first two. MathML output is an mrow with the integral sign (with limits
 * under and over it when definite), then the integrand, an invisible-times operator and a
 * differential-d row around the variable.
 */
package com.tallezo.pen.recognition.model.parse;

public class IntegralNode extends ParseNode {
	
	public static int KIND_DEFINITE = 100;
	public static int KIND_INDEFINITE = 101;
	
	
	public static int INDEX_INTEGRAND = 0;
	public static int INDEX_VARIABLE = 1;
	public static int INDEX_LOWER = 2;
	public static int INDEX_UPPER = 3;
	
	public IntegralNode(int kind) {
		type = TYPE_INTEGRAL;
		this.kind = kind;
		// For other kinds, INDEX_LOWER and INDEX_UPPER fall outside the array.
		if (kind==KIND_DEFINITE)
			childCount = 4;
		else
			childCount = 2;
		
		parent = null;
		children = new ParseNode[childCount];
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendSimplified(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		s.append("<mrow>");
		if (kind == KIND_DEFINITE) {
			s.append("<munderover>");
			s.append("<mo>&Integral;</mo>");
			s.append("<mrow>");
			children[INDEX_LOWER].appendMathML(s);
			s.append("</mrow>");
			s.append("<mrow>");
			children[INDEX_UPPER].appendMathML(s);
			s.append("</mrow>");
			s.append("</munderover>");
		} else {
			s.append("<mo>&Integral;</mo>");

		}
		children[INDEX_INTEGRAND].appendMathML(s);
		s.append("<mo>&InvisibleTimes;</mo>");
		s.append("<mrow><mo>&DifferentialD;</mo>");
		children[INDEX_VARIABLE].appendMathML(s);
		s.append("</mrow></mrow>");
		
	}
}
