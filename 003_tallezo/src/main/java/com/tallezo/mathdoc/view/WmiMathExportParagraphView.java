/*
 * A paragraph view that keeps its own linebreak width, taken either from a fixed value or from the
 * document view's break width. The fixed-width constructor also attaches the view to its document,
 * updates it, repaints it and lays it out at once, and a read-access failure there is reported in
 * a dialog. Its width is that of its widest positioned child, and its indents, spacing and margins
 * are constant pixel values.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * This class contains the common elements for a paragraph view used for math export.
 */
public class WmiMathExportParagraphView extends WmiParagraphView {

    private int linebreakWidth;
    
    public WmiMathExportParagraphView(ModelNode root, WmiMathDocumentView parentView, int fixedWidth ) {
        super(root, parentView);
        this.linebreakWidth = fixedWidth;
        try {
            // Without a document view only the layout step runs.
            if (parentView != null) {
                this.setParentView(parentView); 
                this.updateView();
                this.forceRepaint();
            }
            this.layoutView();
        }
        catch(NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     * Here parentView must not be null, and no update or layout is done.
     */
    public WmiMathExportParagraphView(ModelNode root, WmiMathDocumentView parentView) {
        super(root, parentView);
        this.linebreakWidth = parentView.getBreakWidth();
    }
    
    public int getLinebreakWidth() {
        return this.linebreakWidth;
    }
    
    public int getWidth(){
        int retval = 0;
        int childCount = getChildCount();
        // Children that are not positioned views add nothing, so with none the width is 0.
        for (int i=0; i < childCount; i++){
            WmiView childView = getChild(i);
            if (childView instanceof WmiPositionedView){
                retval = Math.max(retval, ((WmiPositionedView)childView).getWidth());
            }   
        }    
        return  retval;
    }
    
    public int getLeftIndent() {
        return 3;
    }
        
    public int getSpaceAbove() {
        return 3;
    }
    
    public int getSpaceBelow() {
        return 3;
    }
    
    public int getLeftMargin() {
        return 9;
    }

    public int getRightMargin() {
        return 9;
    }    
}
