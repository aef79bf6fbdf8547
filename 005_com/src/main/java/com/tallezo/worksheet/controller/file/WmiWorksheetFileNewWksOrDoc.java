/*
 * Opens either a new worksheet or a new document, based on the integer option Default Document
 * Type in the Options section of the application properties; any non-zero value picks a worksheet.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileNewWksOrDoc extends WmiWorksheetFileNew {
	private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "File.New.WksOrDoc";

    /**
     * Lets subclasses register this behaviour under their own command name.
     */
    protected WmiWorksheetFileNewWksOrDoc( String commandName ){
        super(commandName);
    }

    public WmiWorksheetFileNewWksOrDoc() {
        super(COMMAND_NAME);
    }

    
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The default document type option decides whether a
		// worksheet (non-zero) or a document (zero) is opened.
		int docType = 0;
		WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        if (properties != null) {
            docType = properties.getPropertyAsInt("Options", "Default Document Type", false, 0); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (docType != 0) {
            // Both branches pass a docId of -1, unlike the shorter overloads, which pass 0.
            WmiWorksheetFileNewWorksheet.newWorksheet(false, true, false, true, true, null, -1);
        } else {
            WmiWorksheetFileNewDocument.newDocument(false, true, false, true, null, -1);
        }
	}
}
