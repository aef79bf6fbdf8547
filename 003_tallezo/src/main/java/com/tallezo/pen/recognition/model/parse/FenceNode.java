/*
 * Represents a fenced expression with one body child and writes it as MathML. Parentheses give an
 * mfenced element around the body; every other kind puts the text of the first and last spanned
 * symbols in mo elements on either side of it.
 */
package com.tallezo.pen.recognition.model.parse;

public class FenceNode extends ParseNode {

	public static int KIND_PARENS = 20;
	public static int KIND_OPEN_CLOSE = 21;
	
	
	public static int INDEX_BODY = 0;
	
	
	public FenceNode(int kind) {
		type = TYPE_FENCE;
		this.kind = kind;
		parent = null;
		
		childCount = 1;
		children = new ParseNode[childCount];
		
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendSimplified(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		if (kind == KIND_PARENS) {
			s.append("<mfenced><mrow>");
			children[INDEX_BODY].appendMathML(s);
			s.append("</mrow></mfenced>");
		} else {
			s.append("<mo>");
			s.append(firstRegion.getText());
			s.append("</mo>");
			children[INDEX_BODY].appendMathML(s);
			s.append("<mo>");
			s.append(lastRegion.getText());
			s.append("</mo>");

		}
		
	}
}
