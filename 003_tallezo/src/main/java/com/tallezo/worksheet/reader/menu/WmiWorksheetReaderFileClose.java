/*
 * Closes the reader window tied to the event by calling close(false) on its database help frame;
 * if no frame is found, nothing happens.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;

import java.awt.event.ActionEvent;

public class WmiWorksheetReaderFileClose
    extends WmiWorksheetReaderWindowCommand {

    public WmiWorksheetReaderFileClose() {
        super("ReaderFile.CloseReader");
    }

    public void performAction(ActionEvent e) {
        DatabaseHelpFrame maple = getDatabaseWorksheet(e);
        if (maple != null) {
            maple.close(false);
        }
    }
}
