/*
 * Table alignment command whose value, "left", is stored on the table model by the base class.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableAlignLeft extends WmiTableAlignmentCommand {
    
    public WmiTableAlignLeft() {
        super("Table.Alignment.Table.Left");
    }

    protected Object getAlignment() {
        return "left";
    }
}
