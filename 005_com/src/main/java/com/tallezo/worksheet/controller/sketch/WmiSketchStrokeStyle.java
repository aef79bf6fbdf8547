package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.dialog.PenStrokeStyleEditorDialog;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Menu command that opens the stroke style editor for the document of the view that raised the
 * event.
 */
public class WmiSketchStrokeStyle extends WmiSketchCommand {
	
	public WmiSketchStrokeStyle()
	{
		super("Sketch.StrokeStyle");
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
	    // We want the view that originated this event (get this from the ActionEvent)
		WmiView view = (WmiView) evt.getSource();
		// Unlike the canvas style command, this dialog takes the document model. The document
		// view's model must therefore be a WmiMathDocumentModel.
		WmiMathDocumentView docView = view.getDocumentView();
		JFrame frame = WmiWorksheet.getWindowFrame();
		
		// Now bring up the dialog to change the stroke style
		PenStrokeStyleEditorDialog dlg = new PenStrokeStyleEditorDialog(frame,(WmiMathDocumentModel) docView.getModel());
		dlg.show();
	}


}
