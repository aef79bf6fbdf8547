package com.tallezo.worksheet.controller.help;

/**
 * Opens the functions index topic. The protected constructor lets subclasses reuse it under
 * another command name.
 */
public class WmiWorksheetHelpCommands extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 2914799916127460376L;

	public WmiWorksheetHelpCommands() {
		super("Help.Resources.Commands");
	}

	protected WmiWorksheetHelpCommands(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "index,functions"; //$NON-NLS-1$
	}

}
