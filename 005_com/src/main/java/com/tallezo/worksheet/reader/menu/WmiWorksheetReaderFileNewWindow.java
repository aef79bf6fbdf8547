package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiView;

import java.util.List;

public class WmiWorksheetReaderFileNewWindow extends WmiWorksheetReaderFileOpenInNewWindow {

	private static final long serialVersionUID = 8790856574172445747L;
	private static final String COMMAND_NAME = "ReaderFile.NewWindow";

	public WmiWorksheetReaderFileNewWindow() {
		super(COMMAND_NAME);
	}

	/**
	 * Returns the database files of the current view, or the default
	 * empty database file list when none are open, instead of
	 * prompting the user for a file.
	 */
	public List selectFiles(WmiView view){
		List files = getCurrentDBFiles(view);
		// An empty list is swapped for the default empty database file list, so the open never
		// receives an empty file list.
		return files.isEmpty() ? DEFAULT_EMPTY_DATABASE_FILE_LIST : files;
	}
	
	public int getMultipleOpenHow(WmiView view){
		return 1;
	}
	

}
