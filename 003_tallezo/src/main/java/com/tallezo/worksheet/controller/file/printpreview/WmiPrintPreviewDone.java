package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.awt.event.ActionEvent;

/**
 * This is the command that is bound to the "Done" button on the print preview
 * window. It basically closes the window.
 *
 */
public class WmiPrintPreviewDone extends WmiPrintPreviewCommand {

    /**
     * Constructor for DONE comand
     */
    public WmiPrintPreviewDone() {
        super("PrintPreview.Done");
    }

    /**
     * The Done command just closes the print preview window
     *
     * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
     */
    @Override
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The instance is null when no preview window is active, and then Done does nothing.
        // Disposing fires the window-closed event that releases the pageable and clears the
        // instance.
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        if (frame!=null) {
            frame.dispose();
    }

}
}
