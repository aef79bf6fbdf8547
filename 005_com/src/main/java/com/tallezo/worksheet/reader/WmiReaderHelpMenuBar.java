/*
 * Builds the reader's help-window menu bar: File, Edit, View, History and Help menus, from left to
 * right, with Edit and History tied to the given help window. The startup strategy registers this
 * class as the menu bar class for help frames.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpEditMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpFileMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpHistoryMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderHelpMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderHelpViewMenu;

import javax.swing.JMenuBar;

public class WmiReaderHelpMenuBar extends JMenuBar 
{

    private static final long serialVersionUID = 6837729988171796350L;

    public WmiReaderHelpMenuBar(WmiHelpWindow window)
    {
        super();
        add(new WmiWorksheetHelpFileMenu());
        add(new WmiWorksheetHelpEditMenu(window));
        add(new WmiWorksheetReaderHelpViewMenu());
        add(new WmiWorksheetHelpHistoryMenu(window));
        add(new WmiWorksheetReaderHelpMenu());
    }
}
