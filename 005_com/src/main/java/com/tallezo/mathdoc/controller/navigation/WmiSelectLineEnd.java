package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectLineEnd</p>
 * <p>Description: Selection variant of WmiMoveLineEnd.</p>
 */
public class WmiSelectLineEnd extends WmiMoveLineEnd
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectLineEnd.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectLineEnd to handle the command
     * id, "select.line.end".
     */
    public WmiSelectLineEnd()
    {
        super("select.line.end");
    }

    /**
     * The only difference from the parent: the move runs in selection mode, and baselineMatch
     * skips its position comparison.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
