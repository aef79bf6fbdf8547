/*
 * Binds the inherited paragraph-insertion command to its command id and supplies a paragraph
 * offset of 1.
 */
package com.tallezo.worksheet.controller.table;

public class WmiTableInsertParagraphBelow extends WmiTableInsertParagraph {

	public WmiTableInsertParagraphBelow() {
		super("Table.Insert.ParagraphBelow");
	}

	int getParagraphOffset() {
		return 1;
	}
}
