/*
 * Switches the active print preview window from two pages side by side back to one page. The
 * command is enabled only while double mode is on and the book does not have exactly one page.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * This is the class that invokes the "Single page" button from the
 * print preview window.
 */
public class WmiPrintPreviewSinglePage extends WmiPrintPreviewCommand {

	public static final String COMMAND_NAME = "PrintPreview.SinglePage";
	
	public WmiPrintPreviewSinglePage()
	{
		super(COMMAND_NAME);
	}
	
	protected WmiPrintPreviewSinglePage(String name)
	{
		super(name);
	}

/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
 */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
		// Checking isEnabled again stops a call made in single mode from setting the mode and
		// refreshing the view for no change.
		if (win != null && isEnabled(null)) {
			win.setSinglePage(true);
		}
	}

/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
 */
	public boolean isEnabled(WmiView arg0)
	{
		boolean enabled = false;
		WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
		if (win != null) {
			// The window always draws a one-page book as a single page, so toggling the mode there
			// would change nothing visible.
			enabled = !win.isSinglePage() && win.getPageCount() != 1;
		}
		return enabled;
	}
}
