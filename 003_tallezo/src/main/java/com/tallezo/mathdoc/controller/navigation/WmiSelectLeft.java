package com.tallezo.mathdoc.controller.navigation;

/**
 * Extend the selection to the left.
 */
public class WmiSelectLeft extends WmiMoveLeft
{

    /**
     * Construct a WmiSelectLeft command.
     */
    public WmiSelectLeft()
    {
        super("select.left");
    }
    
    public boolean isExtendingSelection()
    {
        // Makes the left move extend the selection instead of moving the caret.
        return true;
    }

}
