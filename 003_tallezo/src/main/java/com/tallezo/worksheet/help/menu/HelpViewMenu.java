/*
 * Builds the help window's View menu from the HelpView resource entries. On the first construction
 * it registers the bundle's commands and creates seven zoom commands covering 50 to 400 percent,
 * then sets a static flag so that later instances only populate.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

/**
 * The View menu in the Help Worksheet Browser.
 */
public class HelpViewMenu extends ResourceMenu {
    private static boolean resourcesLoaded = false;

    /**
     * Creates a new <code>HelpViewMenu</code>
     */
    public HelpViewMenu() {
        super("HelpView", WmiWorksheetHelpWindowCommand.getResourcePathName());

        if (!HelpViewMenu.resourcesLoaded) {
            WmiCommand.registerCommands(this.getResourceBundle());

            // Register the zoom commands
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom50", 50) {
            };
            // Each constructor takes a command key and a zoom percent, so the Zoom75 key sets a
            // zoom level of 75.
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

            // The flag is set only after all the commands exist, so a later instance skips the
            // whole block.
            HelpViewMenu.resourcesLoaded = true;
        }

        // Populating comes after registration, so the menu entries are built once the commands are
        // in place.
        this.populate();
    }


}
