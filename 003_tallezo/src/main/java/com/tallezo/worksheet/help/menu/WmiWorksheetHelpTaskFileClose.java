/*
 * Closes the task browser: for the TaskFile.CloseBrowser command it finds the BrowseHelpDialog
 * that contains the event's source view and disposes it, and does nothing when none is found.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.help.dialog.BrowseHelpDialog;

import java.awt.event.ActionEvent;

public class WmiWorksheetHelpTaskFileClose extends WmiWorksheetHelpTaskWindowCommand {


	public WmiWorksheetHelpTaskFileClose() {
		super("TaskFile.CloseBrowser");
	}

	public void performAction(ActionEvent e) {
		BrowseHelpDialog dialog = getDialogFromEvent(e);

		if(dialog != null) {
			dialog.dispose();
		}
	}



}
