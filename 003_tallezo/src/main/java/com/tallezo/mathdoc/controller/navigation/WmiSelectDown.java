package com.tallezo.mathdoc.controller.navigation;

/**
 * Extend the selection downwards in the current view.
 */
public class WmiSelectDown extends WmiMoveDown
{

    /**
     * Construct a WmiSelectDown command.
     */
    public WmiSelectDown()
    {
        super("select.down");
    }
    
    public boolean isExtendingSelection()
    {
        // Makes the downward move extend the selection instead of moving the caret.
        return true;
    }
}
