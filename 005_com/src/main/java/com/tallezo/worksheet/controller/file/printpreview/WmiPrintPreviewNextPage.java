/*
 * Moves the active print preview window forward one page, enabled only while a later page, or a
 * later pair in double mode, remains after the one shown. Its button also gets a Page Down hotkey
 * bound through Swing input and action maps. The previous-page subclass reuses this binding by
 * overriding getHotkey along with the page logic.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * This is the class that invokes the "Next Page" button.
 */
public class WmiPrintPreviewNextPage extends WmiPrintPreviewCommand {

	public static final String COMAND_NAME = "PrintPreview.NextPage";

	public static final String ACTION_NAME_CLICK = "click";

	public WmiPrintPreviewNextPage()
	{
		super(COMAND_NAME);
	}
	
	protected WmiPrintPreviewNextPage(String name)
	{
		super(name);
	}

	/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
 */
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// isEnabled already returns false for a null window, so the window fetched inside needs no
		// second null check.
		if (isEnabled(null)) {
			WmiPrintPreviewWindow win = WmiPrintPreviewWindow.getActiveWindow();
			win.setPage(win.getPage() + 1);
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
			int pageCount = win.getPageCount();
			// In double mode the shown pair starts at the current index, so the last valid start
			// is two below the count; lowering the count lets one test cover both modes.
			if (!win.isSinglePage()) {
				pageCount--;
			}
			// Example: with five pages in single mode the limit is 5, so index 3 advances to 4 but
			// index 4 does not; in double mode the limit is 4, so index 2 advances to 3, showing
			// the last two pages.
			enabled = (win.getPage() + 1) < pageCount;
		}
		return enabled;
	}

	/* 
	 * Binds the hotkey to the button. This allows
	 * the hotkey to work when the button or indicators have focus.
	 */
	public AbstractButton createButton(int type)
	{
		AbstractButton button = super.createButton(type);
		
		Action action = new AbstractAction(ACTION_NAME_CLICK) {
			public void actionPerformed(ActionEvent evt)
			{
				try {
					// The action calls doCommand directly with a null event and logs either access
					// exception instead of letting it reach Swing.
					doCommand(null);						
				} catch (WmiNoReadAccessException nrae) {
					WmiErrorLog.log(nrae);
				} catch (WmiNoWriteAccessException nwae) {
					WmiErrorLog.log(nwae);
				} 
			}};
			// The action's Name value, "click", is the key that links both input map entries below
			// to this action.
			button.getActionMap().put(action.getValue("Name"), action);		
			
			button.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(this.getHotkey(), action.getValue("Name"));
			button.getInputMap(JComponent.WHEN_FOCUSED).put(this.getHotkey(), action.getValue("Name"));	
			
		return button;
	}
	
	protected KeyStroke getHotkey()
	{
		// Page Down with no modifiers; subclasses change only the key by overriding this method.
		return KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_PAGE_DOWN, 0);
	}
}
