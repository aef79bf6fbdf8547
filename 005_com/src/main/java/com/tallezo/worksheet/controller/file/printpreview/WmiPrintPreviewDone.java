/*
 * Closes the active print preview window when the Done toolbar command runs; disposing it fires
 * the close event, which clears the active window and releases the book.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.awt.event.ActionEvent;

/**
 * This is the class that invokes the "Done" button.
 */
public class WmiPrintPreviewDone extends WmiPrintPreviewCommand {

    public static final String COMMAND_NAME = "PrintPreview.Done";
    
	public WmiPrintPreviewDone()
	{
		super(COMMAND_NAME);
	}
	
	protected WmiPrintPreviewDone(String name)
	{
		super(name);
	}

/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
 */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
		// getActiveWindow returns null when no preview window is active, so nothing is disposed in
		// that case.
		if (win != null) {
			win.dispose();
		}
	}
}
