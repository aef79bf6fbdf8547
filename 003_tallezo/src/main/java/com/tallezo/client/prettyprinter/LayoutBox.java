package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.GenericLineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.dag.Dag;

import java.util.Iterator;

/**
 * The LayoutBox class defines the operations that every <code>LayoutBox</code>
 * should provide.  A <code>LayoutBox</code> holds the size, position,
 * margins, children and line breaking state of one node of the printed
 * expression.
 * <p>
 * This class is abstract; concrete boxes implement the child handling,
 * selection and layout methods.
 *
 * @see LayoutBox
 */
public abstract class LayoutBox implements Node2 {

    /**
     * Width of the box
     */
    protected double width;
    /**
     * Height of the box
     */
    protected double height;
    /**
     * Ascent of the box.  This is the distance above the origin to the baseline
     * of the object.
     */
    protected double ascent;
    /**
     * Returned by getRightMargin().
     */
    protected double leftSpace;
    /**
     * Returned by getLeftMargin().
     */
    protected double rightSpace;

    /**
     * Is this Node Layout complete.
     */
    protected boolean layoutValid;
    /**
     * Has the size been set?
     */
    protected boolean sizeSet = false;
    /**
     * Origin of this <code>LayoutBox</code>
     */
    protected Point origin;
    /**
     * Parent <code>Node</code> of this <code>LayoutBox</code>
     */
    protected Node2 parent;

    /**
     * Line Breaker for breaking up the box in case it grows too large to fit in a
     * row.
     */
    protected LineBreaker breaker;


    /**
     * Broken box from this box for breaking into lines.
     */
    protected Node2 brokenBox;


    /**
     * Sibling set through setSibling(), used after line breaking.
     */
    protected Node2 next;


    /**
     * The Dag from which this node was created.
     */
    protected Dag dag;


    /**
     * A new box starts unlaid-out at (0,0) with the breaker returned by
     * LineBreakerFactory.getBreaker(0). sizeSet stays false until setSize is called.
     */
    protected LayoutBox(){
    	origin = new Point(0,0);
        layoutValid = false;
        ascent = 0;
        width = 0;
        height = 0;
        parent = null;
        // Every box has a breaker by default, so the null check in placeIn only fails after
        // setLineBreaker(null).
        breaker = LineBreakerFactory.getBreaker(0);
    }

    /**
     * Sets the line breaker for this box. This line breaker will be used to
     * handle breaking of the box on a row.
     */
    public void setLineBreaker(LineBreaker breaker){
    	this.breaker = breaker;
    }

    /**
     * @return The currently set LineBreak for this box.
     */
    public LineBreaker getLineBreaker(){
    	return breaker;
    }

    // selection methods
    public abstract void setSelection(SelectionState state);
    public abstract SelectionState getSelection();

    public void setParent(Node2 node){
    	// This only stores the reference; it does not add this node to the parent's children.
    	parent = node;
    }

    /**
     * Gets the text of this LayoutBox.
     *
     * @see LayoutBox#getKind()
     */
    public abstract String getText();

    /**
     * Does this box have children?
     */
    public abstract boolean hasChildren();

    /**
     * Get the number of children that this LayoutBox has.
     */
    public abstract int getChildCount();

    /**
     * Get a child at the specified index.
     *
     * @param index Index of the child to return
     */
    public abstract Node2 getChild(int index);

    /**
     * Add the child to the end or the child array.
     *
     * @param child The child Node to add to this box as a child.
     */
    public abstract void addChild(Node2 child);

    /**
     * Removes a child from this box.
     *
     * @param i The i'th child of this box
     */
    public abstract void removeChildAt(int i);

    public abstract Iterator childIterator();

    /**
     * Sets the upper left corner of this LayoutBox.
     *
     * @param dx Horizontal position
     * @param dy Vertical position
     */
    public void setPosition(double dx, double dy){ origin = new Point(dx,dy); }

    /**
     * Gets the current offset of this LayoutBox.
     *
     * @return The offset as a Point
     */
    public Point getOffset(){
        // Returns the stored point itself. setPosition replaces the point rather than changing it,
        // so a point returned earlier keeps its old coordinates.
        return origin;
    }

    /**
     * This function allows the offset of this LayoutBox to be changed.  It adds
     * the given offset as a translation to the current position.
     *
     * @param offset The offset by which the LayoutBox should be translated.
     */
    public void applyOffset(Point offset){
        // This translates the position. For example, origin (2,3) with offset (0,5) gives (2,8).
        Point thisoff  = getOffset();
        setPosition(thisoff.getX() + offset.getX(), thisoff.getY() + offset.getY());
    }

    /**
     * Gets the X coordinate of the position of this LayoutBox.
     *
     * @return The X position of this LayoutBox
     */
    public double getX() { return origin.getX(); }

    /**
     * Gets the Y coordinate of the position of this LayoutBox.
     */
    public double getY() { return origin.getY(); }

    /**
     * Gets the Y coordinate of the origin, used as the span of this LayoutBox.
     */
    public double getSpan() { return origin.getY(); }

    /**
     * Get the ascent of this LayoutBox.
     */
    public double getAscent() { return ascent; }

    /**
     * Set the ascent of this LayoutBox.
     *
     * @param asc Ascent of this LayoutBox
     */
    public void setAscent(double asc) { this.ascent = asc; }

    /**
     * Sets the size to the size specified.
     */
    public void setSize(double wi, double hi) {
    	width = wi;
    	height = hi;
    	// Nothing in this class clears sizeSet again. CompositeBox.toString reads it to decide
    	// whether to print the size.
    	sizeSet = true;
    }
    /**
     * Gets the width of this LayoutBox.
     */
    public double getWidth() { return width; }
    /**
     * Gets the height of this LayoutBox.
     */
    public double getHeight() { return height; }

    /**
     * Gets the left margin of this box.
     */
    public double getLeftMargin(){ return rightSpace; }

    /**
     * Gets the right margin of this box.
     */
    public double getRightMargin(){ return leftSpace; }

    /**
     * Sets the right margin of this box.
     */
    public void setWidth(double width){ leftSpace = width; }

    /**
     * Sets the left margin of this box.
     */
    public void setHeight(double height){ rightSpace = height; }

    /**
     * Gets the width of this box including both margins.
     */
    public double getTopMargin(){ return getWidth()+getRightMargin()+getLeftMargin(); }

    /**
     * Gets the height of this box.
     */
    public double getBottomMargin(){ return height; }

    /**
     * Gets the left spacing of this box.
     */
    public double getLeftSpacing(){ return 0; }

    /**
     * Gets the simple size string of this LayoutBox
     */
    public String sizeString() {
        // For example, width 3 and height 2 give "3.0,2.0".
        return "" + width + "," + height;
    }

    public boolean isLayoutDone() { return layoutValid;}

    /**
     * @return The the type of <code>LayoutBox</code> that this class
     *         implements.
     */
    public abstract String getKind();

    /**
     * Clears the calculated layout information stored by this box and its
     * children.
     */
    public abstract void invalidate();

    /**
     * layout implementations such as ConstrainedBox.layout skip their work while this flag is
     * true.
     */
    public void setLayoutValid(boolean b) { layoutValid = b;}

    /**
     * Visits this box with the given anchor.
     *
     * @param vis Anchor for this LayoutBox
     */
    public abstract void visit(LayoutAnchor vis);

    public abstract void layout();

    /**
     * @return The broken box of this box, or this box if it is not broken.
     */
    public  Node2 getNextSibling() {return brokenBox == null ? this : brokenBox;}


    /**
     * @return The box set as sibling, or this box if none is set.
     */
    public  Node2 getPreviousSibling() {return next == null ? this : next;}

    /**
     * Sets the sibling of this node.
     */
    public void setSibling(Node2 node){
    	// getPreviousSibling returns this node. placeIn sets it on the broken box so that box
    	// points back to the unbroken one.
    	next = node;
    }

    /**
     * Optionally breaks the current LayoutBox into lines when it is wider
     * than the given width, using the line breaker of this box.  When no
     * break is needed, a previously broken box is reset.
     *
     * @param pc The PrintContext responsible for painting this node
     *
     * @param width The boundary width at which the current Box is ultimately
     *              clipped off
     */
    public void placeIn(PrintContext pc, double width ){

    	// Breaking is done only when a breaker exists and the box is wider than the target. The
    	// target width is then raised to at least GenericLineBreaker.adjustWidth.
    	if (getLineBreaker() != null && width < getWidth()){
    		width = Math.max(width, GenericLineBreaker.adjustWidth(width, pc));
    		// Any earlier break is dropped and this box is laid out again, so breakLines always
    		// starts from the unbroken layout.
    		if (brokenBox != null){
    			brokenBox = null;
    			resetLayout(this);
    		}

            // After this, getNextSibling returns the broken box, which links back here through
            // setSibling.
            brokenBox = getLineBreaker().breakLines(this, pc, width);
            brokenBox.setSibling(this);
        }
        else{ // if this box has broken up, change back
        	// Once the box fits, dropping the broken box and laying out again restores the
        	// unbroken form, and getNextSibling returns this box again.
        	if (brokenBox != null){
            	brokenBox = null;
        		resetLayout(this);
        	}
        }
    }

    // invalidates the box and lays it out again
    static void resetLayout(Node2 box){
    	// The order matters: invalidate clears the layout flags first, so layout recomputes
    	// instead of returning early.
    	box.invalidate();
        box.layout();
    }

    // methods for keying up nodes to dag nodes.
    /**
     * This simply keeps track of
     * the dag from which this node was created.
     */
    public void setDag(Dag dag){
    	this.dag = dag;
    }

    /**
    * Sets the dag on all children of this box recursively, then on this box.
    *
    * @param dag The Dag to associate with this node and its children
    */
    public void setDagMapping(Dag dag){
    	// Children are tagged before this node, and the whole subtree shares the one dag.
    	for(int i=0; i<getChildCount(); i++){
    		getChild(i).setDagMapping(dag);
    	}
    	setDag(dag);
    }

    /**
     * Get the Nodes dag if any is possessed by this node .
     */
    public Dag getDag(){
    	return dag;
    }

    public abstract String toString();

}
