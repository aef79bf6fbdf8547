package com.tallezo.mathdoc.controller.navigation;

/**
 * Extend the selection to the start of the current document.
 */
public class WmiSelectDocumentStart extends WmiMoveDocumentStart
{

    /**
     * Construct WmiSelectDocumentStart command.
     */
    public WmiSelectDocumentStart()
    {
        super("select.document.start");
    }
    
    public boolean isExtendingSelection()
    {
        // Makes the document-start move extend the selection instead of moving the caret.
        return true;
    }

}
