/*
 * Base chooser for worksheet file writes: it passes the command name and the application window
 * frame to its superclass, and resolves resources from one fixed bundle.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.worksheet.application.WmiWorksheet;

public class WmiWorksheetFileWriteChooser extends WmiFileWriteChooser {
	private static final long serialVersionUID = 0L;
	
	public static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

	protected WmiWorksheetFileWriteChooser(String command) {
        super(command, WmiWorksheet.getWindowFrame());
        
	}
    
    public String getResourcePath() {
        return RESOURCES;
    }
}
