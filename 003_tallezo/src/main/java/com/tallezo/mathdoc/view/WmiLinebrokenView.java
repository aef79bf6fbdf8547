package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiModel;

 /**
 * This abstract class represents a view that can contain more than one
 * row.
 */
public abstract class WmiLinebrokenView extends WmiRowView {

    /**
     * The constructor without a width sets this to Integer.MAX_VALUE.
     */
    protected int breakWidth;
    
    protected WmiModel parentModel;
    protected boolean textMode = true;
    protected int mathIndentLevel = 0;
    
    public WmiLinebrokenView(WmiModel modelNode, WmiMathDocumentView docView, int width) {
        super(modelNode, docView);
        this.breakWidth = width;
        this.parentModel = null;
    }
     
    public WmiLinebrokenView(WmiModel modelNode, WmiMathDocumentView docView) {
        super(modelNode, docView);
        this.breakWidth = Integer.MAX_VALUE;
        this.parentModel = null;
    }
    
    /**
     * Add an empty row to the end of this view.
     *
     * @return <code>WmiInlineView</code>
     */
    public WmiInlineView addRow() {
        // The new row's parent is parentModel, which stays null until setParentModel is called.
        WmiInlineView retval = createRow(parentModel, width);
        
        appendView(retval);
        
        return retval;
    }
    
    /** 
     * Create a row of the appropriate type to insert into the view
     * 
     * @param modelNode the model which is the parent of this newly created row
     * @param breakWidth the width of the row
     * @return the newly created row
     */
    public abstract WmiInlineView createRow(WmiModel modelNode, int breakWidth);

    /**
     * Retrieve the break width
     * @return int
     */
    public int getBreakWidth() {
        return breakWidth;
    }

    /**
     * Update the view's break width
     * 
     * @param newWidth the width to which we will break future
     * linebreaks
     */
    protected void setBreakWidth(int newWidth) {
        breakWidth = newWidth;
    }
    
    public void setParentModel(WmiModel parent){
        this.parentModel = parent;
    }

    public void setMathIndentLevel(int newMathIndentLevel) {
        this.mathIndentLevel = newMathIndentLevel;
    }
    
    /**
     * No upper bound is enforced.
     */
    public void incrementMathIndentLevel() {
        this.mathIndentLevel++;
    }
    
    /**
     * No lower bound is enforced, so decrementing at zero gives -1.
     */
    public void decrementMathIndentLevel() {
        this.mathIndentLevel--;
    }
    
    public int getMathIndentLevel(){
        return mathIndentLevel;
    }

    protected void setTextMode(boolean newTextMode){
        this.textMode = newTextMode;
    }

    public boolean isTextMode() {
        return textMode;
    }
}
