/*
 * Table alignment command whose value, "right", is stored on the table model by the base class.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableAlignRight extends WmiTableAlignmentCommand {
    public WmiTableAlignRight() {
        super("Table.Alignment.Table.Right");
    }

    protected Object getAlignment() {
        return "right";
    }
}
