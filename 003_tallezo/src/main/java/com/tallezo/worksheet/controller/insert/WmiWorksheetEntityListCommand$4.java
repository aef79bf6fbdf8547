package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.insert.WmiEntityListCommand$3;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The listener used by WmiWorksheetEntityListCommand to be notified when the pop up item list is
 * closed.
 *
 */

class WmiWorksheetEntityListCommand$4 implements PopupMenuListener {
    private final WmiWorksheetEntityListCommand owner;

    private WmiWorksheetEntityListCommand$4(WmiWorksheetEntityListCommand command) {
        owner = command;
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // when the popup menu is hidden, clear the object that represents it
        synchronized(owner) {
            // Taking the owner's lock serializes this reset with other code that locks the same
            // command.
            WmiWorksheetEntityListCommand.setActivePopup((WmiEntityListCommand$3) null);
        }
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    /**
     * Package-visible entry point. The marker argument only distinguishes this signature and is
     * ignored.
     */
    WmiWorksheetEntityListCommand$4(WmiWorksheetEntityListCommand command, WmiWorksheetEntityListCommand$2 marker) {
        this(command);
    }
}
