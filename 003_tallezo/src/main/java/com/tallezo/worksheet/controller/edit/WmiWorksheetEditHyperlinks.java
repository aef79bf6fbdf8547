/*
 * Opens the HyperlinksDialog for the event's worksheet view, passing getEditName(5) as the edit
 * name, and beeps when no view is found.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * The command to edit the list of hyperlinks in a worksheet
 * 
 */
public class WmiWorksheetEditHyperlinks extends WmiWorksheetEditCommand {

	public WmiWorksheetEditHyperlinks() {
		super("Edit.Hyperlinks");
	}

	public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

		WmiMathDocumentView view = getEventView(e);
		// isEnabled checks only for null, so the cast below relies on the event view being a
		// WmiWorksheetView.
		if (isEnabled((WmiView) view)) {
			WmiWorksheetView worksheetView = (WmiWorksheetView) view;
			HyperlinksDialog dialog = new HyperlinksDialog(worksheetView, getEditName(5));
			dialog.show();

		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	public boolean isEnabled(WmiView eventView) {
		return (eventView != null);
	}
}
