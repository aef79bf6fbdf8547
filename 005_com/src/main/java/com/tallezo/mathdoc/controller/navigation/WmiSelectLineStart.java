package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectLineStart</p>
 * <p>Description: Selection variant of WmiMoveLineStart.</p>
 */
public class WmiSelectLineStart extends WmiMoveLineStart
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectLineStart.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectLineStart to handle the command
     * id, "select.line.start".
     */
    public WmiSelectLineStart()
    {
        super("select.line.start");
    }

    /**
     * Selection mode for the inherited line-start move; doCommand then compares the highlight
     * before and after to decide on repeats.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
