package com.tallezo.worksheet.model;

/**
 * Allows notifications when the save state changes.
 */
public interface WmiDocumentSaveStateListener
{
    /**
     * Called with the worksheet model whose save state changed.
     */
    public void notifyDocumentSaveStateChange( WmiWorksheetModel newModel);
}
