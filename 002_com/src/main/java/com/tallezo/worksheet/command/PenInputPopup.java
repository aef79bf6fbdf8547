package com.tallezo.worksheet.command;

import javax.swing.JPopupMenu;

public class PenInputPopup extends MaplePopupMenu {
    
    /**
     * Command names are passed to the base menu builder as written. "-" marks a separator.
     */
    private static final String[] MENU_ITEMS = {
        "PenInput.Pencil",
        "PenInput.Hilite",
        "^PenInput.Eraser",
        "PenInput.Clear",
        "-",
        "^PenInput.Draw Horizontal Grid",
        "^PenInput.Draw Vertical Grid"
    };
    
    /**
     * Bundle that supplies the labels for these menu commands.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.peninput.resources.PenInput";

    /**
     * Creates a new pen input popup menu.
     */
    public PenInputPopup() {
        super("peninput");
    }
    
    /**
     * Returns the list of commands that define the menu for this popup menu.
	 *
     */
    protected String[] getMenuList() {
		return MENU_ITEMS;
    }    
    
    /**
     * Initializes and populates the popup menu.
     */
    public JPopupMenu buildPopupMenu(String[] settings) {
        return buildPopupMenu(settings, RESOURCES);
    }
}
