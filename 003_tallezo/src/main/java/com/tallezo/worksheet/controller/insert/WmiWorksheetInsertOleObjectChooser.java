/*
 * Offers a file dialog limited to a set of office and image extensions and shows it as soon as it
 * is built. The starting directory comes from a stored preference, and acceptFile writes the
 * directory of the accepted file back to that preference. The accepted file is kept in a field
 * that callers read through getChosenFile after construction.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.Toolkit;
import java.io.File;

public class WmiWorksheetInsertOleObjectChooser extends ResourceFileChooser {
	
	private static final String[] allExtensions = {"xls", "doc", "ppt", "bmp", "csv", "xlt", "xlw", "rtf", "dot"};
	private static final String[] excelExtensions = {"xls", "csv", "xlt", "xlw"};
	private static final String[] wordExtensions = {"doc", "rtf", "dot"};
	/**
	 * Stays null unless acceptFile receives an existing file.
	 */
	private File selectedFile = null;

	protected WmiWorksheetInsertOleObjectChooser() {
		
		super("Insert_Object");
		ExtensionFileFilter allFilter = new ExtensionFileFilter(allExtensions, "All Object Formats");
		this.addChoosableFileFilter(allFilter);
		ExtensionFileFilter filter = new ExtensionFileFilter(excelExtensions, "MS Excel");
		this.addChoosableFileFilter(filter);
		filter = new ExtensionFileFilter(wordExtensions, "MS Word");
		this.addChoosableFileFilter(filter);
		filter = new ExtensionFileFilter("ppt", "MS Powerpoint");
		this.addChoosableFileFilter(filter);
		filter = new ExtensionFileFilter("bmp", "Image");
		this.addChoosableFileFilter(filter);
		// Makes the filter covering every listed extension the one selected at first.
		this.setFileFilter(allFilter);
		
		WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
		if (prefs != null) {
			String path = prefs.getProperty("Files",
	            "Insert", true);
	        // A missing or empty stored path leaves the chooser's default directory in place.
	        if (path != null && path.length() > 0) {
	        	this.setCurrentDirectory(new File(path));
	        }
		}
		
		this.showDialog(WmiWorksheet.getWindowFrame(), localize("Load_Object"));
		
	}

	protected boolean acceptFile(File file) {
		
		boolean success = true;
		String name;
		
		// A null or missing file causes a beep and a false result, and the stored file is left
		// unchanged.
		if (file != null && file.exists()) {
        	selectedFile = file;
            name = file.getAbsolutePath();
            WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
            if (prefs != null) {
                // Strips the file name to keep the directory, for example "/docs/a.xls" minus
                // "a.xls" gives "/docs/" with its trailing separator.
                prefs.setProperty("Files",
                              "Insert", name.substring(0, name.length() - file.getName().length()), true);
            }
		} else {
			Toolkit.getDefaultToolkit().beep();
			success = false;
		}
		
		return success;
		
	}

	public String getBundleName() {
		return "com.tallezo.worksheet.controller.insert.resources.Insert";
	}

	static File getChosenFile(WmiWorksheetInsertOleObjectChooser chooser) {
		return chooser.selectedFile;
	}

}
