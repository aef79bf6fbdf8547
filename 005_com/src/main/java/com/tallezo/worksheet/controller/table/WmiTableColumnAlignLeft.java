/*
 * Column alignment that selects the table's columns and then runs the paragraph left-align command
 * on them.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableColumnAlignLeft extends WmiTableColumnAlignmentCommand {
    
    public WmiTableColumnAlignLeft() {
        super("Table.Alignment.Columns.Left");
    }

    protected String getAlignmentCommand() {
        return "Format.Paragraph.LeftAlign";
    }
}
