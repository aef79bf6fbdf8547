/*
 * Quits the application through the worksheet singleton.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileExit extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0;
    
    public static final String COMMAND_NAME = "File.Exit";

    public WmiWorksheetFileExit() {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) {
        // Delegates the whole shutdown to the application.
        WmiWorksheet.exitInstance();
    }

    public boolean isEnabled(WmiView activeView) {
        // Always on, even without an active view.
        return true;
    }

}
