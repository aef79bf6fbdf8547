package com.tallezo.worksheet.application;

/**
 * Listener API to let other Java classes respond to worksheet change events.
 *
 */
public interface WmiWorksheetChangeListener {
    
    /**
     * Called when an event occurs within the application.
     * @param evt WmiWorksheetChangeEvent
     */
    public void worksheetPropertyChange(WmiWorksheetChangeEvent evt);
}
