package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

/**
 * Represents an action for inserting a page break.
 */
public class InsertPageBreak extends InsertBlock {
	
	private static final String INSERT_TEXT = "<" + WorksheetTag.PAGEBREAK.toString() + "/>";
	/**
	 * PAGEBREAK is a search tag, so a caret on an existing page break still finds a reference
	 * element.
	 */
	private static final WorksheetTag[] SEARCH_TAGS = { WorksheetTag.SECTION_TITLE, WorksheetTag.TEXT_FIELD, WorksheetTag.PAGEBREAK };

	public InsertPageBreak() {
		super("Insert.Page Break", null, "Insert Page Break");
	}

	/**
	 * Test to see if this command is currently enabled or not. For this command to be enabled, the
	 * parent command must be enabled and the cursor must not be at the end of the worksheet.
	 * @see com.tallezo.worksheet.command.insert.InsertCommand#isEnabled()
	 */
	public boolean isEnabled() {
		// check the parent if this element is enabled, first
		boolean enabled = super.isEnabled();
		WorksheetPane pane = null;

		if (enabled) {
			pane = WorksheetPane.getActiveWorksheet();
			if (pane != null) {
				WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
				if (doc != null) {
					// look for an input or section title at the caret
					if ((doc.findElement(WorksheetTag.INPUT, pane.getCaretPosition(), null) != null
							|| doc.findElement(WorksheetTag.SECTION_TITLE, pane.getCaretPosition(), null) != null)) {

						enabled = true;
					}
				}
			}
		}

		// not allowed at the end of the document
		if (pane == null) {
			// Looked up again because the earlier lookup is skipped when the parent command is
			// disabled.
			pane = WorksheetPane.getActiveWorksheet();
		}
		// Defaults to true, so without an active pane the command stays disabled.
		boolean beginningEnd = true;
		if (pane != null) {

			int offset = pane.getCaretPosition();
			WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
			beginningEnd = doc.isEndOfDocument(offset);
		}
		// Applies even when everything else allows the insert: a page break is never offered where
		// isEndOfDocument holds for the caret.
		enabled = enabled && !beginningEnd;

		return enabled;
	}

	/**
	 * Get the string to be inserted by this command
	 * 
	 * @return the text to be inserted
	 */
	protected String getInsertString() {
		return INSERT_TEXT;
	}

	/**
	 * Get the insert type for this operation
	 * 
	 * @return the operation's inserter type
	 */
	protected int getInsertType() {
		return 3;
	}

	/**
	 * Returns the list of <CODE>WorksheetTag</CODE> elements that identify when the start
	 * location has been found.
	 * @return the list of worksheet tags to search for.
	 */
	protected WorksheetTag[] getSearchTags() {
		return SEARCH_TAGS;
	}

}
