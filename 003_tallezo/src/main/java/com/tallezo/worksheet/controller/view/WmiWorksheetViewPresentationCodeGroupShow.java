package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Class for adding the View.ExpandGroup command.
 */
public class WmiWorksheetViewPresentationCodeGroupShow extends WmiWorksheetViewPresentationCodeGroup {

    /**
     * Creates the command.
     */
    public WmiWorksheetViewPresentationCodeGroupShow() {
        super("View.ExpandGroup");
    }

    /**
     * @return boolean flag for caller to know this is not the Group Hide.
     */
    protected boolean isHideAction() {
        return false;
    }

    /**
     * @param view View of model to be toggled.
     * @return boolean value stating whether the association command can execute or not.
     */
    public boolean canExecute(WmiView view) {
        boolean canExecute = super.canExecute(view);
        if(canExecute && view != null && ModelLock.acquireRead(view.getModel(), false)){
            try {
                // Enabled only when a group is found and it is not collapsed. A read failure keeps
                // the superclass result.
                canExecute = !getGroupCollapseState(view);
            } catch (NoReadAccessException e) {
                // keep the superclass result
            } finally {
                // Once acquired, the read lock is released on every path.
                ModelLock.releaseRead(view.getModel());
            }
        }
        return canExecute;
    }

}
