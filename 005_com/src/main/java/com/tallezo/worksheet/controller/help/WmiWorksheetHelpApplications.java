package com.tallezo.worksheet.controller.help;

/**
 * Opens the applications and examples topic. The protected constructor lets subclasses supply
 * their own command name.
 */
public class WmiWorksheetHelpApplications extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = -5838666224269010095L;

	public WmiWorksheetHelpApplications() {
		this("Help.Resources.Applications");
	}

	protected WmiWorksheetHelpApplications(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "worksheet,help,appsexamples"; //$NON-NLS-1$
	}

}
