package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectPageUp</p>
 * <p>Description: Selection variant of WmiMovePageUp.</p>
 */
public class WmiSelectPageUp extends WmiMovePageUp
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectPageUp.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectPageUp to handle the command
     * id, "select.page.up".
     */
    public WmiSelectPageUp()
    {
        super("select.page.up");
    }

    /**
     * Page-up movement as in the parent, with the selection snapshot and repeat handling of
     * doCommand turned on.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
