package com.tallezo.worksheet.controller.table;

/**
 * A command used to insert a row above the selected row.
 * 
 */
public class WmiTableInsertRowAbove extends WmiTableInsertRow {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableInsertRowAbove() {
        super("Table.Insert.Above");
    }


    /**
     * Specifies the bias to use when calculating the row offset.
     * 
     * @return the row bias that is added to the selection offset.
     */
    public int getRowOffsetBias() {
        // A bias of zero inserts at the selected row's own offset, so the new row goes above it.
        return 0;
    }
}
