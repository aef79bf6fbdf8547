/*
 * Top of a parse tree for one region. It starts with one placeholder child that covers the
 * region's head through its last symbol. It wraps that child's MathML in a namespaced math element
 * and routes plain text output to the simplified form.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;

public class MathRoot extends ParseNode {

	RegionNode region;
	
	public MathRoot(RegionNode region) {
		this.parent = null;
		this.type = -1;
		
		this.childCount = 1;
		children = new ParseNode[childCount];
		
		this.region =region;
		this.children[0] = new PlaceholderNode(); // a placeholder for the region's parse tree
		this.children[0].parent = this;
		this.children[0].setRegions(region.getHead(), region.advance());
	}


	
	protected void appendText(StringBuffer s) {
		appendSimplified(s);
	}



	protected void appendMathML(StringBuffer s) {
		s.append("<math xmlns='http://www.w3.org/1998/Math/MathML'><mrow>");
		children[0].appendMathML(s);
		s.append("</mrow></math>");
		
	}



	protected void appendSimplified(StringBuffer s) {
		
		children[0].appendSimplified(s);
		
	}
	
	

}
