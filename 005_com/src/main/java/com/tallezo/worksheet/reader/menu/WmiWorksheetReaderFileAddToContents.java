/*
 * Opens files by adding them to the current view's database files rather than replacing them.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiView;

import java.util.List;

public class WmiWorksheetReaderFileAddToContents extends WmiWorksheetReaderFileOpen {

	private static final long serialVersionUID = -351427071961056129L;
	
	private static final String COMMAND_NAME = "ReaderFile.AddToContents";

	public WmiWorksheetReaderFileAddToContents() {
		super(COMMAND_NAME);		
	}
	
	public List selectFiles(WmiView view) {
		List selectedFiles = super.selectFiles(view); 
		List dbFiles = getCurrentDBFiles(view);
		// The current files come first and the chosen ones follow. Then one copy of the
		// empty-database placeholder is removed.
		dbFiles.addAll(selectedFiles);
		dbFiles.remove(DEFAULT_EMPTY_DATABASE_FILE);
		return dbFiles;
	}

	public int getMultipleOpenHow(WmiView view) {
		return 1;
	}
}
