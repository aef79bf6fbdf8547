/*
 * File->Close hands the frame that holds the active document view to the application, which
 * confirms and performs the close.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.component.PenFrame;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

/**
 * 
 * File->Close command
 */
public class PenFileClose extends PenFileCommand {
    public PenFileClose() {
        super(COMMAND_ID);
    }

    private static final String COMMAND_ID = "File.Close";

    public void doCommand(ActionEvent e) {

        // The active view must be a PenDocumentView for this cast to hold; its frame is looked up
        // through the application.
        PenDocumentView view = (PenDocumentView) PenDocumentView.getActiveDocumentView();

        PenFrame frame = PenApplication.getFrame(view);
        PenApplication.getInstance().confirmClose(frame);
    }

}
