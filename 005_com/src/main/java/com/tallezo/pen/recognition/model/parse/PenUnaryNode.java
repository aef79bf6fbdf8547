/*
 * Parse node for an operator applied to one operand, with the operator taken from the start
 * symbol. Prefix operators are written before the operand and postfix operators after it. The
 * overbar and underline subtypes, like any other value, write nothing.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenUnaryNode extends PenParseNode {

	public static int SUBTYPE_PREFIX = 200;
	public static int SUBTYPE_POSTFIX = 201;
	public static int SUBTYPE_OVERBAR = 202;
	public static int SUBTYPE_UNDERLINE = 203;

	public static int CHILD_OPERAND = 0;

	public PenUnaryNode(int nodesubtype) {
		nodetype = TYPE_UNARY;
		this.nodesubtype = nodesubtype;
		numchildren = 1;
		parent = null;
		children = new PenParseNode[numchildren];
	}

	protected void toString(StringBuffer s) {
	}

	protected void toXMLString(StringBuffer s) {
		if (nodesubtype == SUBTYPE_PREFIX) {
			// A "-" prefix is swapped for a fixed entity string. Every other symbol name is
			// written as is.
			String op = startSymbol.getCharacterName();
			if (op.equals("-")){
				op = "&uminus0;";
			}
			s.append("<mo>");
			s.append(op);
			s.append("</mo>");
			children[CHILD_OPERAND].toXMLString(s);
		} else if (nodesubtype == SUBTYPE_POSTFIX) {
			children[CHILD_OPERAND].toXMLString(s);
			s.append("<mo>");
			s.append(startSymbol.getCharacterName());
			s.append("</mo>");
		} else if (nodesubtype == SUBTYPE_OVERBAR) {
		} else if (nodesubtype == SUBTYPE_UNDERLINE) {
		}
	}

	protected void toMapleString(StringBuffer s) {

	}

}
