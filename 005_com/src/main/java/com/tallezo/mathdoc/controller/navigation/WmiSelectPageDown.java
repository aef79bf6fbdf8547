package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectPageDown</p>
 * <p>Description: Selection variant of WmiMovePageDown.</p>
 */
public class WmiSelectPageDown extends WmiMovePageDown
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectPageDown.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectPageDown to handle the command
     * id, "select.page.down".
     */
    public WmiSelectPageDown()
    {
        super("select.page.down");
    }

    /**
     * Page-down movement as in the parent, run in selection mode so doCommand may repeat an
     * unchanged selection.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
