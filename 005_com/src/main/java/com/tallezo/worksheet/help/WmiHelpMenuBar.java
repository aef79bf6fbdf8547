/*
 * Builds the help window's menu bar from five menus, laid out left to right in the order they are
 * added, with only the edit and history menus given the window.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpEditMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpFileMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpHistoryMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpViewMenu;

import javax.swing.JMenuBar;

public class WmiHelpMenuBar extends JMenuBar
{

    public WmiHelpMenuBar(WmiHelpWindow window)
    {
        // Add order sets the on-screen order, so reordering these calls moves the menus.
        add(new WmiWorksheetHelpFileMenu());
        add(new WmiWorksheetHelpEditMenu(window));
        add(new WmiWorksheetHelpViewMenu());
        add(new WmiWorksheetHelpHistoryMenu(window));
        add(new WmiWorksheetHelpMenu());
    }

}
