/*
 * Builds the help window's File menu from the HelpFile entries of the help window menu resources,
 * and registers that bundle's commands the first time any instance is created.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class HelpFileMenu extends ResourceMenu {
    private static boolean resourcesLoaded = false;

    /**
     * Creates a new <code>HelpFileMenu</code>
     */
    public HelpFileMenu() {
        super("HelpFile", WmiWorksheetHelpWindowCommand.getResourcePathName());

        // The static flag keeps later menus from registering the commands again, while populate
        // still runs for each instance.
        if (!HelpFileMenu.resourcesLoaded) {
            WmiCommand.registerCommands(this.getResourceBundle());

            HelpFileMenu.resourcesLoaded = true;
        }

        this.populate();
    }
}
