/*
 * Represents a binary relation with left and right children. The infix kind writes the left child,
 * the first spanned symbol as an mo, then the right child; the superscript kind writes an msup of
 * left over right; any other kind writes nothing.
 */
package com.tallezo.pen.recognition.model.parse;

public class RelationNode extends ParseNode {

	public static int KIND_INFIX = 300;
	public static int KIND_SUPERSCRIPT = 302;
	
	
	public static int INDEX_LEFT = 0;
	public static int INDEX_RIGHT = 1;
	
	
	public RelationNode(int kind) {
		type = TYPE_RELATION;
		this.kind = kind;
		parent = null;
		
		childCount = 2;
		children = new ParseNode[childCount];
		
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendSimplified(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		if (kind == KIND_INFIX) {
			// An equals sign wraps each side in its own mrow so the sides group separately. Other
			// infix symbols are trimmed, have < escaped as &lt; to keep the markup well formed,
			// and a plain minus is written as the minus entity.
			if (firstRegion.getText().equals("=")) {
				s.append("<mrow>");
				children[INDEX_LEFT].appendMathML(s);
				s.append("</mrow>");
				s.append("<mo>");
				s.append(firstRegion.getText().trim());
				s.append("</mo>");
				s.append("<mrow>");
				children[INDEX_RIGHT].appendMathML(s);
				s.append("</mrow>");
			} else {
				children[INDEX_LEFT].appendMathML(s);
				String symbol = firstRegion.getText().trim().replace("<", "&lt;");
				if (symbol.equals("-"))
					symbol = "&minus;";
				s.append("<mo>");
				s.append(symbol);
				s.append("</mo>");
				children[INDEX_RIGHT].appendMathML(s);
				
			}
		} else if (kind == KIND_SUPERSCRIPT) {
			s.append("<msup><mrow>");
			children[INDEX_LEFT].appendMathML(s);
			s.append("</mrow><mrow>");
			children[INDEX_RIGHT].appendMathML(s);
			s.append("</mrow></msup>");
		}
	}
}
