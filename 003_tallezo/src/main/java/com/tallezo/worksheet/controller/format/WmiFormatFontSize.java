/*
 * A font-size format command that offers a fixed list of sizes in a combo box and keeps that
 * combo's selection in step with the size attribute at the caret. When the user picks a size,
 * handleAction stores the chosen string in selectedSize, and applyAttributes later writes it to
 * the attributes as an Integer "size". Because both methods share selectedSize, handleAction must
 * run before applyAttributes for the user's choice to take effect; otherwise the default is used.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;

import java.awt.event.ActionEvent;

/**
 * Command that sets the font size of the text.
 */
public class WmiFormatFontSize extends WmiWorksheetFormatCharacter {

    /**
     * Sizes are kept as strings because they are the combo's items, and syncComboBox selects them
     * by the Integer's string form.
     */
    protected static final String[] fontSizes = {"8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26",
									  "28", "36", "48", "64", "72", "96", "144", "288"};

    /**
     * Used when applyAttributes runs before any context action. It must parse as an integer, or
     * Integer.valueOf throws NumberFormatException.
     */
    protected String selectedSize = "12";

    /**
     * Constructs the  WmiFormatFontSize command
     */
    public WmiFormatFontSize() {
        super("Format.FontSize");
    }

    /**
     * Returns the priority of this command.
     */
    public int getPriority() {
        return 2;
    }
    
    public void fillSizeList(CommandComboBox cbox, ModelNode caret) {
    	// The renderer is installed only if the combo lacks one of this type, so repeated calls
    	// keep the existing renderer.
    	if(!(cbox.getRenderer() instanceof FontSizedCellRenderer)) {
    		cbox.setRenderer(new FontSizedCellRenderer());
    	}
    	
    	// Items are appended without clearing the combo first, so each call adds the whole list
    	// again.
    	for(int i = 0; i < fontSizes.length; i++) {
    		cbox.addItem(fontSizes[i]);
    	}
    }

    public void syncComboBox(CommandComboBox cbox, ModelNode caret) {
    	AttributeSet3 dummyAtts = null;
    	
		// If either argument is null or the read lock is not acquired, dummyAtts stays null and
		// the method leaves the combo untouched.
		if(cbox != null && caret != null && ModelLock.acquireRead(caret, false)) {
	    	try {
	    		// A NoReadAccessException is swallowed here, which also leaves dummyAtts null.
	    		dummyAtts = caret.getAttributes();
	    	} catch (NoReadAccessException e) {
	    	} finally {
	    		ModelLock.releaseRead(caret);
	    	}
		}
    	
    	
    	// The size is read only from TextStyle attribute sets; any other kind leaves the selection
    	// as it was.
    	if(dummyAtts instanceof TextStyle) {
    		// The cast relies on "size" being stored as an Integer, which matches what
    		// applyAttributes writes.
    		Integer newSize = (Integer) dummyAtts.getValue("size");
    		
    		if(newSize == null) {
    			return;
    		} else {
    			// select the size without triggering the combo box's action
    			boolean oldVal = cbox.isIgnoringEvents();
    			cbox.setIgnoringEvents(true);
    			// For example, a size of 14 selects the item "14".
    			cbox.setSelectedItem(newSize.toString());
    			cbox.setIgnoringEvents(oldVal);
    		}
    	}
    }


    /**
     * This is the action handler for this command.
     */
    public void handleAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        ContextActionEvent cEvt = null;
        
        if(evt instanceof ContextActionEvent)
        	cEvt = (ContextActionEvent) evt;

        // Events without a context are ignored, so selectedSize and the document are left
        // unchanged.
        if(cEvt != null) {
        	// The context carries the chosen combo string, for example "14".
        	selectedSize = (String) cEvt.getContext();
        	super.handleAction(evt);
        }
    }

    protected void applyAttributes(DocumentModel model, AttributeSet3 attribs) {
    	// The size is stored as an Integer parsed from the combo string, e.g. "14" becomes 14.
    	attribs.setValue("size", Integer.valueOf(selectedSize));
    }

 

}
