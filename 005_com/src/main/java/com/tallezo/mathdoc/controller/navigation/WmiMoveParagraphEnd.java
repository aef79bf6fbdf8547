/*
 * Moves the caret to the end of its paragraph by delegating the whole move to the navigator.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

public class WmiMoveParagraphEnd extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;


    public WmiMoveParagraphEnd()
    {
        this("move.paragraph.end");
    }

    /**
     * Alternate Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMoveParagraphEnd(String commandName)
    {
        super(commandName);
    }

    public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException {
        navigator.moveToParagraphEnd();
        // Returns true whatever moveToParagraphEnd did, so callers always treat this command as
        // having moved.
        return true;
    }
}
