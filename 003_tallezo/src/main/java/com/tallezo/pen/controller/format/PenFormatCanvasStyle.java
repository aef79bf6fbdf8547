/*
 * Opens the canvas style dialog for the active pen document, with the dialog owned by that
 * document's frame.
 */
package com.tallezo.pen.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.component.PenFrame;
import com.tallezo.pen.dialog.CanvasStyleDialog;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

public class PenFormatCanvasStyle extends PenFormatCommand {
    
    public PenFormatCanvasStyle() {
        super("Format.CanvasStyle");
    }
    
    /**
     * Show the canvas style dialog
     */
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The target is whichever pen document view is active when the command runs; the event
        // itself is not consulted.
        PenDocumentView penDoc = PenDocumentView.getActivePenDocumentView();
        // The frame found for this view becomes the owner window passed to the dialog.
        PenFrame frame = PenApplication.getFrame(penDoc);
        CanvasStyleDialog styleDialog = new CanvasStyleDialog(frame, penDoc);
        styleDialog.show();
    }

}
