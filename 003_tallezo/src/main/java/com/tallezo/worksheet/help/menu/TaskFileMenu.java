/*
 * Builds the task browser's File menu from the TaskFile entries of the task window menu resources,
 * and registers that bundle's commands the first time any instance is created.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class TaskFileMenu extends ResourceMenu {
    private static boolean resourcesLoaded = false;

    /**
     * Creates a new <code>TaskFileMenu</code>
     */
    public TaskFileMenu() {
        super("TaskFile", WmiWorksheetHelpTaskWindowCommand.getResourcePathName());

        // The static flag keeps later menus from registering the commands again, while populate
        // still runs for each instance.
        if (!TaskFileMenu.resourcesLoaded) {
            WmiCommand.registerCommands(this.getResourceBundle());

            TaskFileMenu.resourcesLoaded = true;
        }

        this.populate();
    }
}
