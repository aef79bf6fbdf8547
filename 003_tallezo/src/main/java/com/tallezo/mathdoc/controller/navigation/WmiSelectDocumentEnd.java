package com.tallezo.mathdoc.controller.navigation;

/**
 * Extend the selection to the end of the current document.
 */
public class WmiSelectDocumentEnd extends WmiMoveDocumentEnd
{

    /**
     * Construct a WmiSelectDocumentEnd command.
     */
    public WmiSelectDocumentEnd()
    {
        super("select.document.end");
    }
    
    public boolean isExtendingSelection()
    {
        // Makes the document-end move extend the selection instead of moving the caret.
        return true;
    }
}
