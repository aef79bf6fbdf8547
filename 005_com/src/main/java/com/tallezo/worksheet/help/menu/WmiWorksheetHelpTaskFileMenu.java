/*
 * Builds the TaskFile menu from the task window command's resource path, registering the bundle's
 * commands before the menu is built.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * Implementation of the "File" menu for task browser Help windows
 * 
 */
public class WmiWorksheetHelpTaskFileMenu extends WmiMenu
{
    /**
     * Shared by every instance of this class and kept apart from the HelpFile menu's flag, so each
     * menu's bundle is registered once.
     */
    private static boolean commandsInitialized = false;

    public WmiWorksheetHelpTaskFileMenu()
    {
        super("TaskFile", WmiWorksheetHelpTaskWindowCommand.getResourcePathName());

        if (!commandsInitialized)
        {
            WmiCommand.registerCommands(getMenuResourceBundle());
            commandsInitialized = true;
        }

        // Runs for every instance, whether or not registration was skipped.
        buildMenu();
    }
}
