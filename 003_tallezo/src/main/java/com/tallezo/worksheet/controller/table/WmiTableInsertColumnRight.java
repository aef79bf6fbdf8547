/*
 * Insert position 1 makes the base class put the new column after the cell's last spanned column.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertColumnRight extends WmiTableInsertColumn {

    public WmiTableInsertColumnRight() {
        super("Table.Insert.Right");
    }

    public int getInsertPosition() {
        return 1;

    }
}
