/*
 * Switches the active print preview window from one page at a time to two pages side by side. The
 * command is enabled only while the window is in single-page mode and its book does not have
 * exactly one page.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * This is the class that invokes the "Double Page" button.
 */
public class WmiPrintPreviewDoublePage extends WmiPrintPreviewCommand {

	public static final String COMMAND_NAME = "PrintPreview.DoublePage";
	
	public WmiPrintPreviewDoublePage()
	{
		super(COMMAND_NAME);
	}
	
	public WmiPrintPreviewDoublePage(String name)
	{
		super(name);
	}

	/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
 */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
		// Repeating the enabled check means a hotkey or programmatic call cannot switch a window
		// that is already in double mode or holds one page.
		if (win != null && isEnabled(null)) {
			win.setSinglePage(false);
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
			// Example: a three-page book in single mode gives true, while the same book in double
			// mode, or a one-page book, gives false.
			enabled = win.isSinglePage() && win.getPageCount() != 1;
		}
		return enabled;
	}
}
