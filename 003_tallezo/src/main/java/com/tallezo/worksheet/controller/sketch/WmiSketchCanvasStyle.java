/*
 * Opens the canvas style dialog for the sketch region that raised the command, parented to the
 * active worksheet frame and bound to that region's document view.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.dialog.CanvasStyleDialog;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiSketchCanvasStyle extends WmiSketchCommand {
    public WmiSketchCanvasStyle() {
        super("Sketch.CanvasStyle");
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        // The event source must be a WmiView; any other source makes this cast throw
        // ClassCastException.
        WmiView view = (WmiView)ae.getSource();
        WmiMathDocumentView docView = view.getDocumentView();
        JFrame parent = WorksheetApplication.getActiveFrame();
        CanvasStyleDialog dlog = new CanvasStyleDialog(parent, docView);
        dlog.show();
    }


}
