/*
 * Expands every execution group of the presentation block at the view's position, or those in a
 * non-compound selection, because collapseGroups returns false. The command is offered only while
 * some group there is not expanded.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;

public class WmiWorksheetViewPresentationCodeBlockShow extends WmiWorksheetViewPresentationCodeBlock
{
    public static final String COMMAND_NAME = "View.ExpandBlock";

    public WmiWorksheetViewPresentationCodeBlockShow()
    {
        super(COMMAND_NAME);
    }

    public boolean isEnabled(WmiView view)
    {
        boolean isEnabled = super.isEnabled(view);

        if (isEnabled && view != null)
        {
            WmiModel model = view.getModel();
            // The state is read only when the read lock is taken; otherwise, or if reading throws,
            // the parent's answer stands. A block with no execution groups yields STATE_MIXED, so
            // the command stays enabled.
            if (WmiModelLock.readLock(model, false))
            {
                try
                {
                    // Block is enabled only if we don't currently have all STATE_EXPANDED
                    isEnabled = (this.isCurrentExpanded(view) != STATE_EXPANDED);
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

    protected boolean collapseGroups()
    {
        return false;
    }
}
