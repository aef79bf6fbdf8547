package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * This class is used to decide at layout renderer layout time which of two forms to use when
 * layout out an expression.
 */
public class LayoutSwitchBox extends AbstractBranchLayoutBox {

    private LayoutFormatter formatter;
    private LayoutBox reference;
    
    private LayoutBox main;
    private LayoutBox alternate;
    private LayoutBox active;
    
    /**
     * Once a form is chosen it stays until invalidateAll clears this lock, even if the break width
     * changes.
     */
    private boolean switchLock = false;

    /**
     * Initialize the LayoutBox that will conditionally switch between the main and alternate
     * forms when layout is applied.  The reference in this case should lie in the horizontal
     * direction.
     * @param f the formatter providing the break width
     * @param mainForm the first form to try
     * @param alternForm the alternate form to try
     * @param ref the box whose width decides which form is used
     */
    public LayoutSwitchBox(LayoutFormatter f, LayoutBox mainForm, LayoutBox alternForm, LayoutBox ref) {
        super();
        formatter = f;
        main = mainForm;
        alternate = alternForm;
        reference = ref;
        active = null;
    }

    /**
     * Anchors are ignored by this box.
     */
    public void addLayoutAnchor(LayoutAnchor a) {
    }

    /**
     * Since <code>applyLayout</code> is not invoked on this box, only on its child,
     * this selects the child box and lays it out if needed.
     */
    public void applyLayout() {
       getChildBox();
    }

    /**
     * Propagates a call to <code>invalidate()</code> to all child boxes.
     */
    public void invalidateAll() {
        // Both forms are invalidated, not only the active one, so either is current on the next
        // switch.
        main.invalidateAll();
        alternate.invalidateAll();
        this.validate(false);
        switchLock = false;
    }

    /**
     * Computes the size by selecting the child box.
     */
    public void computeSize() {
        getChildBox();
    }

    /**
     * Size and baseline are always read from the selected child, so these setters do nothing.
     */
    public void setSize(double w, double h) {}

    public double getWidth() {
        return getChildBox().getWidth();
    }

    public double getHeight() {
        return getChildBox().getHeight();
    }

    public double getBaseline() {
        return getChildBox().getBaseline();
    }

    public void setBaseline(double baseline) {}

    public boolean hasChildren() {
        return true;
    }
    public int numChildren() {
        return 1;
    }

    /**
     * The index is ignored; every index returns the selected form.
     */
    public LayoutBox getChild(int index) {
        return getChildBox();
    }

    /**
     * Return the y origin as a reference point to anchor this point to another.
     */
    public double getAdjustedYorig() {
        return getYorig();
    }
    
    /***
     * Computes the size of the box as well as the box to be used when the layout occurs
     */
    public LayoutBox getChildBox() {
    	// While locked, the form chosen earlier is returned without measuring again.
    	LayoutBox currentActive = active;
    	
    	if(!switchLock) {
	    	// The reference is laid out first so its width is current.
	    	if(!reference.isLayoutValid()) 
	    		reference.applyLayout();
	    	
	    	// Use the alternate form when the reference does not fit in the break width
	    	if (reference.getWidth() > formatter.getBreakWidth() - formatter.getColumnSeparator()) {
	    		// Example: break width 400 and column separator 10 leave 390, so a 395 wide
	    		// reference selects the alternate form.
	    		currentActive = alternate;
	    	} else {
	    		currentActive = main;
	    	}
	    
	    	if(active != currentActive) {
	    		// Only one child is kept; the previous form is removed before the new one is
	    		// added.
	    		if(super.numChildren() > 0) {
			    	removeChild(0);
			    }
	    		
	    		addChild(currentActive);
	    		if(!currentActive.isLayoutValid()) 
	    			currentActive.applyLayout();
	    		
	    		setSize(currentActive.getWidth(), currentActive.getHeight());
	            setBaseline(currentActive.getBaseline());
	    		active = currentActive;
	    	}
	    	
	    	// Locks the choice so later size and baseline queries reuse it.
	    	switchLock = true;
	    	this.validate(true);
    	} 
    	
    	return currentActive;
    }
    
    public Iterator getAnchors() {
        return null;
    }
    
    public SelectionData getSelectionData() {
        return null;
    }  
    
    /**
     * This method does nothing for this LayoutSwitchBox.  
     */
    public void setSelectionData(SelectionData data) {
    }  

    /**
     * Obtain a string representation of the box.
     * @return String representation
     */    
    public String toString() {
        return "switch-box";
    }
}
