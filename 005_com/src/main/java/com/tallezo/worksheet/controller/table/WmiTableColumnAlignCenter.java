/*
 * Column alignment that selects the table's columns and then runs the paragraph center command on
 * them.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableColumnAlignCenter extends WmiTableColumnAlignmentCommand {
    
    public WmiTableColumnAlignCenter() {
        super("Table.Alignment.Columns.Center");
    }

    protected String getAlignmentCommand() {
        return "Format.Paragraph.Center";
    }
}
