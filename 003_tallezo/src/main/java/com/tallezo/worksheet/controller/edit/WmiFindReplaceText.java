/*
 * Opens a find and replace dialog on the event's document view, or beeps when the event yields no
 * document view.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiFindReplaceText extends WmiWorksheetEditCommand {

	public WmiFindReplaceText() {
		super("Edit.FindText");
	}
	
	public void doCommand(ActionEvent ae) {
		WmiMathDocumentView view = getDocumentView(ae);
		
		if (view != null) {
			FindReplaceDialog dialog = new FindReplaceDialog(view);
			dialog.show();
		} else {
            Toolkit.getDefaultToolkit().beep();
         }
	}

	/**
	 * Enables for any non-null view, and doCommand beeps if no document view is then found.
	 */
	public boolean isEnabled(WmiView view) {
		return (view != null);
	}
	
}
