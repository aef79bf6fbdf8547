package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

/**
 * This class handles the ordered (via a command) exit of the application
 */
public class WmiWorksheetFileExit extends WmiWorksheetFileCommand {

    public WmiWorksheetFileExit() {
        super("File.Exit");
    }

    /**
     * Exits the whole application, not just the current worksheet.
     */
    public void actionPerformed(ActionEvent event) {
        WorksheetApplication.exit();
    }

    /**
     * Always enabled, even with no worksheet view.
     */
    public boolean isEnabled(WmiView view) {
        return true;
    }
}
