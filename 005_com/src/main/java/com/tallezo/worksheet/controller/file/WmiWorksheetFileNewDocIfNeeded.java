/*
 * A command registered as "File.New.DocIfNeeded" whose action passes document creation to
 * WmiWorksheetFileNewDocument.newDocument with both flags set to true; its protected constructor
 * lets subclasses reuse that action under another command name.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileNewDocIfNeeded extends WmiWorksheetFileNew {

	private static final long serialVersionUID = 0L;

	private static String COMMAND_NAME = "File.New.DocIfNeeded";
	
	public WmiWorksheetFileNewDocIfNeeded() {
		super(COMMAND_NAME);
	}

	protected WmiWorksheetFileNewDocIfNeeded(String cmdName) {
		super(cmdName);
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Let WmiWorksheetFileNewDocument create the new document.
		WmiWorksheetFileNewDocument.newDocument(true, true);
	}
}
