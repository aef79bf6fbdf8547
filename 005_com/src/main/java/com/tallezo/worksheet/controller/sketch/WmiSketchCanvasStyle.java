package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.dialog.PenCanvasStyleEditorDialog;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Menu command that opens the canvas style editor for the document that holds the view that raised
 * the event.
 */
public class WmiSketchCanvasStyle extends WmiSketchCommand {
	
	public WmiSketchCanvasStyle()
	{
		super("Sketch.CanvasStyle");
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
	    // We want the view that originated this event (get this from the ActionEvent)
		WmiView view = (WmiView) evt.getSource();
		// The event source must be a WmiView, or the cast throws. The dialog gets the enclosing
		// document view, not the source view itself.
		WmiMathDocumentView docView = view.getDocumentView();
		JFrame frame = WmiWorksheet.getWindowFrame();
		
		// Now bring up the dialog to change the canvas style
		PenCanvasStyleEditorDialog dlg = new PenCanvasStyleEditorDialog(frame,docView);
		dlg.show();
	}


}
