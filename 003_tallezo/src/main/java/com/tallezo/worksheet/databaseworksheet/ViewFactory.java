package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Contract for creating views that can be used in a WmiDatabaseWorksheetView.
 */
public interface ViewFactory {
	/**
	 * container is the enclosing view that will hold the created view for the topic.
	 */
	public WmiWorksheetView createView(HelpTopic topic, WmiWorksheetView container);
}
