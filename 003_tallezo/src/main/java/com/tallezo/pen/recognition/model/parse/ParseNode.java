/*
 * Base of the parse tree built over recognized symbols. Each node has a type code, a
 * subclass-specific kind, a child array sized by its subclass constructor, a parent link, and the
 * first and last symbols it covers. toString and toMathML each fill a new buffer through the
 * matching appender, which subclasses implement by recursing into their children.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;

public abstract class ParseNode {

	
	public static int TYPE_TOKEN = 1;
	public static int TYPE_FENCE = 2;
	public static int TYPE_OPERATOR = 3;
	public static int TYPE_RELATION = 4;
	public static int TYPE_SUM = 5;
	public static int TYPE_INTEGRAL = 6;
	public static int TYPE_FRACTION = 7;
	public static int TYPE_RADICAL = 8;
	public static int TYPE_SPARE = 9;
	public static int TYPE_PRODUCT = 10;
	public static int TYPE_PLACEHOLDER = 11;
	
	
	int type; // one of the TYPE_ values above
	int kind; // a nodetype specific value/code
	
	// Child count and children may be defined by subclasses
	int childCount;
	ParseNode parent;
	ParseNode[] children;
	
	
	SymbolNode firstRegion;
	SymbolNode lastRegion;
	
	public void setRegions(SymbolNode first, SymbolNode last) {
		firstRegion = first;
		lastRegion = last;
	}
	
	
	public SymbolNode getFirstRegion() {
		return firstRegion;
	}
	
	public SymbolNode getLastRegion() {
		return lastRegion;
	}
	
	/**
	 * Out-of-range indexes are ignored; otherwise the child's parent is set, so node must be
	 * non-null.
	 */
	public void setChild(ParseNode node, int index) {
		if (index <0 || index >= childCount)
			return;
		
		this.children[index] = node;
		node.parent = this;
	}
	
	/**
	 * A null result means either an out-of-range index or an unset slot.
	 */
	public ParseNode getChild(int index) {
		if (index <0 || index >= childCount)
			return null;
		return this.children[index];
	}
	
	public int getType() {
		return type;
	}
	
	public final String toString() {
		StringBuffer s = new StringBuffer();
		this.appendText(s);
		return s.toString();
	}
	
	public final String toMathML() {
		StringBuffer s = new StringBuffer();
		this.appendMathML(s);
		return s.toString();
	}
	
	
	abstract protected void appendText(StringBuffer s);
	abstract protected void appendMathML(StringBuffer s);
	abstract protected void appendSimplified(StringBuffer s);
}
