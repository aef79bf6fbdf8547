package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewWorksheetAction implements ActionListener {
    private final WmiStartupDialog owner;

    NewWorksheetAction(WmiStartupDialog owner) {
        this.owner = owner;
    };

	/**
	 * Records option 1 as the default document type, skips the default document on close and
	 * hides the dialog before running the command.
	 */
	public void actionPerformed(ActionEvent e)
	{
		WmiStartupDialog.setSelectedOption(owner, 1);

		WmiStartupDialog.setCreateNewDocOnClose(owner, false);
        WmiStartupDialog.closeStartupDialog();
		// Create a new worksheet.
		WmiCommand.invokeCommand("File.New.Wks");
	}
}
