/*
 * File-open command that always opens the chosen help database in a new window instead of the
 * active one.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.help.database.HelpDatabase;

public class WmiWorksheetReaderFileOpenInNewWindow extends WmiWorksheetReaderFileOpen
{
    public WmiWorksheetReaderFileOpenInNewWindow()
    {
        super("ReaderFile.OpenInNewWindow");
    }
    
    /**
     * Lets subclasses reuse this behaviour under a different resource key.
     */
    protected WmiWorksheetReaderFileOpenInNewWindow(String resName)
    {
        super(resName);
    }
	
	/**
	 * activeView is ignored, so the current view is never replaced.
	 */
	public void openDatabase(HelpDatabase db, WmiView activeView)
	{
		openDatabaseInNewWindow(db);
	}
}
