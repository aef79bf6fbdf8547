package com.tallezo.pen.application;

/**
 * Listener interface for application events concerning individual documents.
 */
public interface DocumentListener2
{   
    // Occurs after a new document is opened
    public void onOpened(DocumentEvent2 event);
    
    // Occurs after a document has been closed
    public void onClosed(DocumentEvent2 event);

    /**
     * Occurs after an existing frame is registered under a new document id.
     */
    public void onChanged(DocumentEvent2 event);
}
