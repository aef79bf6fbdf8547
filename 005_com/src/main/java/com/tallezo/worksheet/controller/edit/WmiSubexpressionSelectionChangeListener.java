package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * When sub-expression popups are up, a change in selection
 * must cause an iterator reset.  The popup is smart enough to update itself based
 * on the parent selection, sans a selection within its own popup window, in which
 * case the popup does not receive the selection change.  
 */
public class WmiSubexpressionSelectionChangeListener implements WmiSelectionChangeListener {
	WmiWorksheetView docView;

	public WmiSubexpressionSelectionChangeListener(WmiWorksheetView docView) {
		this.docView = docView;
	}
	
	/**
	 * Pass the selection change to the static method (that is more suitable in the
	 * event that the popup window has focus).
	 */
	public void notifySelectionChange(WmiSelection selection) {
		// Selections that are not potential subexpressions are ignored, so no timer starts for
		// them. The timer is passed this listener's worksheet view.
		if (WmiSubexpressionManipulate.isPotentialSubexpression(selection)) {
			WmiSubexpressionManipulate.startSubexpressionTimer(selection, docView);		
		}	
	}
	
}
