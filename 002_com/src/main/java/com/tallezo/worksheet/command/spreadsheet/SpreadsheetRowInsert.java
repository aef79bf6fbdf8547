package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;

import java.awt.Point;

/**
 * Insert a row in a spreadsheet by moving the selected range of rows down
 * into a new range.
 */
public class SpreadsheetRowInsert extends SpreadsheetRowDelete {

	/**
	 * Construct a new row insert command.
	 */
	public SpreadsheetRowInsert() {
		super("Spreadsheet.Row.Insert", null);
	}

	/**
	 * Get the action name.
	 */
	public String getActionName() {
		return "Spreadsheet Row Insert";
	}
	
	/*
	 * Is the row at <code>row</code> part of the selected range of rows?
	 * Always return false since the insert should always push all the
	 * cells down.
	 */
	protected boolean isInSelection(int[] rows, int row) {
		return false;
	}
	
	/**
	 * Adjust the selection cells so that the selection range still matches the 
	 * contents in the shifted cells.
	 */
	protected Point applyPointTransform(Point from) {
		// Rows move down by the number of selected rows; with two rows selected, row 5 becomes row
		// 7.
		MapleSpreadsheet sheet = getSelectedSpreadsheet();
		int rowsSelected = sheet.getSelectedRowCount();
		Point to = new Point(from.x + rowsSelected, from.y);
		return to;
	}
}
