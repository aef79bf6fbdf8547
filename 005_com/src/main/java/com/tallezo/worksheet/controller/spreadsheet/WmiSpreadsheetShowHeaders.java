/*
 * Toggles whether the active spreadsheet shows its row and column headers, and reports that state
 * so the command can appear checked. doCommand follows a chain from the active sheet to its view,
 * then its model, then its attribute set. It flips the headers flag, writes the attributes back,
 * and updates the document so the change is shown. isSelected reads the same flag, taking the
 * model's read lock first.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Defines a command to show or hide the row and column headers of a spreadsheet 
 */
public class WmiSpreadsheetShowHeaders extends WmiSpreadsheetCommand {


    public WmiSpreadsheetShowHeaders() {
        super("Spreadsheet.Headers");
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiSpreadsheetComponent sheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        // Each lookup in the chain is null when the one before it is, so a missing sheet, view,
        // model or attribute set all end in the beep branch below.
        WmiSpreadsheetView view = (sheet != null ? sheet.getSpreadsheetView() : null);
        WmiSpreadsheetModel model = (view != null ? (WmiSpreadsheetModel)view.getModel() : null);
        WmiSpreadsheetAttributeSet atts = (model != null ? (WmiSpreadsheetAttributeSet)model.getAttributes() : null);
		// A non-null atts implies model is non-null, so model can be used directly inside this
		// branch.
		if (atts != null) {
			// toggle the show headers attribute
			atts.setHeaders(!atts.getHeaders()); 
			// update the model
			model.setAttributes(atts);
            
            // notify the view that things have been changed
            try {
                // An update-access failure is only logged; the toggled attribute has already been
                // written to the model and stays there.
                model.getDocument().update(getResource(5));
            }
            catch (WmiNoUpdateAccessException exception) {
                WmiErrorLog.log(exception);
            }
		}
		else {
		    // no spreadsheet attributes available
		    Toolkit.getDefaultToolkit().beep();
		}
    }

	/**
	 * Passes a null view; the view parameter is not used by the check below, which always looks at
	 * the active spreadsheet.
	 */
	public boolean isSelected() {
		return isSelected(null);
	}

	public int getType() {
		return 1;
	}

	/**
	 * Returns false when there is no active sheet, view or model, when the read lock is not
	 * granted, or when the attributes are missing; otherwise it returns the current headers flag.
	 */
	public boolean isSelected(WmiMathDocumentView view) {
		boolean selected = false;
		WmiSpreadsheetComponent sheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
	    WmiSpreadsheetView spreadsheetView = (sheet != null ? sheet.getSpreadsheetView() : null);
		WmiSpreadsheetModel model = (spreadsheetView != null ? (WmiSpreadsheetModel)spreadsheetView.getModel() : null);
		// Attributes are read only once the read lock is granted, and the finally block releases
		// it so a read failure cannot leave the model locked.
		if ((model != null) && WmiModelLock.readLock(model, false)) {
		    try {
		        WmiSpreadsheetAttributeSet atts = (model != null ? (WmiSpreadsheetAttributeSet)model.getAttributesForRead() : null);
				if (atts != null) {
					selected = atts.getHeaders();		
				}
		    }
		    catch (WmiNoReadAccessException exception) {
		        WmiErrorLog.log(exception);
		    }
		    finally {
		        WmiModelLock.readUnlock(model);
		    }				
		}
		return selected;
	}
	
    public boolean isEnabled(WmiView view) {
		// only enabled if the user is in a spreadsheet
		return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
	}
}
