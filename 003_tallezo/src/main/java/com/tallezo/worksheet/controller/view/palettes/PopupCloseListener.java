package com.tallezo.worksheet.controller.view.palettes;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Clears the shared command target only when the popup is canceled. Closing after a selection
 * leaves the target set for the chosen command.
 */
class PopupCloseListener implements PopupMenuListener
{

    /**
     * Does nothing on will become visible
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
    }

    /**
     * Does nothing on will become invisible
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
    }

    /**
     * Resets the target
     */
    public void popupMenuCanceled(PopupMenuEvent e)
    {
        WmiViewPalettesCommand.setContextMenuInvoker((Object) null);
    }
}
