/*
 * Represents a leaf token with no children. Integer and decimal kinds write an mn holding the text
 * of every symbol from firstRegion through lastRegion. The symbol kind writes an mi from the first
 * symbol's selected category, as an msub when that symbol has a subscript region.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;

public class TokenNode extends ParseNode {
	
	
	public static int KIND_INTEGER = 0;
	public static int KIND_DECIMAL = 1;
	public static int KIND_SYMBOL = 2;
	
	
	public TokenNode(int kind) {
		type = TYPE_TOKEN;
		this.kind = kind;
		parent = null;
		childCount = 0;
		children = null;
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		if (kind == KIND_INTEGER || kind == KIND_DECIMAL) {
			s.append("<mn>");
			boolean done = false;
			SymbolNode n = this.firstRegion;
			while (!done) {
				s.append(n.getText());
				done = (n==this.lastRegion);
				n=n.getNext();
			}
			s.append("</mn>");
		} else if (this.kind == KIND_SYMBOL) {
			// region slot 3 holds the subscript
			if (this.firstRegion.hasRegion(3)) {
				s.append("<msub><mrow>");
				s.append("<mi>");
				s.append(this.firstRegion.getCharacter().getSelectedCategory().trim());
				s.append("</mi>");
				s.append("</mrow><mrow>");
				s.append("<mi>");
			    // Only the head symbol of the subscript region is written, so a subscript drawn as
			    // ij contributes only i.
			    s.append(this.firstRegion.getRegion(3).getHead().getText().trim());
				s.append("</mi>");
				s.append("</mrow></msub>");
			} else {
				s.append("<mi>");
				s.append(this.firstRegion.getCharacter().getSelectedCategory().trim());
				s.append("</mi>");
			}
			
		}
	}

	protected void appendSimplified(StringBuffer s) {
	}
}
