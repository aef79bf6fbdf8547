package com.tallezo.worksheet.controller.help;

/**
 * Displays help for Resources.Tour
 *
 */
public class WmiWorksheetHelpTour extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 4718402607003909237L;
	public WmiWorksheetHelpTour() {
		super("Help.Tour");
	}
	
	/**
	 * Lets subclasses reuse the Tour topic lookup under their own command name.
	 */
	protected WmiWorksheetHelpTour(String commandName) {
		super(commandName);
	}

	/**
	 * Derived classes can change this
	 * 
	 */
	protected String getTopicName() {
		return "Tour,index";
	}

}
