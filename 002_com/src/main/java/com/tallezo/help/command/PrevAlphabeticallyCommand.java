/*
 * Registers the key "Help.PrevAlphabetically" with the short name "prev"; running it only writes a
 * log line and changes nothing else.
 */
package com.tallezo.help.command;

import com.tallezo.util.CategorizedLogger;
import com.tallezo.worksheet.command.help.HelpCommand;

import java.awt.event.ActionEvent;

public class PrevAlphabeticallyCommand extends HelpCommand {
    
    public PrevAlphabeticallyCommand() {
        super("Help.PrevAlphabetically", "prev");
    }

    public void doCommand(ActionEvent e) {
        // stub
        new CategorizedLogger("help.PrevAlphabeticallyCommand").info("doCommand: prevAlphabetically");
    }
}
