package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

/**
 * Wraps a single child and takes the child's kind as its name.
 */
public class Wrapper extends CompositeBox {
	/* cache the indices of the selection being wrapped */
	private int[] selectionIndices;

	/* Cached selection state */
	public static SelectionState sharedSelection = null;

	/* Selection state cached by this wrapper */
	private SelectionState selection = null;

	/**
	 * Factory method to wrap a node and return the wrapper.
	 *
	 * @param target Node to wrap.
	 * @param targetDag Dag node maps to.
	 */
	public static Node2 wrap(Node2 target, Dag targetDag, int[] selectionIndices){
		// Layout runs before the indices are stored; layout does not read them.
		Wrapper w = new Wrapper(target);
		w.layout();
		w.setSelectionIndices(selectionIndices);
		return w;
	}

	// build a new wrapper
	public Wrapper(){
		super();
		name = "";
		// This form leaves the one slot null and childCount unchanged.
		children = new Node2[1];
	}


	public Wrapper(Node2 child) {
		this();
		// determine the type of node for the wrapping annotation
		name = child.getKind();
		children[0] = child;
		childCount = 1;
	}



	/**
	 * Set the indices of the selection being wrapped.
	 */
	public void setSelectionIndices(int[] selectionIndices){
		this.selectionIndices = selectionIndices;
	}

	/**
	 *	Wrappers just cache the selection.
	 */
	public void handleSelection(SelectionState s){
		// Each Wrapper keeps its own selection; the static field still holds the last one set.
		selection = s;
		sharedSelection = s;
	}

	public SelectionState defaultSelection(){
		return selection;
	}

	public Iterator anchorIterator() {
		return new ChildIterator(getChildCount());
	}

	public void visit(LayoutAnchor a) {

	}


	public void layout() {
		if (!isLayoutDone()) {

			setPosition(0,0);
			if (hasChildren()) {
				// check the child
				Node2 child1 = getChild(0);
				// Leaf children are skipped. The child is put back at the origin after its own
				// layout and before the bounds are computed.
				if (child1 != null && child1.hasChildren() && !child1.isLayoutDone()) {
					child1.layout();
					// position this at zero;
					child1.setPosition(0,0);

				}
				computeBounds();

			}
		}
	}
}
