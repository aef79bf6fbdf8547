/*
 * Keeps entries in a list laid out as an implicit binary tree, with the children of position i at
 * 2i+1 and 2i+2 (the children of 1 are 3 and 4), and renders that tree as text. toString walks it
 * pre-order from the root. It writes one "key value" line per entry, indented four spaces per
 * level. getEntry returns null past the end of the list, which is what stops the recursion.
 */
package com.tallezo.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base class for binary heaps whose entries are kept in an array list.
 */
public abstract class Heap 
{
	private ArrayList entries = null; 
	private HashMap index = null;

	protected Heap() {
	    entries = new ArrayList();
	    index = new HashMap();
	}

    private Heap$HeapEntry getEntry(int position) {
		if ((position < 0) || (position >= entries.size())) {
			return null;
		}
		return (Heap$HeapEntry)entries.get(position);
	}
	
	private int leftChild(int position) {
		return (position << 1) + 1;
	}
	
	private int rightChild(int position) {
		return (position << 1) + 2;
	}
	
	private boolean hasNoEntry(int position) {
		return (getEntry(position) == null);
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		appendSubtree(0, 0, buf);
		return buf.toString();
	}
	
	private void appendSubtree(int position, int level, StringBuffer buf) {
		// pre-order traversal
		
		if (hasNoEntry(position)) {
			return;
		}
		for(int i=0; i < level; i++) {
			buf.append("    ");
		}
		Heap$HeapEntry e = getEntry(position);
		buf.append(e.key + " " + e.value + "\n");
		
		// recursive step
		appendSubtree(leftChild(position), level + 1, buf);
		appendSubtree(rightChild(position), level + 1, buf);
	}

}
