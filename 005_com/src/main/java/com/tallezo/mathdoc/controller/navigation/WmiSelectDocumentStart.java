package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectDocumentStart</p>
 * <p>Description: Selection variant of WmiMoveDocumentStart.</p>
 */
public class WmiSelectDocumentStart extends WmiMoveDocumentStart
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectDocumentStart.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectDocumentStart to handle the command
     * id, "select.document.start".
     */
    public WmiSelectDocumentStart()
    {
        super("select.document.start");
    }

    /**
     * Returning true runs the inherited document-start move with a selection navigator, with the
     * base class's snapshot and repeat checks enabled.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
