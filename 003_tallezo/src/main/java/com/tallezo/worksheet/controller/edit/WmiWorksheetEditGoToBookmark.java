/*
 * Opens a GoToBookmarkDialog on the document view of the view that fired the event, and beeps when
 * the event source is not a view.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * The command to go to a bookmark.
 * 
 */
public class WmiWorksheetEditGoToBookmark extends WmiWorksheetEditCommand {

	public WmiWorksheetEditGoToBookmark() {
		super("Edit.GoToBookmark");
	}

	public void performAction(ActionEvent e) {

		Object source = e.getSource();
		// The raw event source is checked here, so only events fired by a view open the dialog.
		if (source instanceof WmiView) {

			WmiMathDocumentView view = ((WmiView) source).getDocumentView();
			GoToBookmarkDialog dialog = new GoToBookmarkDialog(view);
			dialog.show();

		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	public boolean isEnabled(WmiView eventView) {
		return (eventView != null);
	}
}
