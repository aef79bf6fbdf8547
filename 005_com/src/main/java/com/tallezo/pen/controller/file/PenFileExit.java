/*
 * Exits the application by asking the document manager to close every document window, and calls
 * System.exit(0) only when that call reports the exit may continue.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.application.PenDocumentManager;

import java.awt.event.ActionEvent;

/* 
 *  The command that exits the application.
 */
public class PenFileExit extends PenFileCommand {
	
	private static final long serialVersionUID = 0;

	public PenFileExit()
	{
		super("File.Exit");
	}

	public void doCommand(ActionEvent evt)
	{
		PenDocumentManager docMgr = PenDocumentManager.getInstance();
		boolean continueExit = docMgr.closeAllDocumentWindows();
		if (continueExit) {
			System.exit(0);
		}
	}
}
