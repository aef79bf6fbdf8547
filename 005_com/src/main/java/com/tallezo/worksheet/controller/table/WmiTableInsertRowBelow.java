package com.tallezo.worksheet.controller.table;

/**
 * A command used to insert a row below the selected row.
 * 
 */
public class WmiTableInsertRowBelow extends WmiTableInsertRow {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableInsertRowBelow() {
        super("Table.Insert.Below");
    }


    /**
     * Specifies the bias to use when calculating the row offset.
     * 
     * @return the row bias that is added to the selection offset.
     */
    public int getRowOffsetBias() {
        // A bias of one inserts at the offset just past the selected row, so the new row goes
        // below it.
        return 1;
    }
}
