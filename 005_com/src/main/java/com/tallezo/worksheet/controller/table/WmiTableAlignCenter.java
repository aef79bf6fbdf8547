/*
 * Table alignment command whose value, "center", is stored on the table model by the base class.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableAlignCenter extends WmiTableAlignmentCommand {
    
    public WmiTableAlignCenter() {
        super("Table.Alignment.Table.Center");
    }

    protected Object getAlignment() {
        return "center";
    }
}
