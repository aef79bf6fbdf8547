package com.tallezo.worksheet.command.insert;

/**
 * Provides the implementation for the "after" version of inserting
 * paragraph content.
 */
public class InsertParagraphAfter extends InsertParagraph {
	
	/**
	 * Public so other code can refer to this command by name.
	 */
	public static final String COMMAND_NAME = "Insert.Paragraph.After Cursor";

	public InsertParagraphAfter() {
		super(COMMAND_NAME, null);
	}
	
	/**
	 * Getter method for the InsertType property.
	 * @return int value of the property
	 */
	protected int getInsertType() {
		// This value is the only difference from InsertParagraphBefore, which returns 0.
		return 1;
	}

}
