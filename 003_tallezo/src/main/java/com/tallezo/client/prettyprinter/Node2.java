package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

/**
 * Contract for nodes of the layout tree: children, geometry, siblings and Dag mapping.
 */
public interface Node2 {

	public void setLineBreaker(LineBreaker lb);
	public LineBreaker getLineBreaker();

	public void setSelection(SelectionState selection);
	public SelectionState getSelection();


	// used to track the parent nodes
	public void setParent(Node2 parent);

	public String getText();

	/* Tree traversal methods */

	public boolean hasChildren();
	public int getChildCount();
	/**
	 * The shown implementations return null for a position that holds no child.
	 */
	public Node2 getChild(int pos);
	public void addChild(Node2 child);
	public void removeChildAt(int position);
	/**
	 * May return null for a node without children, as Leaf does.
	 */
	public Iterator childIterator();

	/**
	 * Set the starting point for the node
	 */
	public void setPosition(double x, double y);

	/**
	 * Get the x,y position
	 */
	public Point getOffset();

	/**
	 * Translate this node by an offset.
	 */
	public void applyOffset(Point delta);

	public double getX();
	public double getY();

	/**
	 * The horizontal span of the node.
	 */
	public double getSpan();

	public double getAscent();
	/**
	 * The argument is stored as the ascent, whatever its name says.
	 */
	public void setAscent(double baseline);

	/**
	 * Set the size (width, height) of the node.
	 */
	public void setSize(double w, double h);

	/**
	 * return the layout width
	 */
	public double getWidth();
	/**
	 * return the layout height
	 */
	public double getHeight();
	/**
	 * return the left margin
	 */
	public double getLeftMargin();
	/**
	 * return the right margin
	 */
	public double getRightMargin();

	public void setWidth(double d);

	public void setHeight(double d);

	/**
	 * return the top margin
	 */
	public double getTopMargin();
	/**
	 * return the bottom margin
	 */
	public double getBottomMargin();
	/**
	 * return the left spacing
	 */
	public double getLeftSpacing();

	/**
	 * When this is true, layout() in the shown implementations returns without doing any work.
	 * invalidate clears it.
	 */
	public boolean isLayoutDone();

	public void invalidate();

	/* Layout methods */

	public void visit(LayoutAnchor anchor);
	public void layout();

	public Node2 getNextSibling();
	public Node2 getPreviousSibling();
	public void setSibling(Node2 sibling);
	public void placeIn(PrintContext context, double width);

	public void setDag(Dag targetDag);
	public void setDagMapping(Dag targetDag);
	public Dag getDag();

	/* debugging methods */
	public String getKind();
}
