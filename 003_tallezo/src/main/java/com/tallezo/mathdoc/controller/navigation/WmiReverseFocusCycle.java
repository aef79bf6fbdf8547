package com.tallezo.mathdoc.controller.navigation;

/**
 * Select the previous <CODE>WmiPlaceholderView</CODE>.
 */
public class WmiReverseFocusCycle extends WmiFocusCycle
{
    /**
     * Construct a WmiReverseFocusCycle command.
     */
    public WmiReverseFocusCycle()
    {
        super("focus.cycle.reverse");
    }

    /**
     * @inheritDoc
     */
    protected String getCommandName()
    {
        // Name of the placeholder selection command used for the reverse direction.
        return "select.placeholder.prev";
    }
}
