/*
 * Insert position 0 makes the base class put the new column before the selected cell.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertColumnLeft extends WmiTableInsertColumn {

    public WmiTableInsertColumnLeft() {
        super("Table.Insert.Left");
    }

    public int getInsertPosition() {
        return 0;

    }
}
