/*
 * Collapses the execution group at each view's position, or each group in a non-compound
 * selection, because collapseGroups returns true. It is enabled only when the presentation-block
 * check passes and the group at the source is expanded.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Collapse command for execution group models.
 *
 * @see WmiExecutionGroupModel
 */
public class WmiWorksheetViewPresentationCodeGroupHide extends WmiWorksheetViewPresentationCodeGroup
{
    public final static String COMMAND_NAME = "View.CollapseGroup";

    public WmiWorksheetViewPresentationCodeGroupHide()
    {
        super(COMMAND_NAME);
    }

    protected boolean collapseGroups()
    {
        return true;
    }

    public boolean isEnabled(WmiView view)
    {
        boolean isEnabled = super.isEnabled(view);

        if (isEnabled && view != null)
        {
            WmiModel model = view.getModel();
            // The state is read only when the lock is taken; otherwise the parent's result stands.
            // With no group at the source, isCurrentExpanded gives true, so the command stays
            // enabled.
            if (WmiModelLock.readLock(model, false))
            {
                try
                {
                    // If we are currently expanded, we can toggle it.
                    isEnabled = this.isCurrentExpanded(view);
                }
                catch (WmiNoReadAccessException e)
                {
                }
                finally
                {
                    WmiModelLock.readUnlock(model);
                }
            }
        }

        return isEnabled;
    }
}
