/*
 * Command for the Full Tour item: runs the superclass command first, then asks HelpManager to show
 * the new users tour.
 */
package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

public class NewUsersTour extends HelpExampleWorksheetCommand {

    public NewUsersTour() {
        super("Help.New Users.Full Tour", null);
    }

    public void doCommand(ActionEvent e) {
        super.doCommand(e);
        HelpManager.showNewUsersTour();
    }
}
