package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewWorksheetAction implements ActionListener {
    private final StartupDialog owner;

    NewWorksheetAction(StartupDialog owner) {
        this.owner = owner;
    };

	/**
	 * Records option 1 as selected, then hides the dialog and clears show-on-startup before
	 * running the command.
	 */
	public void actionPerformed(ActionEvent e)
	{
		StartupDialog.setSelectedOption(owner, 1);

		StartupDialog.setDialogVisible(owner, false);
        StartupDialog.setShowOnStartup(false);
		// Create a new worksheet.
		WmiCommand.invokeCommand("File.New.Wks");
	}
}
