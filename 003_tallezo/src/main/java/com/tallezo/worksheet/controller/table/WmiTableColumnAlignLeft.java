/*
 * Left variant of the column alignment command; the base class runs this format command right
 * after selecting columns.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableColumnAlignLeft extends WmiTableColumnAlignmentCommand {

    public WmiTableColumnAlignLeft() {
        super("Table.Alignment.Columns.Left");
    }

    protected String getFormatCommand() {
        return "Format.Paragraph.LeftAlign";
    }

}
