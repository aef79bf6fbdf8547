package com.tallezo.mathdoc.controller.navigation;

public class WmiReverseFocusCycle
    extends WmiFocusCycle
{
    private static final long serialVersionUID = 0L;

    /**
     * Returned by getPlaceholderCommand as the placeholder command tied to the reverse focus
     * cycle.
     */
    private static final String PLACEHOLDER_COMMAND = "select.placeholder.prev";

    /**
     * Creates a new instance of WmiReverseFocusCycle
     */
    public WmiReverseFocusCycle()
    {
        super("focus.cycle.reverse");
    }

    /**
     * Returns the string value of the place holder command that is associated
     * with this focus cycle command.
     * @return The resource string of the placeholder command.
     */
    protected String getPlaceholderCommand()
    {
        return PLACEHOLDER_COMMAND;
    }
}
