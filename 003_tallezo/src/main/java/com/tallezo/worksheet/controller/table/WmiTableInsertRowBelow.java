package com.tallezo.worksheet.controller.table;

/**
 * The implementation of the insert row below.  This ensures that the
 * row insertion happens below the cell with focus.
 */
public class WmiTableInsertRowBelow extends WmiTableInsertRow {

	public WmiTableInsertRowBelow() {
		// Position 1 means below the last row the focus cell spans.
		super("Table.Insert.Below");
	}

	public int getInsertPosition() {
		return 1;
	}

}
