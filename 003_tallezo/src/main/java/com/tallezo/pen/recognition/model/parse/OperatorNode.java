/*
 * Represents a unary operator applied to one operand child. The prefix kind writes the first
 * spanned symbol's text as an mo before the operand and swaps a plain minus for a fixed entity
 * string. The postfix kind writes the mo after the operand, and the marker kinds and any other
 * kind write nothing.
 */
package com.tallezo.pen.recognition.model.parse;

public class OperatorNode extends ParseNode {

	public static int OP_PREFIX = 200;
	public static int OP_POSTFIX = 201;
	
	public static int OP_MARKER_START = 202;
	public static int OP_MARKER_END = 203;
	
	
	public static int INDEX_OPERAND = 0;
	
	public OperatorNode(int kind) {
		type = TYPE_OPERATOR;
		this.kind = kind;
		parent = null;
		
		childCount = 1;
		children = new ParseNode[childCount];
		
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		if (kind == OP_PREFIX) {
			String op = this.firstRegion.getText();
			if (op.equals("-"))
				op = "&uminus0;";
			s.append("<mo>");
			s.append(op);
			s.append("</mo>");
			children[INDEX_OPERAND].appendMathML(s);
		} else if (kind == OP_POSTFIX) {
			children[INDEX_OPERAND].appendMathML(s);
			s.append("<mo>");
			s.append(this.firstRegion.getText());
			s.append("</mo>");
		} else if (kind == OP_MARKER_START || kind == OP_MARKER_END) {
			// Markers produce no output
		}
	}

	protected void appendSimplified(StringBuffer s) {
	}
}
