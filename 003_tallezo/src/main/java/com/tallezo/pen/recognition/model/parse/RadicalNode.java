package com.tallezo.pen.recognition.model.parse;

public class RadicalNode extends ParseNode {

	public static int KIND_PLAIN = 10;
	public static int KIND_INDEXED = 11;
	
	
	public static int INDEX_BODY = 0;
	public static int INDEX_DEGREE = 1;
	
	
	/**
	 * KIND_PLAIN has only the body slot. Any other kind also gets INDEX_DEGREE.
	 */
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
	 * Only the body is written, so a degree child does not appear in the output.
	 */
	protected void appendMathML(StringBuffer s) {
		s.append("<msqrt>");
		children[INDEX_BODY].appendMathML(s);
		s.append("</msqrt>");
	}

	protected void appendSimplified(StringBuffer s) {
	}
}
