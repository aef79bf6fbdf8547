/*
 * Inserts the new column to the left of the current cell's column.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertColumnLeft extends WmiTableInsertColumn {

    public WmiTableInsertColumnLeft() {
        super("Table.Insert.Left");
    }

	@Override
	public int getColumnOffsetBias() {
		return INSERT_BEFORE;
	}
 }
