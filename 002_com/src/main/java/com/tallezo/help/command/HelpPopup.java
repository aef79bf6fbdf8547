/*
 * Supplies the help window's context menu: it is named "help", lists a single copy-examples entry,
 * and builds its labels from the edit resource bundle.
 */
package com.tallezo.help.command;

import com.tallezo.worksheet.command.MaplePopupMenu;

import javax.swing.JPopupMenu;

public class HelpPopup extends MaplePopupMenu {

    private static JPopupMenu popup;

    private static final String[] MENU_ITEMS = { "Edit.Copy Examples" };
    private static final String RESOURCES = "com.tallezo.help.command.edit.resources.Edit";

    public HelpPopup() {
        super("help");
    }

    protected String[] getMenuList() {
        return MENU_ITEMS;
    }

    /**
     * Always passes the fixed edit bundle path, whatever items are given.
     */
    public JPopupMenu buildPopupMenu(String[] menuItems) {
        return buildPopupMenu(menuItems, RESOURCES);
    }
}
