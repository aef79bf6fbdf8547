package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.ValidatingFileChooser;
import com.tallezo.worksheet.application.WorksheetApplication;

/**
 * File dialog of the worksheet application whose resources come from the
 * File controller bundle.
 * 
 */
public class FileResourceDialog extends ValidatingFileChooser{

	/**
	 * The parent is always the application object. dialogName is passed through unchanged.
	 */
	protected FileResourceDialog(String dialogName) {
		super(dialogName, WorksheetApplication.getApplication());
	}

	/**
	 * Returns the resource bundle of the File controller.
	 */
	public String getBundleName() {
		// This is the same bundle used by the mail dialogs in this package.
		return "com.tallezo.worksheet.controller.file.resources.File";
	}
	
}
