/*
 * Opens the canvas style editor dialog for the active pen document view, owned by that view's
 * frame window, under the command name Format.CanvasStyle.
 */
package com.tallezo.pen.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.dialog.PenCanvasStyleEditorDialog;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

public class PenFormatCanvasStyle extends PenFormatCommand {

	private static final long serialVersionUID = 0L;

	public PenFormatCanvasStyle() {
		super("Format.CanvasStyle");
	}

	@Override
	public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The view is fetched on each invocation rather than held in a field, so the dialog
		// targets whichever view is active when the command fires.
		PenDocumentView view = PenDocumentView.getActivePenDocumentView();
		PenFrameWindow frame = PenDocumentManager.getFrameWindow(view);
		PenCanvasStyleEditorDialog dialog = new PenCanvasStyleEditorDialog(frame, view);
		dialog.setVisible(true);
	}
}
