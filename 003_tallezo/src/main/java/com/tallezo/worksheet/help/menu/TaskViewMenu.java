/*
 * Builds the task browser's View menu from the TaskView entries of the task window resources. On
 * the first construction it registers that bundle's commands and creates seven zoom commands from
 * 50 to 400 percent.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class TaskViewMenu extends ResourceMenu {
    private static boolean resourcesLoaded = false;

    /**
     * Creates a new <code>TaskViewMenu</code>
     */
    public TaskViewMenu() {
        super("TaskView", WmiWorksheetHelpTaskWindowCommand.getResourcePathName());

        if (!TaskViewMenu.resourcesLoaded) {
            WmiCommand.registerCommands(this.getResourceBundle());

            // Register the zoom commands
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom50", 50) {
            };
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom75", 75) {
            };
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom100", 100) {
            };
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom150", 150) {
            };
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom200", 200) {
            };
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom300", 300) {
            };
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom400", 400) {
            };

            // The flag is set after registration, so later instances go straight to populate.
            TaskViewMenu.resourcesLoaded = true;
        }

        this.populate();
    }
}
