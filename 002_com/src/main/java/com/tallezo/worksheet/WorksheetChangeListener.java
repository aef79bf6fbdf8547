/*
 * Callback through which WorksheetChangeEvent objects reach their receivers.
 */
package com.tallezo.worksheet;

public interface WorksheetChangeListener {
	
	public void worksheetPropertyChange(WorksheetChangeEvent e);
}
