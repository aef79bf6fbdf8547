/*
 * Opens a new document window through the document manager when the File.New command runs, passing
 * true for both flags of createDocumentWindow.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.application.PenDocumentManager;

import java.awt.event.ActionEvent;

/*
 *  Command that creates a new, empty Pen document.
 */
public class PenFileNew extends PenFileCommand {

	private static final long serialVersionUID = 0;

	public PenFileNew()
	{
		super("File.New");
	}

	public void doCommand(ActionEvent evt)
	{
		PenDocumentManager docMgr = PenDocumentManager.getInstance();
		docMgr.createDocumentWindow(true, true);
	}

}
