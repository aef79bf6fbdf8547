package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar;

/**
 * Toggles the visibility of the tool bar in the help worksheet.
 */
public class WmiWorksheetHelpViewToolbarCommand extends WmiWorksheetViewToolbar {
    /**
     * Creates a new <code>WmiWorksheetHelpViewToolbarCommand</code>
     */
    public WmiWorksheetHelpViewToolbarCommand() {
        super("HelpView.HelpToolBar");
    }

    /**
     * The option name for the help tool bar.
     */
    protected String getOptionName() {
        // The option name the toolbar base class uses for the help toolbar.
        return "HelpToolBar";
    }

    /**
     * The resource bundle this command belongs to.
     */
    protected String getResourceName() {
        // Resolves resources from the help window menu bundle instead of the worksheet's.
        return WmiWorksheetHelpWindowCommand.getResourceBundle();
    }
}
