package com.tallezo.pen.application;

/**
 * Listener interface for application events concerning individual documents.
 */
public interface DocumentListener
{   
    // Occurs after a new document is opened
    public void onOpened(DocumentEvent event);
    
    // Occurs after a document has been closed
    public void onClosed(DocumentEvent event);

    /**
     * Occurs after an existing frame is registered under a new document id.
     */
    public void onChanged(DocumentEvent event);
}
