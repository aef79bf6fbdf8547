package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Supports implementation for the "Help -> Help Topic Search" menu
 * command.
 *
 */
public class TopicSearch extends HelpCommand {
	
	public TopicSearch() {
		super("Help.Topic Index", "help");
	}
	
	public void doCommand(ActionEvent e) {
        // If the help system is not initialized, the search is skipped and only a beep is given.
        if (HelpManager.isInitialized()) {
            HelpManager.topicSearch();
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
	}
	
}
