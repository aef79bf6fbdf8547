/*
 * Base for the task browser commands. It binds subclasses to the task window menu bundle through
 * getResourceName and gives them a helper that maps an action event back to its dialog.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.dialog.BrowseHelpDialog;

import java.awt.event.ActionEvent;

public abstract class WmiWorksheetHelpTaskWindowCommand extends WmiWorksheetHelpCommand {

    public static String getResourceBundle() {
        return "com.tallezo.worksheet.help.menu.resources.HelpTaskWindowMenus";
    }

    protected WmiWorksheetHelpTaskWindowCommand(String commandKey) {
        super(commandKey);
    }

    /**
     * Returns the source view's container cast to BrowseHelpDialog, or null when the source is not
     * a WmiHelpWorksheetView. A non-null container of another type makes the cast throw
     * ClassCastException.
     */
    public static BrowseHelpDialog getDialogFromEvent(ActionEvent event) {

        BrowseHelpDialog dialog = null;

        Object source = event.getSource();

        if (source instanceof WmiHelpWorksheetView) {
            WmiHelpWorksheetView worksheetView = (WmiHelpWorksheetView) source;
            dialog = (BrowseHelpDialog) worksheetView.getContainer();
        }
        return dialog;
    }

    protected String getResourceName() {
        return getResourceBundle();
    }


}
