package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand.AutoCommandSuggestionRetriever;

/**
 * This class is used to update the currently edited
 * popup menu with the relevant information, and done
 * in a synchronized way, so that it does not interfere
 * with the kernel thread. 
 *  
 */
public class WmiAutoCompletePopupUpdater implements Runnable {

	private AutoCommandSuggestionRetriever completed;
	private String completion;
	private String completionSuffix;
	
	
	public WmiAutoCompletePopupUpdater(AutoCommandSuggestionRetriever completed, 
			String completion, String completionSuffix)
	{
		this.completed = completed;
		this.completion = completion;
		this.completionSuffix = completionSuffix;
	}

	/**
	 * Scheduled through invokeLater by the monitor. Any existing popup is removed before the new
	 * one is created.
	 */
	public void run() 
	{
		//kill any popups that have been loaded
		WmiAutoCompletePopup.killAutoCompletePopup();
		WmiWorksheetToolsCompleteCommand.createAutoCompletePopup(completion, completionSuffix,
				 completed.getUserInputedPrefixLength(), completed.getWorksheetView());
	}
}
