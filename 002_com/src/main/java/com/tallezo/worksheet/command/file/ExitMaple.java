package com.tallezo.worksheet.command.file;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * <b>ExitMaple</b> This <code>Command</code> can be used to exit this instance 
 * of Maple.
 * <p>
 **/
public class ExitMaple extends FileCommand
{
	public ExitMaple()
	{
		super("File.Exit", null);
	}

	/**
	 * Closes worksheets one at a time and stops at the first one that does not close, leaving the
	 * rest open.
	 */
	public void doCommand(ActionEvent e)
	{

		MapleApp instance = MapleApp.getInstance();
		Iterator allWorksheets = instance.getAllWorksheets(2, false);
		while (allWorksheets.hasNext()) {
			WorksheetWindow window = (WorksheetWindow) allWorksheets.next();
			// Each worksheet is brought forward before its close runs.
			instance.activateWindow(window.getName());
			if (!window.closeWorksheet()) {
				break;
			}
		}

		// Only exit if there are no other windows open.
		if (instance.getWorksheetCount(false) == 0) {
			MapleApp.exitInstance();
		}
	}

	public boolean isEnabled()
	{
		return true;
	}
}
