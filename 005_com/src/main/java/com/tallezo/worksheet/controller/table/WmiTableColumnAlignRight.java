/*
 * Column alignment that selects the table's columns and then runs the paragraph right-align
 * command on them.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableColumnAlignRight extends WmiTableColumnAlignmentCommand {
    public WmiTableColumnAlignRight() {
        super("Table.Alignment.Columns.Right");
    }

    protected String getAlignmentCommand() {
        return "Format.Paragraph.RightAlign";
    }
}
