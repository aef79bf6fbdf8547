package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.menu.WmiWorksheetHelpTaskFileMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpTaskViewMenu;

import javax.swing.JMenuBar;

/**
 * Class that defines the help task menu bar.
 */
public class WmiHelpTaskMenuBar extends JMenuBar
{

    /**
     * Constructor.
     * 
     * @param parent Parent help window.
     */
    public WmiHelpTaskMenuBar(WmiHelpWindow parent)
    {
        // Add some menus to the menu bar
        add(new WmiWorksheetHelpTaskFileMenu());
        // Menus appear left to right in the order added: File, then View.
        add(new WmiWorksheetHelpTaskViewMenu());
    }
}
