package com.tallezo.worksheet.help;

import com.tallezo.worksheet.controller.help.HelpMenu;
import com.tallezo.worksheet.help.menu.HelpEditMenu;
import com.tallezo.worksheet.help.menu.HelpFileMenu;
import com.tallezo.worksheet.help.menu.HelpHistoryMenu;
import com.tallezo.worksheet.help.menu.HelpViewMenu;

import javax.swing.JMenuBar;

/**
 * In order to provide a way to associate the help menu bar with the help
 * windows this subclass was implemented. The help menus are contextual and make
 * use of the information provided by the owner for customization
 */
public class WmiHelpMenuBar extends JMenuBar {

    public WmiHelpMenuBar(HelpHost owner) {
        super();

        // File menu
        add(new HelpFileMenu());
        // Edit menu
        add(new HelpEditMenu(owner));
        // View menu
        add(new HelpViewMenu());
        // History
        add(new HelpHistoryMenu(owner));
        // Help menu
        add(new HelpMenu());
    }
}
