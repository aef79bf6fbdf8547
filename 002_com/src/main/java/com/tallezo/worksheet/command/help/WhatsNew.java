package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;

import java.awt.event.ActionEvent;

/**
 *  This command shows the "What's New" help page.
 *
 */
public class WhatsNew extends HelpCommand {

	public WhatsNew() {
		super("Help.What's New", null);
	}

	/**
	 * This opens the page without checking HelpManager.isInitialized(), unlike TopicSearch.
	 */
	public void doCommand(ActionEvent e) {
		HelpManager.showWhatsNew();
	}
}
