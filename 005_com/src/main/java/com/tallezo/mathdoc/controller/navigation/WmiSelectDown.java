package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectDown</p>
 * <p>Description: Selection variant of WmiMoveDown.</p>
 */
public class WmiSelectDown extends WmiMoveDown
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectDown.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectDown to handle the command
     * id, "select.down".
     */
    public WmiSelectDown()
    {
        super("select.down");
    }

    /**
     * Same downward movement as the parent, but flagged as a selection so the base class tracks it
     * and may repeat it.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
