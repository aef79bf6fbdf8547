package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * The standard Edit menu for a Pen document.
 */
public class PenEditMenu extends WmiMenu {

    private static final long serialVersionUID = 0;

    public PenEditMenu() {
        super("Edit", PenEditCommand.RESOURCES);
        // Builds the menu items immediately from the Edit entries of the Pen resource bundle.
        buildMenu();
    }
}
