/*
 * Closes all worksheet windows through the worksheet manager's shutdown path, whichever window
 * fired the command.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

public class WmiWorksheetReaderFileCloseAll extends WmiWorksheetReaderWindowCommand {

	private static final long serialVersionUID = 2739967387582254800L;
	private static final String COMMAND_NAME = "ReaderFile.CloseAll";

	public WmiWorksheetReaderFileCloseAll() {
		super(COMMAND_NAME);
	}

	public void doCommand(ActionEvent e){
		// The event is not used.
		WmiWorksheet.getInstance().getWorksheetManager().closeWindowsForShutdown();
	}

}
