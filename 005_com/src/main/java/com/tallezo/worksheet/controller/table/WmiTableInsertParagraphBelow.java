/*
 * Adds the empty paragraph just after the table by returning offset 1.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertParagraphBelow
    extends WmiTableInsertParagraph
{
    public WmiTableInsertParagraphBelow(){
        super("Table.Insert.ParagraphBelow");
    }

    @Override
    int getInsertOffset() {
        return 1;
    }
}
