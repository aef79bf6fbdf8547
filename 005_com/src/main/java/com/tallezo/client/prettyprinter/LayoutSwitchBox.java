package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/** A branch box that shows either its main or its alternate layout,
  * depending on whether the reference box fits in the break width.
  *
  */
public class LayoutSwitchBox extends AbstractBranchLayoutBox {

	
    private LayoutFormatter formatter;
    
    private LayoutBox reference;
      
    private LayoutBox main;
    
    private LayoutBox alternate;
    
    private LayoutBox active;
    
    /**
     * Once a layout is chosen, the choice holds until invalidateAll clears this lock, so repeated
     * size queries never re-test the reference box.
     */
    private boolean switchLock = false;
    
    public LayoutSwitchBox(LayoutFormatter formatter, LayoutBox main, 
            LayoutBox alternate, LayoutBox reference) {
        this.formatter = formatter;
        this.main = main;
        this.alternate = alternate;
        this.reference = reference;
        this.active = null;
    }

    public void addLayoutAnchor(LayoutAnchor anchor) {}

    public void applyLayout() {
        // The switch box keeps no anchors of its own; laying out
        // means choosing and laying out the active child.
        getChildBox();
    }
    
    /**
     * Clearing the lock forces the next getChildBox call to re-check the reference width and
     * possibly switch children.
     */
    public void invalidateAll() {
        main.invalidateAll();
        alternate.invalidateAll();
        validate(false);
        switchLock = false;
    }
    
    public void computeSize() {
        getChildBox();
    }
    
    /**
     * Width, height and baseline always delegate to the active child, so the setSize and
     * setBaseline calls in getChildBox have no effect here.
     */
    public void setSize(double width, double height) {
        // Do nothing. The size is always taken from the active box.
    }
    
    public double getWidth() {
        return getChildBox().getWidth();
    }
    
    public double getHeight() {
        return getChildBox().getHeight();
    }
    
    public double getBaseline() {
        return getChildBox().getBaseline();
    }
    
    public void setBaseline(double baseline) {
        // Do nothing. The baseline is always taken from the active box.
    }
    
    public boolean hasChildren() {
        return true;
    }
    
    public int numChildren() {
        return 1;
    }
    
    // Always returns the active box, whatever the index.
    public LayoutBox getChild(int i) {
        return getChildBox();
    }
    
    /**
     * The plain origin is returned, so in adjusted anchor modes this box has a zero offset between
     * its origin and adjusted origin.
     */
    public double getAdjustedYorig() {
        return getYorig();
    }
    
    /**
     * Returns and initializes the actual child box. Will return the
     * active box, which is an initialised instance of either main or
     * alternate layout.
     * 
     * @return initialised instance of the child;
     */
    public LayoutBox getChildBox() {
    	
        // This local shadows the field. Comparing it with this.active below detects whether the
        // chosen layout changed.
        LayoutBox active = this.active;
        
        if (!switchLock) {
            if (!reference.isLayoutValid()) {
                reference.applyLayout();
            }
            
            // Example: with break width 500 and column separator 10, a reference 491 wide selects
            // alternate and one 490 wide selects main.
            if (reference.getWidth() > formatter.getBreakWidth() - formatter.getColumnSeparator()) {
                active = alternate;
            } else {
                active = main;
            }
            
            if (this.active != active) {
                // super.numChildren is needed because this class's numChildren always reports 1,
                // even before any child is added.
                if (super.numChildren() > 0) {
                    removeChild(0);
                }
                addChild(active);
                if (!active.isLayoutValid()) {
                	active.applyLayout();
                }
                setSize(active.getWidth(), active.getHeight());
                setBaseline(active.getBaseline());
                this.active = active;
            } else if (!active.isLayoutValid()) {
                active.applyLayout();
            }
            
            switchLock = true;
            validate(true);
        }    	
         
        return active;
    }
    
    /**
     * Returns null rather than an empty iterator, so callers must check for null before iterating.
     */
    public Iterator getAnchors() {
        return null;
    }
    
    public SelectionData getSelectionData() {
        return null;    
    }
    
    public void setSelectionData(SelectionData data) {
        
    }
    
    public String toString() {
        return "switch-box";
    }
}
