package com.tallezo.worksheet.controller.table;

/**
 * The implementation of the insert row above.  This ensures that the
 * row insertion happens above the cell with focus.
 */
public class WmiTableInsertRowAbove extends WmiTableInsertRow {

	public WmiTableInsertRowAbove() {
		// Position 0 means above the focus cell.
		super("Table.Insert.Above");
	}

	public int getInsertPosition() {
		return 0;
	}

}
