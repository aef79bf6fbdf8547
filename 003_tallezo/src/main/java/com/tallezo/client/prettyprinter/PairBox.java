package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

/**
 * PairBox node supports pair wise layout of two nodes, the second
 * one placed to the right of and raised above the first.
 *
 */
public class PairBox extends CompositeBox {
	private boolean hasDivider = false;
	private AbstractPrintContext divider = null;

	/** Shared selection state. */
    public static SelectionState sharedSelection = null;

    /** Shared line breaker. */
    private static LineBreaker lineBreaker = LineBreakerFactory.getBreaker(9);


    /** reuse the composite by adding the children according to the
	 * children array, ie makes a children[node1, node2] wrapper
	 */
    public PairBox(){
		// Both slots stay null and childCount is unchanged, so layout needs children added first.
		super();
		name = "";
		children = new Node2[2];
	}

	public PairBox(Node2 first, Node2 second){
		super();
		name = "";
		children = new Node2[2];
		children[0] = first;
		children[1] = second;
		childCount = 2;
	}

	public PairBox(Node2 first, Node2 second, boolean showDivider, AbstractPrintContext sep){
		this(first, second);
		hasDivider = showDivider;
		divider = sep;
	}

	public void setSelection(SelectionState selection){
		// handled by parent box: no selection
	}

	/**
	 * Lazily builds a selection spanning children 0 and 1. Being static, it is then returned by
	 * every PairBox.
	 */
	public SelectionState getSelection(){
		if (defaultSelection() == null){
			// construct a selection covering both children
			handleSelection(new SelectionState(defaultSelectionKind()));
			int[] ends = new int[2];
			ends[0] = 0;
			ends[1] = 1;
			sharedSelection.reset();
			sharedSelection.setEnds(ends);
		}
		return sharedSelection;
	}

	/**
	 *	Cache the selection.
	 */
	public void handleSelection(SelectionState s){
		sharedSelection = s;
	}

	public SelectionState defaultSelection(){
		return sharedSelection;
	}

	/**
	 * lineBreaker is static, so this changes the breaker for every PairBox.
	 */
	public void setLineBreaker(LineBreaker lb){
		lineBreaker = lb;
	}

	public LineBreaker getLineBreaker(){
		return lineBreaker;
	}

	public void computeBounds(){
		// set the height, width and baseline
		double xLeft = 0;
		double yTop = 0;
		double xRight = 0;

		Node2 child1 = getChild(0);
		Node2 child2 = getChild(1);
		// child1 sits at x 0 after layout, so this is the second child's right edge.
		xRight = child1.getX() + child2.getX() + child2.getWidth();
		double yBottom = child1.getHeight();

		// A first child of zero height takes the divider's ascent as its height.
		if (divider != null && !(divider instanceof TextRenderer) && yBottom == 0){
			yBottom = divider.getAscent(0);
		}

		double delta_Y = child2.getY();
		// Heights 10 and 6 without a separator put child2 at y -6. That gives height 16, both
		// children move down 6, and the ascent grows by 6.
		yBottom -= delta_Y;
		ascent = child1.getAscent();

		if (delta_Y != 0){
			Point offset = new Point(0,-delta_Y);
			getChild(0).applyOffset(offset);
			getChild(1).applyOffset(offset);
			ascent -= delta_Y;
		}
		// hence width and height need to be adjusted
		setSize(xRight, yBottom);
		setPosition (xLeft, yTop);
		layoutValid = true;
	}


	public Iterator anchorIterator() {
		return new SingleIterator();
	}

	public void visit(LayoutAnchor a) {

	}

	public void layout() {
		double ySepFactor = 0;
		if (!isLayoutDone()) {
			setPosition(0,0);
			if (hasChildren()) {
				// check the child
				Node2 child1 = getChild(0);
				Node2 child2 = getChild(1);

				if (child1.hasChildren() && !child1.isLayoutDone()) {
					child1.layout();
				}
				if (child2.hasChildren() && !child2.isLayoutDone()) {
					child2.layout();
				}
				child1.setPosition(0,0);

				double separatorWidth = 0;

				if (divider != null && !(divider instanceof TextRenderer)){
					// do measurement
					separatorWidth = divider.getAscent(0);
				}
				double yShiftBy = child1.getHeight(); // height of the vertical
				double hSpace = child1.getX() + child1.getWidth();

				hSpace += yShiftBy*ySepFactor;
				// raise the second child further if there is a separator
				double separatorShift = separatorWidth > 1.0 ? separatorWidth * .4 : 0;
				child2.setPosition(hSpace, -1.*child2.getHeight() + separatorShift);

				computeBounds();
			}

		}
	}
}
