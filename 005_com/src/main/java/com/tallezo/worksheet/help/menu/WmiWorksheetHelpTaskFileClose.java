package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;

import java.awt.event.ActionEvent;

/**
 * Description: The worksheet "Close" help-related command.
 * Usage: Registered in the class constructor
 */
public class WmiWorksheetHelpTaskFileClose extends WmiWorksheetHelpTaskWindowCommand {

    /**
     * Constructor.
     */
    public WmiWorksheetHelpTaskFileClose() {
        super("TaskFile.CloseBrowser");
    }
    
    /**
     * {@inheritDoc}
     */
    public void doCommand(ActionEvent ae) {
    	// The result is null when the event source is not a help worksheet view; in that case
    	// nothing is closed.
    	WmiHelpBrowseTaskDialog window = getHelpBrowseTaskDialog(ae);
        if (window != null) {
        	window.dispose();
        }
    }
}
