package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDocumentAction implements ActionListener {

    private final StartupDialog owner;

    NewDocumentAction(StartupDialog owner) {
        this.owner = owner;
    }

    ;

    /**
     * Records option 0 as selected, then hides the dialog and clears show-on-startup before
     * running the command.
     */
    public void actionPerformed(ActionEvent e) {
        StartupDialog.setSelectedOption(owner, 0);

        StartupDialog.setDialogVisible(owner, false);
        StartupDialog.setShowOnStartup(false);
		// Create a new document.
		WmiCommand.invokeCommand("File.New.Document");

	}
}
