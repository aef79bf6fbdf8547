/*
 * Command that closes the active worksheet window; it is enabled only while WorksheetPane reports
 * an active worksheet.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class CloseWorksheet extends FileCommand
{
	public CloseWorksheet()
	{
		super("File.Close", "close");
	}

	public boolean isEnabled()
	{
		return (WorksheetPane.getActiveWorksheet() != null);
	}

	public void doCommand(ActionEvent e)
	{
		// The window is looked up again through MapleApp, so a null window is skipped and nothing
		// happens.
		WorksheetWindow window = MapleApp.getInstance().getActiveWorksheet();
		if (window != null) {
			window.closeWorksheet();
		}
	}

}
