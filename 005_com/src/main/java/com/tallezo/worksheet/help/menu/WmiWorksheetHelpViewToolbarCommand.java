package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar;

/**
 * Description: The help toolbar visibility toggle command.
 *  Usage: Execute this command to view the toolbar or not.
 */
public class WmiWorksheetHelpViewToolbarCommand extends WmiWorksheetViewToolbar {

    /**
     * Constructor.
     */
    public WmiWorksheetHelpViewToolbarCommand() {
        super("HelpView.HelpToolBar");
    }

    /**
     * Returns the name of the property used to store if the help toolbar is shown or not.
     * The string returned by this method is used as both the key name when determining if a given
     * toolbar is shown as well as the name of the toolbar.
     * @return The property key name and the name of the toolbar.
     */
    protected String getPropertiesString() {
        // This string is both the property key and the toolbar name, so renaming it affects both
        // the stored visibility and the toolbar lookup.
        return "HelpToolBar";
    }

    /**
     * Returns the name of the menu resource bundle that is used when the component is toggled.
     */
    protected String getResourcePath() {
        // Toggling resolves its entries from the help window bundle.
        return WmiWorksheetHelpWindowCommand.getResourcePathName();
    }

}
