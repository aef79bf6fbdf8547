/*
 * Moves the caret to the start of its paragraph by delegating the whole move to the navigator.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

public class WmiMoveParagraphStart extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;


    public WmiMoveParagraphStart()
    {
        this("move.paragraph.start");
    }

    /**
     * Alternate Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMoveParagraphStart(String commandName)
    {
        super(commandName);
    }

    public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException {
        navigator.moveToParagraphStart();
        // Returns true whatever moveToParagraphStart did, so callers always treat this command as
        // having moved.
        return true;
    }
}
