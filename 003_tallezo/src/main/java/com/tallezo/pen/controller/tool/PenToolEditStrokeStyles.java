/*
 * Opens the stroke style dialog for the document that owns the event's model. The dialog's parent
 * frame is not taken from the event. It comes from whichever pen document view is active when the
 * command runs.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.component.PenDocumentFrame;
import com.tallezo.pen.dialog.StrokeStyleDialog;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

public class PenToolEditStrokeStyles extends PenToolCommand {

	public PenToolEditStrokeStyles() {
		super("Tool.EditStrokeStyles");
	}

	public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
		DocumentModel model = getModel(event).getOwner();
		PenDocumentFrame frame = PenApplication.getFrame(PenDocumentView.getActivePenDocumentView());
		StrokeStyleDialog dialog = new StrokeStyleDialog(frame, model);
		dialog.show();
	}

}
