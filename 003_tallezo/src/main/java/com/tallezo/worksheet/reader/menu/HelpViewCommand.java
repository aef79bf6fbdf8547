/*
 * Builds the help window's View menu from the HelpWindowMenus bundle. Registering the bundle's
 * commands and creating seven zoom commands, from 50 to 400, happen only on the first
 * construction.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpZoomCommand;

public class HelpViewCommand extends ResourceMenu
{
    /**
     * Shared by every instance, so command registration and zoom command creation run once per
     * class load rather than once per menu.
     */
    private static boolean bundleLoaded = false;

    /** 
     *  Constructs a new Help | View Menu Command
     */
    public HelpViewCommand()
    {
        super("HelpView", "com.tallezo.worksheet.reader.menu.resources.HelpWindowMenus");
        if (!bundleLoaded) {
            WmiCommand.registerCommands(getResourceBundle());
            //
            //create the zoom commands once
            //
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom50", 50){};
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom75", 75){};
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom100", 100){};
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom150", 150){};
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom200", 200){};
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom300", 300){};
            new WmiWorksheetHelpZoomCommand("HelpView.Zoom.Zoom400", 400){};
            bundleLoaded = true;
        }
        // Runs on every construction, so each new menu gets its own items even after the one-time
        // setup is skipped.
        populate();
    }

}
