/*
 * Closes every window through the application's window manager, whichever view fired the event.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

public class WmiWorksheetReaderFileCloseAll
    extends WmiWorksheetReaderWindowCommand {

    public WmiWorksheetReaderFileCloseAll() {
        super("ReaderFile.CloseAll");
    }

    public void performAction(ActionEvent e) {
        WorksheetApplication.getInstance().getWindowManager().closeAll();
    }
}
