/*
 * Represents an implicit product of a caller-chosen number of factors, written as one mrow with
 * invisible-times operators between factors. Null slots after the first are skipped, but slot 0
 * must be set.
 */
package com.tallezo.pen.recognition.model.parse;

public class ProductNode extends ParseNode {

	public ProductNode(int size) {
		type = TYPE_PRODUCT;
		kind = 0;
		parent = null;
		childCount = size;
		children = new ParseNode[childCount];
	}

	protected void appendText(StringBuffer s) {
	}

	protected void appendMathML(StringBuffer s) {
		s.append("<mrow>");
		children[0].appendMathML(s);
		for (int i=1; i < childCount; i++) {
			if (children[i]==null)
				continue;
			
			s.append("<mo>&InvisibleTimes;</mo>");
			children[i].appendMathML(s);
		}
		s.append("</mrow>");
		
	}

	protected void appendSimplified(StringBuffer s) {
	}

}
