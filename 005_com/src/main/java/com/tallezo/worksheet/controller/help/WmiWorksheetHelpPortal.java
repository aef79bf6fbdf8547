package com.tallezo.worksheet.controller.help;

/**
 * Opens the help portal topic. The protected constructor lets subclasses reuse it under another
 * command name.
 */
public class WmiWorksheetHelpPortal extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 2077683179937750643L;

	public WmiWorksheetHelpPortal() {
		this("Help.Resources.Portal");
	}

	protected WmiWorksheetHelpPortal(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "portal"; //$NON-NLS-1$
	}

}
