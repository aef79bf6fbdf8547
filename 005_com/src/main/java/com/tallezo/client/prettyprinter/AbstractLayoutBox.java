package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.linebreaker.DefaultLineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;
import java.util.List;

/**
 * A {@code LayoutBox} is a node in the pretty printer's memory tree (called
 * the {@code LayoutBox Tree}). An expression in memory consists of any number
 * of layout boxes, and is itself represented by a layout box (at the root of
 * the expression). There are many different types of layout boxes. A term is
 * represented by a {@code TermLayoutBox}, for instance, and so forth. Layout
 * boxes are also responsible for holding all of the logic required to paint
 * (or draw) themselves onto the canvas.
 */
public abstract class AbstractLayoutBox
    implements LayoutBox
{

    /**
     * Width, height and the two side bearings all start at 0; getTotalWidth adds the bearings to
     * the width, and setSize is the only place that marks the size as set.
     */
    protected double width;
    protected double height;
    protected double baseline = 0;
    protected double lsb;
    protected double rsb;

    protected boolean sizeSet = false;
    protected boolean validLayout = false;

    protected LayoutPoint origin = new LayoutPoint(0.0, 0.0);

    // pointer to the bracket delimiting the other end of this
    // range 
    protected LayoutBox endPoint = null;

    // The attached Dag, if any.
    protected Dag dag;

    protected LineBreaker linebreaker;
    protected LayoutBox displayLayoutBox;
    protected LayoutBox idealLayoutBox;

    /**
     * Default constructor
     */
    protected AbstractLayoutBox()
    {
        this.width = 0.0;
        this.height = 0.0;
        // A linebreak attached by default, can be remove later
        this.linebreaker = LineBreakerFactory.newLineBreaker(0);
    	
        
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setLineBreaker(com.tallezo.client.prettyprinter.linebreaker.LineBreaker)
     */
    public void setLineBreaker(LineBreaker linebreaker)
    {
        this.linebreaker = linebreaker;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getLineBreaker()
     */
    public LineBreaker getLineBreaker()
    {
        return linebreaker;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setSelectionData(com.tallezo.client.prettyprinter.selection.SelectionData)
     */
    public abstract void setSelectionData(SelectionData sd);

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getSelectionData()
     */
    public abstract SelectionData getSelectionData();

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getSelectionBoxes()
     */
    public List getSelectionBoxes()
    {
        // By default a box has no selection boxes, and setSelectionBoxes ignores its argument;
        // subclasses that track them must override both.
        return null;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setSelectionBoxes(java.util.List)
     */
    public void setSelectionBoxes(List boxes)
    {
        return;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getPairEndPointBox()
     */
    public LayoutBox getPairEndPointBox()
    {
        return endPoint;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setPairEndPointBox(com.tallezo.client.prettyprinter.LayoutBox)
     */
    public void setPairEndPointBox(LayoutBox endPoint)
    {
        this.endPoint = endPoint;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setData(java.lang.String)
     */
    public abstract void setData(String newData);

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getData()
     */
    public abstract String getData();

    // Methods for managing children. These are only
    // useful in AbstractBranchLayoutBox, but we define the methods
    // here to prevent lots of instanceof's everywhere we
    // manipulate the tree.

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#hasChildren()
     */
    public abstract boolean hasChildren();


    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#numChildren()
     */
    public abstract int numChildren();


    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#indexOf(com.tallezo.client.prettyprinter.LayoutBox)
     */
    public abstract int indexOf(LayoutBox child);


    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getChild(int)
     */
    public abstract LayoutBox getChild(int i);

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#addChild(com.tallezo.client.prettyprinter.LayoutBox)
     */
    public abstract void addChild(LayoutBox child);

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#removeChild(int)
     */
    public abstract void removeChild(int idx);
    
    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getChildren()
     */
    public abstract Iterator getChildren();

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setTheFirstOrigin()
     */
    public abstract void setTheFirstOrigin();
    

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setOrigin(com.tallezo.client.prettyprinter.LayoutPoint)
     */
    public void setOrigin(LayoutPoint org)
    {
        setOrigin(org.getX(), org.getY());
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setOrigin(double, double)
     */
    public void setOrigin(double x, double y)
    {
        // A new LayoutPoint is stored instead of changing the old one, so a point returned earlier
        // by getOrigin keeps its old coordinates.
        this.origin = new LayoutPoint(x, y);
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getOrigin()
     */
    public LayoutPoint getOrigin()
    {
        return origin;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#translateOrigin()
     */
    public void translateOrigin()
    {
        // Moves the box so that its origin ends up at (2, 2): an origin of (5, 1) gives a delta of
        // (-3, 1).
        LayoutPoint deltaOrg = getOrigin();
        translateOrigin(new LayoutPoint(2.0 - deltaOrg.getX(), 
					2.0 - deltaOrg.getY()));
       	
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#translateOrigin(com.tallezo.client.prettyprinter.LayoutPoint)
     */
    public void translateOrigin(LayoutPoint deltaOrg)
    {
        LayoutPoint currentOrg = getOrigin();
        // The delta is added to the current origin, so repeated calls add up.
        setOrigin( currentOrg.getX() + deltaOrg.getX(),
                   currentOrg.getY() + deltaOrg.getY() );		
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getXorig()
     */
    public double getXorig()
    {
        return origin.getX();
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getYorig()
     */
    public double getYorig()
    {
        return origin.getY();
    }


    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getAdjustedYorig()
     */
    public double getAdjustedYorig()
    {
        // The base class applies no adjustment; subclasses may override this, getAdjustedHeight
        // and getDescentAdjustment.
        return origin.getY();
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getBaseline()
     */
    public double getBaseline()
    {
        return baseline;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setBaseline(double)
     */
    public void setBaseline(double b)
    {
        this.baseline = b;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setSize(double, double)
     */
    public void setSize(double newWidth, double newHeight)
    {
        this.width = newWidth;
        this.height = newHeight;
        // Only setSize marks the size as set; setting the baseline or the bearings does not.
        sizeSet = true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getWidth()
     */
    public double getWidth()
    {
        return width;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getHeight()
     */
    public double getHeight()
    {
        return height;
    }

    public double getLeftSideBearing()
    {
        return lsb;
    }

    public double getRightSideBearing()
    {
        return rsb;
    }

    public void setRightSideBearing(double rsb)
    {
        this.rsb = rsb;
    }

    public void setLeftSideBearing(double lsb)
    {
        this.lsb = lsb;
    }

    public double getTotalWidth()
    {
        // For example, width 10, left bearing 1 and right bearing 2 give a total width of 13.
        return getWidth() + getRightSideBearing() + getLeftSideBearing();
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getAdjustedHeight()
     */
    public double getAdjustedHeight()
    {
        return height;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getDescentAdjustment()
     */
    public double getDescentAdjustment()
    {
        return 0;
    }


    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getSize()
     */
    public String getSize()
    {
        // Formatted as "width,height" using Java's double formatting, for example "10.0,4.0".
        return "" + width + "," + height;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#computeSize()
     */
    public abstract void computeSize();

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#isLayoutValid()
     */
    public boolean isLayoutValid()
    {
        return validLayout;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#invalidateAll()
     */
    public abstract void invalidateAll();

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#validate(boolean)
     */
    public void validate(boolean isValid)
    {
        validLayout = isValid;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getAnchors()
     */
    public abstract Iterator getAnchors();

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#addLayoutAnchor(com.tallezo.client.prettyprinter.LayoutAnchor)
     */
    public abstract void addLayoutAnchor(LayoutAnchor newAnchor);

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#applyLayout()
     */
    public abstract void applyLayout();

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getDisplayLayoutBox()
     */
    public LayoutBox getDisplayLayoutBox()
    {
        // With no line-broken version, the box displays itself; getIdealLayoutBox falls back in
        // the same way.
        return (this.displayLayoutBox == null ? this : displayLayoutBox);
    }


    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setDisplayLayoutBox(com.tallezo.client.prettyprinter.LayoutBox)
     */
    public void setDisplayLayoutBox(LayoutBox displayBox)
    {
        this.displayLayoutBox = displayBox;
    }

   
    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getIdealLayoutBox()
     */
    public LayoutBox getIdealLayoutBox()
    {
        return (this.idealLayoutBox == null ? this : idealLayoutBox);
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setIdealLayoutBox(com.tallezo.client.prettyprinter.LayoutBox)
     */
    public void setIdealLayoutBox(LayoutBox idealBox)
    {
        this.idealLayoutBox = idealBox;
    }
    

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#linebreak(com.tallezo.client.prettyprinter.LayoutFormatter, double)
     */
    public void linebreak(LayoutFormatter formatter, double maxWidth)
    {
        // Keeps the requested width, because maxWidth may be raised to the minimum break width
        // below.
        double w = maxWidth;

        // must have at least a one-character wide box, reguardless of the
        // actual size of the canvas
        if (getLineBreaker() != null && w < getWidth()){
            
            // Breaking happens only when a line breaker exists and the box is wider than the
            // requested width.
            double minWidth = DefaultLineBreaker.getMinimumBreakWidth(maxWidth, formatter);
            
            // expand the max-width to the min-width, if it is greater
            // the min-width can be infinite in cases like

            // a negative with no items to break between
            
            maxWidth = Math.max(w, minWidth);

            // If we're performing another line breaking operation
            // repeatedly, then we have to reset our tree so that
            // we're starting with a fresh source. Basically, we don't care
            // how narrow we get the display box to be (within reason),
            // we always want to start from the ideal sized box, and break
            // it smaller.
            //
            if (displayLayoutBox != null) {
                 // The old display box is dropped before the tree is reset, so breaking always
                 // starts from this box at its ideal size rather than from an earlier broken
                 // result.
                 displayLayoutBox = null;
                 resetLayout(this);
            }
            displayLayoutBox = getLineBreaker().startLinebreak(this, formatter, maxWidth);
            // Points the broken copy back at this box, so the unbroken layout can be found from
            // the displayed one.
            displayLayoutBox.setIdealLayoutBox(this);

        }
        else if (displayLayoutBox != null) {
            // The box now fits, so any earlier broken display is discarded and the layout is
            // rebuilt, and this box is displayed as it is.
            displayLayoutBox = null;
            resetLayout(this);
        }
    }

    /**
     * Resets the layout state of the subtree rooted at pLayoutBox by
     * invalidating it and applying its layout again.
     */
    static void resetLayout(LayoutBox pLayoutBox)
    {
        // The order matters: an applyLayout that does nothing while the layout is still valid,
        // like the one in AncestorArrayLayoutBox, only recomputes after invalidateAll.
        pLayoutBox.invalidateAll();

        // This ensures that size and other state is correct following the layout change.
        pLayoutBox.applyLayout();
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setDag(com.tallezo.client.dag.Dag)
     */
    public void setDag(Dag set)
    {
        dag = set;
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#setAllDags(com.tallezo.client.dag.Dag)
     */
    public void setAllDags(Dag set)
    {
        int nc = numChildren();
        LayoutBox child;
        // Children are updated before this box, recursively, so the whole subtree ends up sharing
        // the same Dag; a leaf just sets its own.
        for(int i=0; i<nc; i++){
            child = getChild(i);
            child.setAllDags(set);
        }
        setDag(set);
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.LayoutBox#getDag()
     */
    public Dag getDag()
    {
        return dag;
    }

    public int[] getAncestorPath()
    {
        // Only boxes that carry an ancestor path, such as AncestorArrayLayoutBox, return a
        // non-null value.
        return null;
    }

    public abstract String getName();

    /**
     * Returns a string representation of this layout box.
     */
    public abstract String toString();
}
