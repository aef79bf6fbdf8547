package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Command that moves the cursor down.
 */
public class WmiMoveDown extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;


    public WmiMoveDown()
    {
        this("move.down");
    }


    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMoveDown(String commandName)
    {
        super(commandName);
    }

    public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException
    {
        // A row step of +1. The result reports whether the navigator actually moved.
        return navigator.updateRow(1);
    }
    
    protected boolean shouldSaveHorizontalPosition()
    {
        return false;
    }
}
