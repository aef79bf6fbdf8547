/*
 * Represents a root: KIND_PLAIN allocates only a body slot, and every other kind adds a degree
 * slot.
 */
package com.tallezo.pen.recognition.model.parse;

public class RadicalNode extends ParseNode {

	public static int KIND_PLAIN = 10;
	public static int KIND_INDEXED = 11;
	
	
	public static int INDEX_BODY = 0;
	public static int INDEX_DEGREE = 1;
	
	
	public RadicalNode(int kind) {
		type = TYPE_RADICAL;
		this.kind = kind;
		if (kind == KIND_PLAIN)
			childCount = 1;
		else
			childCount = 2;
		parent = null;
		children = new ParseNode[childCount];
	}

	protected void appendText(StringBuffer s) {
	}

	/**
	 * A plain radical is written as msqrt; an indexed one as mroot with body then degree.
	 */
	protected void appendMathML(StringBuffer s) {
		// Branches on slot count rather than kind. Two slots mean a degree exists, so mroot gets
		// the body first and the degree second, the order MathML expects.
		if (childCount > INDEX_DEGREE) {
			s.append("<mroot>");
			children[INDEX_BODY].appendMathML(s);
			children[INDEX_DEGREE].appendMathML(s);
			s.append("</mroot>");
			return;
		}
		s.append("<msqrt>");
		children[INDEX_BODY].appendMathML(s);
		s.append("</msqrt>");
	}

	protected void appendSimplified(StringBuffer s) {
	}
}
