package com.tallezo.worksheet.controller.help;

/**
 * Opens the user manual contents. The protected constructor lets subclasses reuse it under another
 * command name.
 */
public class WmiWorksheetHelpManual extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = -5037992855372214746L;

	public WmiWorksheetHelpManual() {
		this("Help.Resources.Manuals.Manual");
	}

	protected WmiWorksheetHelpManual(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "UserManual,Contents"; //$NON-NLS-1$
	}

}
