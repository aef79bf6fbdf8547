package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectNextPlaceholder</p>
 * <p>Description: Select the next placeholder in the document (forward direction).</p>
 */
public class WmiSelectNextPlaceholder extends WmiSelectPlaceholder
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectNextPlaceholder.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectNextPlaceholder to handle the command
     * id, "select.placeholder.next".
     */
    public WmiSelectNextPlaceholder()
    {
        super("select.placeholder.next");
    }

    /**
     * Sets the scan direction to forward, matching the select.placeholder.next command id
     * registered in the constructor.
     */
    protected boolean scanForwards()
    {
        return true;
    }
}
