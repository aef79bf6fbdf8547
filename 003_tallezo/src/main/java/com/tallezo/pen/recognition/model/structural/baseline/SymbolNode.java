/*
 * Wraps one recognized character with its bounds and seven optional child regions, while next,
 * previous and region place it in a sibling list. Slots 0 to 6 are above, below, superscript,
 * subscript, top-left, bottom-left and contains, as toString names them. The region helpers create
 * slots lazily and ignore out-of-range indexes. updateBounds takes the tight bounds from the
 * character and grows the expanded bounds over every present region, recursing through nested
 * regions.
 */
package com.tallezo.pen.recognition.model.structural.baseline;

import com.tallezo.pen.recognition.model.character.CharacterCandidateSet;

import java.awt.Rectangle;

/**
 * The SymbolNode corresponds to a character candidate
 * set. A set of SymbolNodes implicitly defines a page
 * hierarchy, represented in a tree structure, somewhat
 * like a link list.
 * 
 *
 */
public class SymbolNode  extends BaseRegion {

	RegionNode[] regions = new RegionNode[7];

	SymbolNode next = null;
	SymbolNode previous = null;
	RegionNode region = null;
	CharacterCandidateSet character;

	public SymbolNode link=null;
	public int index = 0;
	public double score = 0.0;
	
	public boolean flagged = false;
	
	
	public SymbolNode(CharacterCandidateSet character, RegionNode r) {
		this.kind = 2;
		this.character = character;
		region = r;
		updateBounds();
	}

	
	
	/**
	 * Links symbolNode directly after this one in the same list and region, and moves the region's
	 * tail when the new node lands at the end. Any earlier links held by symbolNode are
	 * overwritten.
	 */
	public void insertAfter(SymbolNode symbolNode) {
		symbolNode.next = this.next;
		if (this.next != null)
			this.next.previous = symbolNode;
		this.next = symbolNode;
		
		symbolNode.previous = this;
		symbolNode.region = this.region;
		
		// Handle insertion at the end of regions
		if (this.region != null && symbolNode.next == null) 
			this.region.tail = symbolNode;
			
	}
	
	/**
	 * Unlike the other slot helpers, this one has no range check, so an index outside 0 to 6
	 * throws.
	 */
	public void setRegion(RegionNode newRegion, int slot) {
		regions[slot] = newRegion;
	}

	

	public void ensureRegion(int i) {
		if (i<0 || i>= regions.length)
			return;
		if (regions[i] == null)
			regions[i] = new RegionNode(i,this);
		
		
	}
	
	// Create the region only if its null, and then add the node to the region
	public void addToRegion(SymbolNode node, int i) {
		if (i<0 || i>= regions.length)
			return;
		if (regions[i] == null)
			regions[i] = new RegionNode(i,this);
		regions[i].add(node);
	}
	
	// Nullify the region
	public void clearRegion(int i) {
		if (i<0 || i>= regions.length)
			return;
		regions[i] = null;
	}
	
	/**
	 * Merges slot index into slot other, creating other if it is absent, then clears index. A
	 * missing source or an out-of-range slot does nothing.
	 */
	public void moveRegion(int index, int other) {
		if (index<0 || index>= regions.length)
			return;
		if (other<0 || other>= regions.length)
			return;
		
		if (regions[index]==null)
			return;
		
		if (regions[other]==null)
			regions[other] = new RegionNode(other,this);
		regions[index].merge(regions[other]);
		regions[index]= null;
		
		
	
	}
	
	public SymbolNode getPrevious() {
		return previous;
	}
	public SymbolNode getNext() {
		return next;
	}
	
	/**
	 * Walks next links to the last sibling; RegionNode.advance uses this to resync its tail.
	 */
	public SymbolNode getLast() {
		SymbolNode n = this;
		while (n.next != null)
			n=n.next;
		
		return n;
	}
	
	public int countRegions() {
		int count =0;
		for (int i=0; i < regions.length; i++) {
			if (regions[i] != null) {
				count ++;
			}
		}
		return count;
	}
	
	public boolean hasRegion(int slot) {
		if (slot<0 || slot>= regions.length)
			return false;
		return regions[slot] != null;
	}
	
	public boolean[] getRegionFlags() {
		boolean[] flags = new boolean[regions.length];
		for (int i=0; i < regions.length; i++) 
			flags[i] = regions[i] != null;
		return flags;
	}
	
	public RegionNode getRegion(int i) {
		if (i<0 || i>= regions.length)
			return null;
		return regions[i];
	}
	
	
	public String getText() {
		return character.getSelectedSymbol();
	}
	
	public CharacterCandidateSet getCharacter() {
		return this.character;
	}
	
	public double getMinX() {
		return bounds.getMinX();
	}
	
	public double getMaxX() {
		return bounds.getMaxX();
	}
	
	public double getMinY() {
		return bounds.getMinY();
	}
	
	public double getMaxY() {
		return bounds.getMaxY();
	}
	
	public double getCenterX() {
		return bounds.getCenterX();
	}
	
	public double getCenterY() {
		return bounds.getCenterY();
	}
	
	public double getWidth() {
		return bounds.getWidth();
	}
	
	public double getHeight() {
		return bounds.getHeight();
	}
	
	
	/**
	 * Measures from getTop to getBottom. For selected rank 3 these come from the expanded bounds,
	 * which include nested regions; otherwise they come from the character's selected top and
	 * bottom.
	 */
	public double getVerticalExtent() {
		return getBottom()-getTop();
	}
	
	public double getTop() {
		double top = 0;
		switch(character.getSelectedRank()) {
		case 3:
			top = this.expandedBounds.getMinY();	
			break;
		default:
			top= character.getSelectedTop();
		}
		
		return top;
		
	}

	public double getBottom() {
		double bottom = 0;
		switch(character.getSelectedRank()) {
		case 3:
			bottom = this.expandedBounds.getMaxY();	
			break;
		default:
			bottom= character.getSelectedBottom();
		}
		
		return bottom;
	}
	
	/**
	 * Called from the constructor, so character must be non-null and have bounds. Child regions
	 * are refreshed first, and empty ones give null expanded bounds and are skipped.
	 */
	void updateBounds() {
		
		
		bounds = (Rectangle) character.getBounds().clone();
		expandedBounds = (Rectangle) bounds.clone(); // start with copy of this bounds
		
		for (int i=0; i < regions.length; i++) {
			if (regions[i] != null) {
				regions[i].updateBounds();
				Rectangle r = regions[i].getExpandedBounds();
				if (r != null)
					expandedBounds.add(r);
				
				
				} 
		}
	}
	
	/**
	 * Builds a nested string: the selected symbol, each present region as {NAME contents /NAME},
	 * then the rest of the sibling list, built recursively. For example, x with superscript 2
	 * followed by y gives x{SUPER 2 /SUPER}y.
	 */
	public String toString() {
		String s = character.getSelectedSymbol();
		
		for (int i=0; i < regions.length; i++) {
			if (regions[i] != null) {
				String name = "";
				switch (i) {
				case 0: name = "ABOVE"; break;
				case 1: name = "BELOW"; break;
				case 2: name = "SUPER"; break;
				case 3: name = "SUB"; break;
				case 4: name ="TLEFT"; break;
				case 5: name = "BLEFT"; break;
				case 6: name = "CONTAINS"; break;
				}
				s = s + "{" + name + " " + regions[i].toString() +" /" + name+"}";
			}
		}
		
		if (next != null)
			s = s+ next.toString();
		
		return s;
	}
	
	public String getExtension() {
		return "symbolnode";
	}

}
