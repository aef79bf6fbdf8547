package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiSpreadsheetRowModel;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * 
 * Defines a command to change the height of selected spreadsheet rows.
 *
 */
public class WmiSpreadsheetRowHeight extends WmiSpreadsheetCommand {
	// valid range for the height
	private static final int MIN_HEIGHT = 1, MAX_HEIGHT = 500;
	
	public WmiSpreadsheetRowHeight() {
		super("Spreadsheet.Row.Height");
	}

	/**
	 * Prompts for a height, asking again until the user enters an integer from MIN_HEIGHT to
	 * MAX_HEIGHT inclusive or cancels, then applies it to every selected row.
	 */
	public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiSpreadsheetComponent sheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
		if (sheet == null) {
			return;
		}
		
		int[] rows = sheet.getSelectedRows();
		// check for valid selection
		if (rows.length <= 0) {
			return;
		}
		
		// get the current row height from the first selected row
		String existingHeight = Integer.toString(sheet.getRowHeight(rows[0]));
		String input;
		
		// while the input is not valid
		int height = -1;
		// Each rejected entry shows an error and asks again, offering the first row's value each
		// time rather than the rejected text.
		do {
			// get the requested height from the user
			input = getInput("Row_Height", "Row_Height_Enter_New_Height", existingHeight);
			// cancelled?
			if (input == null) {
				return;
			}
			
			// validate the input
			try {
				// check if the string is a valid integer
				height = Integer.parseInt(input);
				if (height < MIN_HEIGHT || height > MAX_HEIGHT) {
					// string is not in the valid range
					WmiMessageDialog message = new WmiMessageDialog(getResourcePath());
					message.setMessageType(64);
					message.setTitle("Row_Height_Error");
					message.setMessage("Row_Height_Out_Of_Range", new String[] {Integer.toString(MIN_HEIGHT), Integer.toString(MAX_HEIGHT)});
					message.showDialog();
				}
				else {
					break; // input is valid
				}
			}
			catch (Exception exception) {
				// not a valid integer
				WmiMessageDialog message = new WmiMessageDialog(getResourcePath());
				// Any parse failure ends up here, such as empty text, surrounding blanks or a
				// number beyond int range.
				message.setMessageType(64);
				message.setTitle("Row_Height_Error");
				message.setMessage("Row_Height_Invalid_Height");
				message.showDialog();
			}
		} while (true);
		
		// change the height of each selected row
		try {
			// The height is written both to the row models and to the display, and the document is
			// updated once, after the whole loop.
			WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel) sheet.getSpreadsheetView().getModel();
			for (int i = 0; i < rows.length; i++) {
				// get the current model for the row
		    	WmiSpreadsheetRowModel rowModel = findRow(spreadsheetModel, rows[i]);
		    	// findRow below never returns null, so every selected row ends up with a model.
		    	if (rowModel != null) {
		    		// set the new height
		    		WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet atts = (WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet) rowModel.getAttributes();
		    		atts.setHeight(height);
		    		// update the model
		    		rowModel.setAttributes(atts);
		    	}
		    		
		    	// set the height on the display
				sheet.setRowHeight(rows[i], height);
			}
			
			// notify the view that things have been changed
			spreadsheetModel.getDocument().update(getResource(5));
		}
		catch (WmiNoReadAccessException exception) {
			// An access failure partway through is only logged; rows already changed keep their
			// new height.
			WmiErrorLog.log(exception);
		}
		catch (WmiNoUpdateAccessException exception) {
			WmiErrorLog.log(exception);
		}
		catch (WmiNoWriteAccessException exception) {
			WmiErrorLog.log(exception);
		}
	}
	
	// finds the model for the given row, creating and appending one if none exists
    private WmiSpreadsheetRowModel findRow(WmiSpreadsheetModel parent, int row) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// A row without a model gets a new one that is appended at the end of the parent, so its
    	// index attribute is what records which row it belongs to.
    	WmiSpreadsheetRowModel model = parent.findRow(row);
    	if (model == null) {
    		WmiMathDocumentModel document = parent.getDocument();
    		model = new WmiSpreadsheetRowModel(document);
    		// create an attribute set just so we have the index set properly
    		WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet atts = new WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet();
    		atts.setIndex(row);
    		model.setAttributes(atts);
    		parent.appendChild(model);
    	}
    	return model;
	}

	public boolean isEnabled(WmiView view) {
		// only enabled if the user is in a spreadsheet
		return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
	}
}
