/*
 * Registers the key "Help.NextAlphabetically" with the short name "next"; running it only writes a
 * log line and changes nothing else.
 */
package com.tallezo.help.command;

import com.tallezo.util.CategorizedLogger;
import com.tallezo.worksheet.command.help.HelpCommand;

import java.awt.event.ActionEvent;

public class NextAlphabeticallyCommand extends HelpCommand {
    
    public NextAlphabeticallyCommand() {
        super("Help.NextAlphabetically", "next");
    }

    public void doCommand(ActionEvent e) {
        // stub
        new CategorizedLogger("help.NextAlphabeticallyCommand").info("doCommand: nextAlphabetically");
    }
}
