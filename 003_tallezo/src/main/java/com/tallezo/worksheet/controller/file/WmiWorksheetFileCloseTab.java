/*
 * Handles closing a tab. A help view goes straight to its window's saveWorksheet(false), and a
 * worksheet view is handled according to its window's view index.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileCloseTab extends WmiWorksheetFileCommand {

	/**
	 * Because this field is static, every construction overwrites the one shared manager, and
	 * isEnabled depends on an instance having been built.
	 */
	private static WorksheetManagerApi worksheetManager = null;

	public WmiWorksheetFileCloseTab() {
		super("File.CloseTab");
		worksheetManager = WorksheetApplication.getInstance().getWorksheetManager();
	}

	public void actionPerformed(ActionEvent event) {
		WmiMathDocumentView view = getEventView(event);
		if (view instanceof WmiHelpWorksheetView) {
			// Close the help window
			worksheetManager.findWindowForDocumentView(view).saveWorksheet(false);
		} else if (view != null) {
			// Find the window for this view
			WorksheetWindow window = worksheetManager.findWindowForDocumentView(view);
			if (window != null) {
				// An index above 1 re-activates the view with true, and index 1 behaves like
				// File.Close, depending on the count of non-help windows; other indexes do
				// nothing.
				if (window.getViewIndex() > 1) {
					window.activateView((WmiWorksheetView) view, true);
				} else if (window.getViewIndex() == 1) {
					if (WorksheetApplication.getInstance().getWorksheetManager().getNonHelpWindowCount() > 1) {
						window.saveWorksheet(false);
					} else {
						window.hasUnsavedChanges();
					}
				}
			}
		}
	}

	public boolean isEnabled(WmiView view) {
		WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
		WorksheetWindow window = worksheetManager.findWindowForDocumentView(docView);
		boolean result = false;
		if (window != null) {
			// Enabled only when a window shows the document view and that window's view index is
			// positive.
			result = window.getViewIndex() > 0;
		}
		return result;
	}
}
