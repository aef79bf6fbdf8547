/*
 * Represents a fraction with numerator and denominator children, written as a MathML mfrac with
 * each child in its own mrow; neither slot is checked for null, so both must be set before output.
 */
package com.tallezo.pen.recognition.model.parse;

public class FractionNode extends ParseNode {

	public static int INDEX_NUMERATOR = 0;
	public static int INDEX_DENOMINATOR = 1;
	
	
	public FractionNode() {
		type = TYPE_FRACTION;
		kind = 0;
		parent = null;
		childCount = 2;
		children = new ParseNode[childCount];
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendSimplified(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		s.append("<mfrac><mrow>");
		children[INDEX_NUMERATOR].appendMathML(s);
		s.append("</mrow><mrow>");
		children[INDEX_DENOMINATOR].appendMathML(s);
		s.append("</mrow></mfrac>");
	}
}
