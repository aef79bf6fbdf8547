/*
 * Offset 0 inserts the new text field at the table's own index in its group, so the field lands
 * just above the table.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertParagraphAbove extends WmiTableInsertParagraph {

    public WmiTableInsertParagraphAbove() {
        super("Table.Insert.ParagraphAbove");
    }

    int getParagraphOffset() {
        return 0;
    }
}
