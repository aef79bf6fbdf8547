package com.tallezo.worksheet.controller.help;

/**
 * Opens the resources overview topic. The protected constructor lets subclasses reuse it under
 * another command name.
 */
public class WmiWorksheetHelpIndex extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 1126586522185561253L;

	public WmiWorksheetHelpIndex() {
		this("Help.Resources.Index");
	}

	protected WmiWorksheetHelpIndex(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "worksheet,help,MapleResources"; //$NON-NLS-1$
	}

}
