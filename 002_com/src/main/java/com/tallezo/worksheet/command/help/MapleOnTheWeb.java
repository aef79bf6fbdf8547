package com.tallezo.worksheet.command.help;

import java.awt.event.ActionEvent;

/**
 * This class is the command for the "Maple on the Web" submenu itself. Its links are wired
 * separately by MapleHelpMenu.enableWebLinks.
 */
public class MapleOnTheWeb extends HelpCommand {

    public MapleOnTheWeb() {
        super("Help.Maple on the Web", null);
    }

    public void doCommand(ActionEvent e) {
        // don't do anything
    }

    public boolean isEnabled() {
        // This will never be enabled since it is just the submenu. It's
        // purpose is to fit into the menu, so that we can load it and
        // the fake items that go with it up.
        return false;
    }

}
