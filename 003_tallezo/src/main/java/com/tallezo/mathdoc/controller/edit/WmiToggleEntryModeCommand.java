package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.components.ContextMenuHandler;
import com.tallezo.mathdoc.controller.ContextState;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.event.ActionEvent;

/**
 * ToggleEntryModeCommand is the base command to change the entry mode.
 * If the entry mode is already active, it switches back to 2D mode.
 *
 */
public abstract class WmiToggleEntryModeCommand extends WmiCommand
{

    /**
     * Creates a new command
     */
    protected WmiToggleEntryModeCommand(String commandString)
    {
        super(commandString);
    }

    /**
     * Does nothing without a document view or when toggling is not allowed; otherwise switches to
     * this command's entry mode, or back to 2D mode if that mode is already active.
     */
    public void runCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiMathDocumentView docView = getDocumentView(e);
        if (docView == null) {
            return;
        }
        if (this.isToggleAllowed((WmiView)docView)) {
            ContextMenuHandler contextManager = docView.getContextManager();
            // From any mode other than this command's own, this switches to it, so running the
            // command twice ends in 2D mode.
            if (!contextManager.getMode().matches(this.getEntryMode())) {
                contextManager.setMode(this.getEntryMode());
            }
            else {
                contextManager.setMode(ContextMenuHandler.MODE_2D);
            }
        }

    }

    /*
     * Called to return the entry mode context state to set
     * the context mode to.
     */
    protected abstract ContextState getEntryMode();


	protected String getResourceName() {
		return "com.tallezo.mathdoc.controller.edit.resources.Edit";
	}

    /*
     * Toggling is allowed only when the caret is in a math model
     * that is not inside a nested scrollable container.
     */
    public boolean isToggleAllowed(WmiView view) {
    	boolean retval = false;
    	
		WmiMathDocumentView docView = view.getDocumentView();
		if (docView != null) {
	    	WmiPositionMarker pos = docView.getPositionMarker();
	    	if (pos != null) {
	    		// Stays false when there is no positioned view or no enclosing container, so those
	    		// cases still allow toggling if the caret is in a math model.
	    		boolean nonDocView = false;
	    		WmiPositionedView posView = pos.getView();
	    		if (posView != null) {
	    			WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(posView);
	    			if (container != null) {
	    				// Only an enclosing container that is not the document view itself blocks
	    				// toggling.
	    				nonDocView = !container.isDocumentView();
	    			}
	    		}
	    		if (!nonDocView) {
	    	    	if (pos.getModelPosition().getModel() instanceof MathModel) {
	    	    		retval = true;
	    	    	}
	    		}
	    	}
		}
		return retval;
    }
	
}
