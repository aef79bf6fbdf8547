/*
 * Adds the empty paragraph just before the table by returning offset 0.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertParagraphAbove
    extends WmiTableInsertParagraph
{

    public WmiTableInsertParagraphAbove(){
        super("Table.Insert.ParagraphAbove");
    }

    @Override
    int getInsertOffset() {
        return 0;
    }
}
