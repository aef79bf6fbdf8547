package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Class for adding the View.ExpandBlock command.
 */
public class WmiWorksheetViewPresentationCodeBlockShow extends WmiWorksheetViewPresentationCodeBlock {

    /**
     * Creates the command.
     */
    public WmiWorksheetViewPresentationCodeBlockShow() {
        super("View.ExpandBlock");
    }

    /**
     * @return boolean flag for caller to know this is not the Block Hide.
     */
    protected boolean isHideAction() {
        return false;
    }

    /**
     * @param view View of the model to be toggled.
     * @return boolean value stating whether the association command can execute or not.
     */
    public boolean canExecute(WmiView view) {
        boolean canExecute = super.canExecute(view);
        if(canExecute && view != null && ModelLock.acquireRead(view.getModel(), false)){
            try {
                // Disabled only when every group in the block is collapsed (state 2). Mixed or
                // empty blocks stay enabled, and a read failure keeps the superclass result.
                canExecute = getBlockCollapseState(view) != 2;
            } catch (NoReadAccessException e) {
                // keep the superclass result
            } finally {
                // Once acquired, the read lock is released on every path, including the exception
                // path.
                ModelLock.releaseRead(view.getModel());
            }
        }
        return canExecute;
    }

}
