/*
 * Greek entry-mode toggle: registers the "edit.greek.toggle" command string and supplies
 * MODE_GREEK as the mode the base command switches to.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.components.ContextMenuHandler;
import com.tallezo.mathdoc.controller.ContextState;

public class WmiToggleGreekMode extends WmiToggleEntryModeCommand
{
    public WmiToggleGreekMode()
    {
        super("edit.greek.toggle");
    }

    protected ContextState getEntryMode()
    {
        return ContextMenuHandler.MODE_GREEK;
    }
}
