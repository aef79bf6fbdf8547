package com.tallezo.worksheet.event;

/**
 * Callback interface for document-view elements that
 * want to know when the selection has changed.
 */
public interface WorksheetSelectionListener {
	/**
	 * Called once per selection change, with the new selection type.
	 */
	void selectionChange(WorksheetSelectionEvent event);
}
