/*
 * Right variant of the column alignment command; the base class runs this format command right
 * after selecting columns.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableColumnAlignRight extends WmiTableColumnAlignmentCommand {

    public WmiTableColumnAlignRight() {
        super("Table.Alignment.Columns.Right");
    }

    protected String getFormatCommand() {
        return "Format.Paragraph.RightAlign";
    }

}
