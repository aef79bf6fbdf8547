/*
 * Keeps one region's symbols in a doubly linked list sorted by left edge, with head, tail and the
 * owning symbol. add inserts by minimum x, remove unlinks a symbol, merge moves all symbols to the
 * end of another region, and updateBounds unions the symbols' freshly computed boxes. Each
 * symbol's region field points at the list that holds it.
 */
package com.tallezo.pen.recognition.model.structural.baseline;

import java.awt.Rectangle;

/**
 * RegionNode can be used to contain an ordered group of
 * symbols.
 *
 */
public class RegionNode extends BaseRegion {

	/**
	 * Owner slot number; stays 8 unless the constructor receives 0 to 6.
	 */
	private int index = 8;
	
	public double xWeight = -1.0;
	public double yWeight = -1.0;
	

	
	SymbolNode head;
	SymbolNode tail;
	SymbolNode owner;
	
	public RegionNode(SymbolNode owner) {
		this.owner = owner;
		kind = 1;
		head = null;
		tail = null;
	}
	
	public RegionNode(int index, SymbolNode owner) {
		this(owner);
		if (index >=0 && index < 7)
			this.index = index;
	}
	
	public void add(SymbolNode symbol) {
		symbol.region = this;
		if (this.isEmpty()) {
			head = symbol;
			tail = symbol;
			symbol.next = null;
			symbol.previous = null;
			return;
		}
		
		// Start inserting at tail
		SymbolNode n = this.advance(); // advance sets this.tail to last node
		
		
		// Only x values are compared to find the insertion point.
		while (n.getMinX() > symbol.getMinX()) {
			n = n.getPrevious();
			
			// Reached the start: the symbol becomes the new head.
			if (n == null) {
				symbol.next = head;
				symbol.previous = null;
				head.previous = symbol;
				head = symbol;
				return;
			}
		}
		
		// The symbol lands after the last node whose left edge is not greater. For example, lefts
		// 10, 30, 50 plus a new 20 give 10, 20, 30, 50, and an equal left goes after the existing
		// symbol.
		symbol.next = n.next;
		n.next = symbol;
		symbol.previous = n;
		if (symbol.next != null)
			symbol.next.previous = symbol;
		else
			this.tail = symbol; // new tail
			
	}

	public void remove(SymbolNode symbol) {
		
		// Empty regions and symbols owned by another region are ignored; afterwards the symbol has
		// no links and no region.
		if (head == null || symbol.region != this)
			return;
		
		if (symbol == head) {
			head = symbol.next;
			if (head == null)
				tail = null;
			else {
				head.previous = null;
			}
		} else if (symbol == tail) {
			tail= symbol.previous;
			tail.next = null;
		} else {
			symbol.previous.next = symbol.next;
			symbol.next.previous = symbol.previous;
		}
		symbol.next = null;
		symbol.previous = null;
		symbol.region = null;
		
	}
	
	public void merge(RegionNode other) {
		
		if (this.head == null)
			return;
		
		SymbolNode n = other.advance();
		if (n!= null) {
			n.next=this.head;
			this.head.previous = n;
		} else {
			other.head = this.head;
			n=this.head;
		}
		// Taken before head is cleared, because this region's old last node is now other's last
		// node.
		other.tail = this.advance();
		this.head = null;
		this.tail = null;
		
		// Starts at other's old tail, or at the first moved symbol if other was empty, so every
		// moved symbol is repointed to other.
		while (n != null) {
			n.region = other;
			n = n.next;
		}
		
		
	}
	
	
	
	public int size() {
		int size = 0;
		SymbolNode n = this.head;
		while (n!=null) {
			size++;
			n=n.getNext();
		}
		return size;
	}
	
	public boolean isEmpty() {
		return this.head == null;
	}
	
	public SymbolNode getHead() {
		return head;
	}
	

	public SymbolNode advance() {
		if (head == null)
			return null;
		tail = tail.getLast();
		return tail;
	}
	
	public void updateBounds() {

		if (head==null) {
			bounds = null;
			expandedBounds = null;
		} else {
			head.updateBounds();
			bounds = (Rectangle)head.getBounds().clone();
			expandedBounds = (Rectangle)head.getExpandedBounds().clone();
			
			SymbolNode n=head.next;
			while (n!= null) {
				n.updateBounds();
				bounds.add(n.getBounds());
				expandedBounds.add(n.getExpandedBounds());
				
				n=n.next;
			}
		}
		
	}
	
	public String toString() {
		if (head==null)
			return "";
		else
			return head.toString();
	}
	
	public String getExtension() {
		return "regionnode";
	}
}
