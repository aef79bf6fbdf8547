/*
 * Command for the Quick Tour item: runs the superclass command first, then asks HelpManager to
 * show the quick tour.
 */
package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

public class QuickTour extends HelpExampleWorksheetCommand {

    public QuickTour() {
        super("Help.New Users.Quick Tour", null);
    }

    public void doCommand(ActionEvent e) {
        super.doCommand(e);
        HelpManager.showQuickTour();
    }
}
