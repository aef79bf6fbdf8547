/*
 * Closes the window showing the active document view. It asks the document manager for that view's
 * frame window, then hands that window to the manager instance to close.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

/* 
 *  The command that closes the active PenDocumentView.
 */
public class PenFileClose extends PenFileCommand {
	
	private static final long serialVersionUID = 0;

	public PenFileClose()
	{
		super("File.Close");
	}

	public void doCommand(ActionEvent evt)
	{
		// The cast assumes the active view is a PenDocumentView; any other view type throws
		// ClassCastException here.
		PenDocumentView docView = (PenDocumentView)PenDocumentView.getActiveDocumentView();
		
		// Find the frame window 
		PenFrameWindow window = PenDocumentManager.getFrameWindow(docView);
	
		PenDocumentManager docMgr = PenDocumentManager.getInstance();
		docMgr.closeDocumentWindow(window);
	}
	
}
