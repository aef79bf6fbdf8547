/*
 * Moves the active print preview window back one page, inheriting the next-page button setup so
 * its hotkey binding comes from the overridden getHotkey. It is enabled whenever the current page
 * index is above zero, in either single or double mode.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * This is the class that invokes the "Previous Page" button.
 */
public class WmiPrintPreviewPrevPage extends WmiPrintPreviewNextPage {

	public static final String COMMAND_NAME = "PrintPreview.PrevPage";
	
	public WmiPrintPreviewPrevPage()
	{
		super(COMMAND_NAME);
	}
	
	protected WmiPrintPreviewPrevPage(String name)
	{
		super(name);
	}
		
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (isEnabled(null)) {
			WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
			// isEnabled requires an index above zero, so the new index is never negative.
			win.setPage(win.getPage() - 1);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
	 */
	public boolean isEnabled(WmiView arg0) {
		boolean enabled = false;
		WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
		if (win != null) {
			// Example: index 1 gives true and steps to 0; index 0 gives false, so Page Up does
			// nothing on the first page.
			enabled = win.getPage() > 0;
		}
		return enabled;
	}
	
	/* (non-Javadoc)
	 * Override 
	 * @see com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewNextPage#getHotkey()
	 */
	protected KeyStroke getHotkey()
	{
		return KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_PAGE_UP, 0);
	}
}
