/*
 * Registers the key "Help.Parent" with the short name "parent"; running it logs the request, then
 * delegates to HelpManager.showParent.
 */
package com.tallezo.help.command;

import com.tallezo.help.HelpManager;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.worksheet.command.help.HelpCommand;

import java.awt.event.ActionEvent;

public class ParentCommand extends HelpCommand {

    public ParentCommand() {
        super("Help.Parent", "parent");
    }

    public void doCommand(ActionEvent e) {
        new CategorizedLogger("help.ParentCommand").info("doCommand: showParent");
        HelpManager.showParent();
    }
}
