/*
 * Moves a worksheet view out of its current tabbed window into a newly created window of its own.
 * The no-arg constructor caches the worksheet manager in a static field that is shared by every
 * instance. Both isEnabled and doCommand look up the view's window through that cached manager.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Takes the selected view out of the tabs and places it in its own window.
 *
 *
 */
public class WmiWorksheetOpenTabInNewWindow extends WmiWorksheetViewCommand {

	private static final long serialVersionUID = 0L;

	private static final String COMMAND_NAME = "View.TabNewWindow";

	/**
	 * Set at most once, by the first no-arg construction. Instances made with the name-taking
	 * constructor depend on it having been set already.
	 */
	private static WmiWorksheetManager wksManager = null;

	public WmiWorksheetOpenTabInNewWindow() {
        super(COMMAND_NAME);
        if(wksManager == null){
        	wksManager = WmiWorksheet.getInstance().getWorksheetManager();
        }
    }

	public WmiWorksheetOpenTabInNewWindow(String name) {
		super(name);
	}

	@Override
	public boolean isEnabled(WmiView view) {
		boolean isEnabled = false;
		if(view != null){
			WmiWorksheetWindow win = wksManager.getWindowForView(view.getDocumentView());
			if(win != null){
				// Enabled only when the window holds two or more worksheets. For example, a count
				// of 2 leaves one tab behind after the move.
				isEnabled = win.getWorksheetCount() > 1;
			}
		}
		return isEnabled;
	}

	@Override
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		WmiWorksheetView worksheetView = null;
		Object source = e.getSource();
		if (source instanceof WmiView) {
			worksheetView = (WmiWorksheetView) ((WmiView) source)
					.getDocumentView();
		}
		if (worksheetView != null) {
			WmiWorksheetWindow win = wksManager.getWindowForView(worksheetView);
			// The view is detached from its old window before the new window takes it, so it never
			// belongs to both windows at once.
			win.removeView(worksheetView, false);

			WmiWorksheetWindow newWindow = wksManager.createWorksheet(true, true, true);
			newWindow.setActiveView(worksheetView, true);
			newWindow.show();

			// The view is laid out again after the new window is shown, since it now sits in a
			// different container.
			worksheetView.layoutView();
		}
	}
}
