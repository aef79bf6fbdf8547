/*
 * Opens the stroke style dialog for the sketch region that raised the command, parented to the
 * active worksheet frame and bound to the document model behind that region's document view.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.dialog.StrokeStyleDialog;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiSketchStrokeStyle extends WmiSketchCommand {
    public WmiSketchStrokeStyle() {
        super("Sketch.StrokeStyle");
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        WmiView view = (WmiView)ae.getSource();
        WmiMathDocumentView docView = view.getDocumentView();
        JFrame parent = WorksheetApplication.getActiveFrame();
        // This dialog takes the document model, so the view's model must be a DocumentModel or the
        // cast throws.
        StrokeStyleDialog dlog = new StrokeStyleDialog(parent, (DocumentModel)docView.getModel());
        dlog.show();
    }

}
