/*
 * Holds a summation: KIND_INDEFINITE allocates two child slots and any other kind three. All three
 * output methods append nothing, so a sum adds no text or MathML.
 */
package com.tallezo.pen.recognition.model.parse;

public class SumNode extends ParseNode {

	public static int KIND_DEFINITE = 100;
	public static int KIND_INDEFINITE = 101;
	
	
	public static int INDEX_FIRST = 0;
	public static int INDEX_SECOND = 1;
	public static int INDEX_THIRD = 2;
		
	public SumNode(int kind) {
		type = TYPE_SUM;
		this.kind = kind;
		if (kind==KIND_INDEFINITE)
			childCount = 2;
		else
			childCount = 3;
		
		parent = null;
		children = new ParseNode[childCount];
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
	}

	protected void appendSimplified(StringBuffer s) {
	}
}
