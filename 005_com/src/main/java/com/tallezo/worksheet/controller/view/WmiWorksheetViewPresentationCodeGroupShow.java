/*
 * Expands the execution group at each view's position, or each group in a non-compound selection,
 * because collapseGroups returns false. It is enabled only when the presentation-block check
 * passes and the group at the source is collapsed.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Expand command for execution group models.
 *
 * @see WmiExecutionGroupModel
 */
public class WmiWorksheetViewPresentationCodeGroupShow extends WmiWorksheetViewPresentationCodeGroup
{
    public final static String COMMAND_NAME = "View.ExpandGroup";

    public WmiWorksheetViewPresentationCodeGroupShow()
    {
        super(COMMAND_NAME);
    }

    protected boolean collapseGroups()
    {
        return false;
    }

    public boolean isEnabled(WmiView view)
    {
        boolean isEnabled = super.isEnabled(view);

        if (isEnabled && view != null)
        {
            WmiModel model = view.getModel();
            // The state is read only when the lock is taken; otherwise the parent's result stands.
            // With no group at the source, isCurrentExpanded gives true, so the command is
            // disabled.
            if (WmiModelLock.readLock(model, false))
            {
                try
                {
                    // Enabled only if the group is currently collapsed
                    isEnabled = !this.isCurrentExpanded(view);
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
