package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WorksheetModelType;

/**
 * <p>
 * Overrides <code>WmiWorksheetInsertText</code> to insert Maple Input
 * into a Maple worksheet.
 * </p>
 */
public class WmiWorksheetInsertMapleInput extends WmiWorksheetInsertText {

    /**
     * The command name passed to the superclass.
     */
    public WmiWorksheetInsertMapleInput() {
    	super("Insert.MapleInput");
    }
    
    /**
     * Not applicable while the caret is already inside an input region. Otherwise the inherited
     * text insertion rules decide.
     */
    public boolean isApplicableTo(WmiView view) {
    	boolean insideInput = false;
    	
    	if (view != null) {
    		
        	ModelNode node = null;

        	ModelNode model = view.getModel();
            // If the read lock is not acquired, the region is not searched and the view counts as
            // outside it.
            boolean acquired = ModelLock.acquireRead(model, false);
            try {
		        if (acquired) {
	                node = WmiViewUtil.findModelAtSource(view, WorksheetModelType.INPUT_REGION);
	                insideInput = node != null;
		        }
            } catch (NoReadAccessException ex) {
            	// A model that can't be read is treated as not being inside the region.
            } finally {
	            if (acquired) 
	                ModelLock.releaseRead(model);
            }
            
    	}

    	// Not applicable inside the region; otherwise the text insertion rules decide.
    	return !insideInput && super.isApplicableTo(view);
    	
    }


    /**
     * Override the getStyleName function to return "Maple Input".
     */
    protected String getStyleName() {
        return "Maple Input";
    }
    
    /**
     * Override the isGroupWrappedFunction and return true, as we want to wrap the
     * Maple input text into a group.
     */
    protected boolean isGroupWrapped() {
        return true;
    }
    

}
