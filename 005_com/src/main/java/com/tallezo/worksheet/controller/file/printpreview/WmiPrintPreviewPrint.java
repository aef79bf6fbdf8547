package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.awt.event.ActionEvent;

/**
 * This is the class that invokes the "Print" button from within the
 * print preview window.
 */
public class WmiPrintPreviewPrint extends WmiPrintPreviewCommand {

    public static final String COMMAND_NAME = "PrintPreview.Print";
    
	public WmiPrintPreviewPrint()
	{
		super(COMMAND_NAME);
	}
	
	protected WmiPrintPreviewPrint(String name)
	{
		super(name);
	}

	/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
 */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Does nothing without an active preview window; printing happens only if the user
		// confirms the print dialog.
		WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
		if (win != null) {
			win.print();
		}
	}
}
