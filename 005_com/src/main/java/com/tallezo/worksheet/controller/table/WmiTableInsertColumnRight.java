/*
 * Inserts the new column to the right of the last column that the current cell spans.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertColumnRight extends WmiTableInsertColumn {

    public WmiTableInsertColumnRight() {
        super("Table.Insert.Right");
    }

	@Override
	public int getColumnOffsetBias() {
		return INSERT_AFTER;
	}
}
