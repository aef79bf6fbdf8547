/*
 * Builds the HelpFile menu from the help window command's resource path, registering the bundle's
 * commands before the menu is built.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

public class WmiWorksheetHelpFileMenu extends WmiMenu
{
    private static boolean commandsInitialized = false;

    public WmiWorksheetHelpFileMenu()
    {
        super("HelpFile", WmiWorksheetHelpWindowCommand.getResourcePathName());

        // The static flag limits registration to the first construction; later instances skip it.
        if (!commandsInitialized) {
            WmiCommand.registerCommands(getMenuResourceBundle());
            commandsInitialized = true;
        }

        buildMenu();
    }
}
