/*
 * Centring variant of the column alignment command: columns are selected, then the paragraph
 * centre format command runs on them.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableColumnAlignCenter extends WmiTableColumnAlignmentCommand {

    public WmiTableColumnAlignCenter() {
        super("Table.Alignment.Columns.Center");
    }

    protected String getFormatCommand() {
        return "Format.Paragraph.Center";
    }
}
