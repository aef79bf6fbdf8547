package com.tallezo.worksheet.controller.help;

/**
 * Opens the tasks topic. The protected constructor lets subclasses reuse it under another command
 * name.
 */
public class WmiWorksheetHelpTasks extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 1045948476835374470L;

	public WmiWorksheetHelpTasks() {
		this("Help.Resources.Tasks");
	}

	protected WmiWorksheetHelpTasks(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "worksheet,help,tasks"; //$NON-NLS-1$
	}

}
