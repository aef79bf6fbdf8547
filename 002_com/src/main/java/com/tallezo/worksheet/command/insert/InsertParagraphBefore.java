package com.tallezo.worksheet.command.insert;

/**
 * Provides the implementation for the "before" version of inserting paragraph content.
 */
public class InsertParagraphBefore extends InsertParagraph {

	public InsertParagraphBefore() {
		super("Insert.Paragraph.Before Cursor", null);
	}
	
	/**
	 * Getter method for the InsertType property.
	 * @return int value of the property
	 */
	protected int getInsertType() {
		// This value is the only difference from InsertParagraphAfter, which returns 1.
		return 0;
	}
}
