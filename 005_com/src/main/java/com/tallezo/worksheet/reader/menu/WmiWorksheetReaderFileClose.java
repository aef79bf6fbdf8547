/*
 * Closes the Reader database frame window that the action event came from.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;

import java.awt.event.ActionEvent;

public class WmiWorksheetReaderFileClose  extends WmiWorksheetReaderWindowCommand {

	private static final long serialVersionUID = -5598537390655825748L;

	private static final String COMMAND_NAME = "ReaderFile.CloseReader";
	
	public WmiWorksheetReaderFileClose() {
		super(COMMAND_NAME);
	}

	public void doCommand(ActionEvent e){
		WmiDatabaseWorksheetFrameWindow window = getDatabaseWindow(e);
		// When no database window is found for the event, nothing is closed.
		if (window != null) {
			window.closeWorksheetWindow(false);
		}
	}
	
}
