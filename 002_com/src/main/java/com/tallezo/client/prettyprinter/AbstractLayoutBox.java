package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.linebreaker.DefaultLineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;
import java.util.List;

/**
 * This is the base class for most LayoutBoxes.
 */
public abstract class AbstractLayoutBox implements LayoutBox {


    protected double width;
    protected double height;


    //
    // position Information
    //
    protected LayoutPoint origin;
    protected double baseline;



    //
    // Size Information
    //

    protected double lsb;
    protected double rsb;

    protected boolean sizeSet = false;

    //
    // Dag Information
    //
    protected Dag dag;

    protected LineBreaker linebreaker;

    //
    // Flag to track layout validity
    //
    protected boolean validLayout = false;

    //
    // Line breaking information
    //
    /**
     * The line-broken box displayed in place of this one, if any.
     */
    protected LayoutBox displayLayoutBox;

    /**
     * The unbroken box that this box is the line-broken form of, if any.
     */
    protected LayoutBox idealLayoutBox;

    protected LayoutBox endPoint = null;

    //
    // Constructor
    //
    protected AbstractLayoutBox() {
        // A new box has origin (0,0) and zero size, and sizeSet stays false until setSize.
        this.origin = new LayoutPoint(0,0);
        this.baseline = 0;
        this.width = 0;
        this.height =0;


        // Every box gets its own line breaker from the factory.
        this.linebreaker = LineBreakerFactory.newLineBreaker(0);
    }

    /**
     * Set the linebreaker
     * @param theLineBreaker
     */
    public void setLineBreaker(LineBreaker theLineBreaker) {
        this.linebreaker  = theLineBreaker;
    }

    /**
     * Fetch the linebreaker for this element
     * @return linebreaker
     */
    public LineBreaker getLineBreaker() {
        return this.linebreaker;
    }


    public abstract void setSelectionData(SelectionData selectionData);

    public abstract  SelectionData getSelectionData();

    public List getSelectionBoxes() {
        return null;
    }

    public void setSelectionBoxes(List boxes) {
    }

    public LayoutBox getPairEndPointBox() {
        return this.endPoint;
    }

    public void setPairEndPointBox(LayoutBox pair) {
        this.endPoint = pair;
    }

    /*
     * Data Access functions
     */
    public abstract void setData(String data);

    public abstract String getData();

    public abstract boolean hasChildren();

    public abstract int numChildren();

    public abstract int indexOf(LayoutBox child);

    public abstract LayoutBox getChild(int number);

    public abstract void addChild(LayoutBox layoutBox);

    public abstract void removeChild(int number);

    public abstract Iterator getChildren();

    public abstract void setTheFirstOrigin();


    /*
     * Layout methods
     *
     */

    public void setOrigin(LayoutPoint o) {
        this.setOrigin(o.getX(), o.getY());
    }

    public void setOrigin(double x, double y) {
        // A fresh point is stored, so a point returned earlier by getOrigin is not changed by this
        // call. The LayoutPoint overload copies coordinates rather than keeping the caller's
        // point.
        this.origin = new LayoutPoint(x, y);
    }

    public LayoutPoint getOrigin() {
        return this.origin;
    }

    public void translateOrigin() {
        LayoutPoint curOrigin = this.getOrigin();
        // The offset is (2-x, 2-y), so the resulting origin is always (2,2). Example: (5,-1) is
        // moved by (-3,3).
        double translatedX = 2.0 - curOrigin.getX();
        double translatedY = 2.0 - curOrigin.getY();
        LayoutPoint translatedPoint = new LayoutPoint(translatedX, translatedY);
        translateOrigin(translatedPoint);
    }

    public void translateOrigin(LayoutPoint p) {
        LayoutPoint cur = this. getOrigin();
        this.setOrigin(cur.getX() + p.getX(),
         cur.getY() + p.getY());
    }

    public double getXorig() {
        return this.origin.getX();
    }

    public double getYorig() {
        return this.origin.getY();
    }

    public double getAdjustedYorig(){
        return this.origin.getY();
    }


    public double getBaseline() {
        return this.baseline;
    }

    public void setBaseline(double baseline) {
        this.baseline = baseline;
    }

    public void setSize(double x, double y) {
        this.width = x;
        this.height = y;
        this.sizeSet = true;
    }

    public double getWidth() {
       return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public double getLeftSideBearing() {
       return this.lsb;
    }

    public double getRightSideBearing() {
        return this.rsb;
    }

    public void setRightSideBearing(double rsb) {
        this.rsb = rsb;
    }

    public void setLeftSideBearing(double lsb){
       this.lsb = lsb;
    }

    public double getTotalWidth() {
        // Example: width 10, lsb 1, rsb 2 gives 13.
        return this.getWidth() + this.getRightSideBearing() + this.getLeftSideBearing();
    }

    public double getAdjustedHeight(){
        return this.height;
    }

    public double getDescentAdjustment(){
        return 0;
    }

    /**
     * Formatted as "width,height".
     */
    public String getSize() {
        StringBuffer buf = new StringBuffer();
        buf.append("");
        buf.append(this.width);
        buf.append(",");
        buf.append(this.height);
        return buf.toString();
    }

    public abstract void computeSize();


    /*
     * Layout status functions
     */

    public boolean isLayoutValid() {
        return this.validLayout;
    }

    public abstract void invalidateAll();

    /**
     * Explicit invalidation and revalidation of a layout box.
     * If a box's layout is modified, it is changing its size.  When
     * that change propagates to parents, validation (of these sizes)
     * should be invalidated
     * @param isValid the new value for the layout
     */
    public void validate(boolean isValid) {
        // Sets only this box's flag. Children and parents are left as they are.
        this.validLayout = isValid;
    }


    public abstract Iterator getAnchors();

    public abstract void addLayoutAnchor(LayoutAnchor anchor);

    /**
     * Apply the layout to this box.
     */

    public abstract void applyLayout();


    /**
     * Get the box used for display: the line-broken form if one was made,
     * otherwise this box.
     *
     * @return the display box
     */
    public LayoutBox getDisplayLayoutBox(){
        return this.displayLayoutBox == null ? this : this.displayLayoutBox;
    }


    public void setDisplayLayoutBox(LayoutBox b) {
        this.displayLayoutBox = b;
    }


    /**
     * get the layout box that is the ideal style one, its base
     * @return the ideal box (or this if none)
     * @see #setIdealLayoutBox
     */
    public LayoutBox getIdealLayoutBox() {
        return this.idealLayoutBox == null ? this : this.idealLayoutBox;
    }

    /**
     * set the layout box that this is the style variant of
     * @param b the ideal box
     * @see #getIdealLayoutBox
     */
    public void setIdealLayoutBox(LayoutBox b) {
        this.idealLayoutBox = b;
    }


    public void linebreak(LayoutFormatter  formatter, double width) {
        double targetWidth = width;
        // Breaks only when a line breaker exists and the target is narrower than the box. The
        // target is raised to at least the minimum break width.
        if (this.getLineBreaker() != null && targetWidth < this.getWidth() ) {
            double max = Math.max(targetWidth, DefaultLineBreaker.getMinimumBreakWidth(width, formatter));
            // An old broken form is dropped and the layout recomputed, so the breaker starts from
            // this box's unbroken layout.
            if (this.displayLayoutBox != null) {

                this.displayLayoutBox = null;
                resetLayout(this);
            }
            this.displayLayoutBox = this.getLineBreaker().startLinebreak(this, formatter, max);
            // Links back so getIdealLayoutBox() on the broken form returns this box.
            this.displayLayoutBox.setIdealLayoutBox(this);
        } else if (this.displayLayoutBox != null) {
            this.displayLayoutBox = null;
            resetLayout(this);
        }
    }

    /** Convenience method for when we know we have to resize.
     *  @param top the top of the layout
     */
    static void resetLayout(LayoutBox top) {
        // we need to recompute the size.
        top.invalidateAll();
        top.applyLayout();
    }

    public abstract String toString();

    public void setDag(Dag dag) {
        this.dag = dag;
    }

    public void setAllDags(Dag dag) {
        // Children receive the Dag before this box does.
        for(int i=0; i<this.numChildren(); i++) {
            this.getChild(i).setAllDags(dag);
        }
        setDag(dag);
    }

    public Dag getDag(){
        return this.dag;
    }

    public abstract String getName();

    public int[] getAncestorPath(){
        // Null means no ancestor path. AncestorArrayLayoutBox overrides this.
        return null;
    }

}
