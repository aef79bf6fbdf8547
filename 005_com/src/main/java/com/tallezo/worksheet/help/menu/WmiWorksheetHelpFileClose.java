package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;

import java.awt.event.ActionEvent;

/**
 * Description: The worksheet "Close" help-related command.
 * Usage: Registered in the class constructor
 */
public class WmiWorksheetHelpFileClose extends WmiWorksheetHelpWindowCommand {
    
    /**
	 * The serial version ID 
	 */
    private static final long serialVersionUID = -7609623830719899854L;

	/**
     * Standard constructor.
     */
    public WmiWorksheetHelpFileClose() {
        super("HelpFile.CloseHelp");
    }
    
    /**
     * {@inheritDoc}
     */
    public void doCommand(ActionEvent ae) {
        // A null result, when the event does not belong to a database worksheet window, makes the
        // command do nothing.
        WmiDatabaseWorksheetFrameWindow window = getDatabaseWindow(ae);
        if (window != null) {
            window.closeWorksheetWindow(false);
        }
    }
}
