package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;

/**
 * Open command whose every path ends in a new Reader window, including the one-window and
 * single-file choices.
 */
public class WmiWorksheetReaderFileOpenInNewWindow extends WmiWorksheetReaderFileOpen {

	/** Java serialVersionUID.*/
	private static final long serialVersionUID = -3340460550385724740L;
	
	/** registered command name */
    private static final String COMMAND_NAME = "ReaderFile.OpenInNewWindow"; //$NON-NLS-1$

	/**
	 * Constructor
	 */	
	public WmiWorksheetReaderFileOpenInNewWindow() {
		super(COMMAND_NAME);
	}
	
	protected WmiWorksheetReaderFileOpenInNewWindow(String commandName) {
		super(commandName);
	}
	
	/**
	 * Opens the given <code>db</code> always in a new window; this overrides
	 * the parent's implementation so that the <code>view</code> is never
	 * taken into account.
	 * 
	 * @param db
	 * @param view
	 */
	public void openDatabase(WmiHelpDatabase db, WmiView view) {
		
		// The view is ignored, so the source window's database is never replaced.
		this.openDatabaseInNewWindow(db);
	}
}
