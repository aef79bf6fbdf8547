/*
 * Moves the caret to the end of its current line by asking the navigator for the position nearest
 * the line's right edge, at the top of the line.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiInlineView;

import java.awt.Point;

public class WmiMoveLineEnd extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;


    public WmiMoveLineEnd()
    {
        this("move.line.end");
    }

    /**
     * Alternate Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMoveLineEnd(String commandName)
    {
        super(commandName);
    }

    public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException {
        boolean moved = false;
        WmiInlineView line = navigator.getLine();
        // With no current line, nothing moves and false is returned. Otherwise the result of
        // setNearest reports whether the position changed.
        if (line != null)
            moved = navigator.setNearest(line, new Point(line.getWidth(), 0));

        return moved;
    }
}
