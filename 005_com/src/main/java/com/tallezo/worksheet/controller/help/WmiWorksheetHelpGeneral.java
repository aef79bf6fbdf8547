package com.tallezo.worksheet.controller.help;

/**
 * Opens the main worksheet help topic. Input stays enabled.
 */
public class WmiWorksheetHelpGeneral extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 4149958330261774270L;
	
	public WmiWorksheetHelpGeneral() {
		super("Help.General");
	}

	public boolean isInputEnabled() {
		return true;
	}
	
	/**
	 * Returns the help topic to display.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		return "worksheet,help"; //$NON-NLS-1$
	}

}
