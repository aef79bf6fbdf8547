package com.tallezo.worksheet.controller.help;

/**
 * Opens the packages index topic. The protected constructor lets subclasses reuse it under another
 * command name.
 */
public class WmiWorksheetHelpPackages extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = -4123269391736995901L;

	public WmiWorksheetHelpPackages() {
		this("Help.Resources.Packages");
	}

	protected WmiWorksheetHelpPackages(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "index,package"; //$NON-NLS-1$
	}

}
