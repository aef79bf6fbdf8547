package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDocumentAction implements ActionListener {

    private final WmiStartupDialog owner;

    NewDocumentAction(WmiStartupDialog owner) {
        this.owner = owner;
    }

    ;

    /**
     * Records option 0 as the default document type, skips the default document on close and
     * hides the dialog before running the command.
     */
    public void actionPerformed(ActionEvent e) {
        WmiStartupDialog.setSelectedOption(owner, 0);

        WmiStartupDialog.setCreateNewDocOnClose(owner, false);
        WmiStartupDialog.closeStartupDialog();
		// Create a new document.
		WmiCommand.invokeCommand("File.New.Document");

	}
}
