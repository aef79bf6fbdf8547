/*
 * Toolbar command that asks the active preview frame to print its page book, and does nothing when
 * no frame is active.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.awt.event.ActionEvent;

public class WmiPrintPreviewPrint extends WmiPrintPreviewCommand {

	/**
	 * Constructor
	 */
	public WmiPrintPreviewPrint() {
		super("PrintPreview.Print");
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
	 */
	@Override
	public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The frame is looked up at each call, so the command acts on the most recently activated
        // preview window.
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        if (frame!=null) {
            frame.print();
        }
	}

}
