package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 * Shows the help page on using the help system.
 *
 */
public class UsingHelp extends HelpCommand {

	public UsingHelp() {
		super("Help.Using Help", null);
	}

	/**
	 * This opens the page without checking HelpManager.isInitialized(), unlike TopicSearch.
	 */
	public void doCommand(ActionEvent e) {
		HelpManager.showUsingHelp();
	}
}
