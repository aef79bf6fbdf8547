package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectDocumentEnd</p>
 * <p>Description: Selection variant of WmiMoveDocumentEnd.</p>
 */
public class WmiSelectDocumentEnd extends WmiMoveDocumentEnd
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectDocumentEnd.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectDocumentEnd to handle the command
     * id, "select.document.end".
     */
    public WmiSelectDocumentEnd()
    {
        super("select.document.end");
    }

    /**
     * Switches the inherited move into selection mode: the navigator is built for selection and
     * the base doCommand may repeat the step.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
