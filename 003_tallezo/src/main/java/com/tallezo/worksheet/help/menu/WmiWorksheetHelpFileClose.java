package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;

import java.awt.event.ActionEvent;

/**
 * Command that closes the database worksheet help window.
 */
public class WmiWorksheetHelpFileClose extends WmiWorksheetHelpWindowCommand {
    /**
     * Creates a new <code>WmiWorksheetHelpFileClose</code>
     */
    public WmiWorksheetHelpFileClose() {
        super("HelpFile.CloseHelp");
    }

    /**
     * Invoked when an action is performed.
     * 
     * @param e the event to be processed
     */
    public void performAction(ActionEvent e) {
        // Looks up the help frame behind the event. When there is none, nothing is closed.
        DatabaseHelpFrame worksheetFrame = getDatabaseWorksheetView(e);
        if (worksheetFrame != null) {
            worksheetFrame.close(false);
        }
    }
}
