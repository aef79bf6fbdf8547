package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.menu.TaskFileMenu;
import com.tallezo.worksheet.help.menu.TaskViewMenu;

import javax.swing.JMenuBar;

/**
 * In order to provide a way to associate the help menu bar with the help
 * task windows this subclass was implemented
 */
public class WmiHelpTaskMenuBar extends JMenuBar {

    public WmiHelpTaskMenuBar(HelpHost owner) {
        // Task windows get only File and View menus; the owner is not used.
        super();

        // File menu
        add(new TaskFileMenu());

        // View menu
        add(new TaskViewMenu());
    }

}
