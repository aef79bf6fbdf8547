/*
 * Walks the leaf boxes under a root LayoutBox one at a time, left to right in the forward subclass
 * and right to left in the backward one. The subclasses supply only the first child to descend
 * into and the step between sibling indices. The iterator keeps the path from the root to the
 * current leaf, uses it to find each box's parent, and climbs it when a level runs out. hasNext
 * does the advancing, and next returns the box it reached.
 */
package com.tallezo.client.prettyprinter;

import java.util.Iterator;
import java.util.List;

public abstract class LeafBoxIterator implements Iterator {
	private LayoutBox currentBox;
	private LayoutBox rootBox;
	private List pathToCurrent;
	/**
	 * Lets the first hasNext call report the starting leaf without moving past it.
	 */
	private boolean justCreated = true;
	/**
	 * True when hasNext has moved to a new box that next has not yet returned.
	 */
	private boolean boxUpdated = true;

	

	

	public static class ForwardLeafBoxIterator extends LeafBoxIterator {

		public ForwardLeafBoxIterator(LayoutBox start, LayoutBox top) {
			super(start, top);
		}

		protected LayoutBox getFirstInTraversal(LayoutBox parent) {
			return parent.getChild(0);
		}

		protected int getNextIndexInTraversal(int currentIndex) {
			return currentIndex + 1;
		}
	}
	public static class BackwardLeafBoxIterator extends LeafBoxIterator {

		public BackwardLeafBoxIterator(LayoutBox start, LayoutBox top) {
			super(start, top);
		}

		protected LayoutBox getFirstInTraversal(LayoutBox parent) {
			return parent.getChild(parent.numChildren()-1);
		}

		protected int getNextIndexInTraversal(int currentIndex) {
			return currentIndex - 1;
		}
	}

	/**
	 * With a start box, that box is the first one returned; otherwise descent from top finds the
	 * first leaf.
	 */
	protected LeafBoxIterator(LayoutBox start, LayoutBox top) {
		rootBox = top;
		if (start != null) {
			currentBox = start;
			this.hasNext();
		}
		else {
			currentBox = findFirstLeaf(top);
		}
		updatePath();
	}

	protected abstract LayoutBox getFirstInTraversal(LayoutBox parent);
	protected abstract int getNextIndexInTraversal(int currentIndex);

	protected LayoutBox getNextAtCurrentLevelInTraversal(LayoutBox currentNode, LayoutBox parent) {
		if (hasNextInTraversal(currentNode, parent)) {
			return parent.getChild(getNextIndexInTraversal(parent.indexOf(currentNode)));
		}
		else {
			return null;
		}
	}

	protected boolean hasNextInTraversal(LayoutBox currentBox, LayoutBox parent) {
		int index = parent.indexOf(currentBox);
		int next = getNextIndexInTraversal(index);

		// An index of -1 means currentBox is not a child of parent; for example, stepping backward
		// from index 0 gives -1 and stops.
		return ((index != -1) && (next >= 0) && (next < parent.numChildren()));
	}

	private LayoutBox findFirstLeaf(LayoutBox tree) {
		LayoutBox box = tree;
		LayoutBox first = getFirstInTraversal(box);

		while (first != null) {
			box = first;
			first = getFirstInTraversal(box);
		}

		return box;
	}
	private LayoutBox findParentInList(LayoutBox box) {
		int index = pathToCurrent.indexOf(box);
		// The first path entry has no parent, and a box absent from the path gives -1, so both
		// yield null.
		if (index > 0) {
			return (LayoutBox)pathToCurrent.get(index - 1);
		}
		else {
			return null;
		}

	}

	private void updatePath() {
		pathToCurrent = BoxUtils.findPathToBox(rootBox, currentBox);
		// The current box goes at the end of the path so that findParentInList can find its
		// parent.
		pathToCurrent.add(currentBox);
	}

	/**
	 * Returns the leaf that follows the given node in the traversal,
	 * climbing up through the ancestors when the node's level is exhausted.
	 * @param currentNode the node to continue from
	 * @param parent the parent of currentNode
	 * @return the next leaf, or null if there is none
	 */
	protected LayoutBox getNextInTraversal(LayoutBox currentNode, LayoutBox parent) {
		if (parent == null) {
			return null;
		}
		LayoutBox nextNode = getNextAtCurrentLevelInTraversal(currentNode, parent);
		if (nextNode != null) {
			LayoutBox leaf = findFirstLeaf(nextNode);
			return leaf;
		}
		else if (parent != null) {
			// When this level is exhausted, the search climbs to the parent's next sibling; it
			// ends at the first path entry, whose parent is null.
			return getNextInTraversal(parent, findParentInList(parent));
		}
		else {
			return null;
		}
	}

	public boolean hasNext() {
		if (justCreated) {
			justCreated = false;
			return true;
		}

		// Every call after the first advances currentBox, so two calls in a row skip a leaf.
		LayoutBox parent = findParentInList(currentBox);
		currentBox = getNextInTraversal(currentBox, parent);
		
		
		if (currentBox != null) {
			updatePath();
		}
		boxUpdated = true;
		return (currentBox != null);
	}

	public Object next() {
		// Advances first if hasNext has not been called since the last next.
		if (!boxUpdated) {
			this.hasNext();
		}
		boxUpdated = false;
		return currentBox;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

}
