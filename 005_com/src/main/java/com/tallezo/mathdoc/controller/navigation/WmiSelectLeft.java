package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectLeft</p>
 * <p>Description: Selection variant of WmiMoveLeft.</p>
 */
public class WmiSelectLeft extends WmiMoveLeft
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectLeft.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectLeft to handle the command
     * id, "select.left".
     */
    public WmiSelectLeft()
    {
        super("select.left");
    }

    /**
     * Flags the inherited left move as a selection command, enabling the selection snapshot and
     * repeat logic in doCommand.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
