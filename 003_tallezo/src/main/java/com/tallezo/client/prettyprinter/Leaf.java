package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

/**
 * A node with no children. Child queries report none, and add or remove calls are discarded.
 */
public class Leaf extends LayoutBox {

	/** text for this leaf node */
	protected String text = null;

	/** Cached selection state. */
	protected SelectionState selection;

	public void setSelection(SelectionState selection) {
		this.selection = selection;
	}

	public SelectionState getSelection() {
		return selection;
	}

	/**
	 * Set the text of this leaf node
	 * @param text The text to set.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Return the text of this leaf node
	 * @return The text.
	 */
	public String getText() {
		return text;
	}

	/* Interface methods for Node2 */

	public boolean hasChildren() {
		// no children here
		return false;
	}

	public int getChildCount() {
		// no children here
		return 0;
	}

	public Node2 getChild(int pos) {
		// no children here
		return null;
	}

	public void addChild(Node2 c) {
		// ignore
	}

	public void removeChildAt(int i) {
		// ignore
	}

	/**
	 * Returns null rather than an empty iterator, so callers should check hasChildren first.
	 */
	public Iterator childIterator() {
		// no children here
		return null;
	}

	/*	 Layout methods 	 */

	public void visit(LayoutAnchor anchor) {

	}

	/**
	 * Only the position is set; the size is left as it is.
	 */
	public void layout() {
		if (!isLayoutDone()) {
			// position is always (0,0)
			setPosition(0,0) ;
		}
	}

	/**
	 * There is nothing below this node to invalidate, so clearing the flag is enough.
	 */
	public void invalidate() {

		// layoutValid flag only
		layoutValid = false;
	}

	public String getKind() {
		return "Leaf";
	}

	public String toString(){
		return getKind() + ": " + getText();
	}

}
