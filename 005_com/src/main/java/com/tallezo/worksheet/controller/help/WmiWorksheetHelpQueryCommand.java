package com.tallezo.worksheet.controller.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.event.ActionEvent;

/**
 * Base class for commands that open one fixed help topic; subclasses supply only getTopicName.
 */
public abstract class WmiWorksheetHelpQueryCommand extends WmiWorksheetHelpCommand {

	private static final long serialVersionUID = 1L;

    public WmiWorksheetHelpQueryCommand(String commandName) {
        super(commandName);
        // Every help query command registers this queueable command through this constructor.
        this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }

	protected abstract String getTopicName();
	
	/**
	 * Removes the given value from the comma separated list stored under
	 * the given help property key, and reloads the help windows if the
	 * list changed.
	 * @param propertyKey
	 * @param value
	 */
	public static void doNotExcludeItem(String propertyKey, String value){
		WmiWorksheetProperties worksheetProps = WmiWorksheet.getInstance().getProperties();
		// read the excluded types for the given key
		String helpTypesExcluded = worksheetProps == null ? null : worksheetProps.getProperty("Help", propertyKey, true);
		if(helpTypesExcluded != null){
			// Matching is by substring, so the value is removed wherever it occurs. "Help
			// Page,Task" becomes ",Task", then "Task"; "A,Help Page,B" becomes "A,,B", then "A,B".
			if(helpTypesExcluded != null && helpTypesExcluded.contains(value)){
				// remove the excluded value
				String filteredString = helpTypesExcluded.replace(value, "").replace(",,", ",");
				if(filteredString.endsWith(",")){
					filteredString = filteredString.substring(0, filteredString.length()-1);
				}
				if(filteredString.startsWith(",")){
					filteredString = filteredString.substring(1, filteredString.length());
				}
				// The property is written and the help windows are reloaded only when the value
				// was present.
				worksheetProps.setProperty("Help", propertyKey, filteredString, true);
				WmiHelpManager hm = WmiHelpManager.getInstance();
				hm.reloadHelpWindows();
			}
		}
	}
	
	/**
	 * Makes sure help pages are not excluded from display, then displays
	 * the help page for this command's topic.
	 */
	public void doCommand(ActionEvent e) {
		// Help pages are re-enabled first, so the topic still displays if the user had excluded
		// them.
		WmiWorksheetHelpQueryCommand.doNotExcludeItem("HelpPageTypesExcluded", "Help Page");
		WmiHelpManager.getInstance().displayHelpPage(getTopicName());
	}

}
