package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.ValidatingFileChooser;
import com.tallezo.worksheet.application.WmiWorksheet;

/**
 * File dialog of the worksheet application whose resources come from the
 * File controller bundle.
 * 
 */
public class FileResourceDialog extends ValidatingFileChooser{

	/**
	 * The parent is the main application frame. dialogName is passed through unchanged.
	 */
	protected FileResourceDialog(String dialogName) {
		super(dialogName, WmiWorksheet.getWindowFrame());
	}

	/**
	 * Returns the resource bundle of the File controller.
	 */
	public String getBundleName() {
		// This is the same bundle used by the mail dialogs in this package.
		return "com.tallezo.worksheet.controller.file.resources.File";
	}
	
}
