package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Class for adding the View.CollapseGroup commands.
 */
public class WmiWorksheetViewPresentationCodeGroupHide extends WmiWorksheetViewPresentationCodeGroup {

    /**
     * Creates the command.
     */
    public WmiWorksheetViewPresentationCodeGroupHide() {
        super("View.CollapseGroup");
    }

    /**
     * @return boolean flag for caller to know this is the Group Hide.
     */
    protected boolean isHideAction() {
        return true;
    }

    /**
     * @param view View of the model to be toggled.
     * @return boolean value stating whether the association command can execute or not.
     */
    public boolean canExecute(WmiView view) {
        boolean canExecute = super.canExecute(view);
        if(canExecute && view != null && ModelLock.acquireRead(view.getModel(), false)){
            try {
                // Enabled only when the group at the source is collapsed or no group is found. A
                // read failure keeps the superclass result.
                canExecute = getGroupCollapseState(view);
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
