/*
 * Stands in for a span of symbols not yet parsed. It has no children and renders as an mi holding
 * U_ followed by the text of each symbol from firstRegion through lastRegion.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;

public class PlaceholderNode extends ParseNode {

	public PlaceholderNode() {
		type = TYPE_PLACEHOLDER;
		kind = 0;
		parent = null;
		childCount = 0;
		children = null;
	}
	
	// Replace this node in its parent and detach it
	public ParseNode replaceWith(ParseNode toInsert) {
		for (int i=0; i < parent.childCount; i++) {
			if (parent.children[i] == this) {
				parent.children[i] = toInsert;
				toInsert.parent = this.parent;
				parent = null;
				return toInsert;
			}
		}
		// Reached only if the parent no longer holds this node by identity; in that case nothing
		// changes.
		return null;
	} 
	
	protected void appendText(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		s.append("<mi> U_");
		boolean done = false;
		SymbolNode n = this.firstRegion;
		while (!done) {
			s.append(n.getText());
			done = (n==this.lastRegion);
			n=n.getNext();
		}
		s.append(" </mi>");
		
	}

	protected void appendSimplified(StringBuffer s) {
	}

}
