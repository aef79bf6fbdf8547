package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;

import java.awt.event.ActionEvent;

/**
 * Help query command that queries the help system for demonstrations.
 */
public class WmiWorksheetToolsDemonstrationsCommand extends WmiWorksheetHelpQueryCommand {
	
	private static final long serialVersionUID = 6597319209743923393L;
	
	public static final String RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";
	
	private static final String TOPIC = "Demonstrations";
	
	public WmiWorksheetToolsDemonstrationsCommand() {
		super("Tools.Demonstrations");
	}

	/**
	 * Returns the topic name of the help query command.
	 * 
	 * @return the topic name of the help query command.
	 */
	protected String getTopicName() {
		// Help searches use this topic.
		return TOPIC;
	}

	/**
	 * Returns the resource path, which is the location of the resource package.
	 * 
	 * @return the resource path, which is the location of the resource package.
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}
	
	/**
	 * Executes the help query command.
	 */
	public void doCommand(ActionEvent e){
		//Stop excluding MathApp pages from the help page types
		//shown during the help search.
		doNotExcludeItem("HelpPageTypesExcluded", "MathApp");
		// The exclusion is changed before the inherited query runs, so it applies to this query.
		super.doCommand(e);
	}

}
