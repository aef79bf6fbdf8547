/*
 * Moves the caret to the start of its current line by asking the navigator for the position
 * nearest the line's top-left corner.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiInlineView;

import java.awt.Point;

public class WmiMoveLineStart extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;


    public WmiMoveLineStart()
    {
        this("move.line.start");
    }

    /**
     * Alternate Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMoveLineStart(String commandName)
    {
        super(commandName);
    }

    public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException {
        boolean moved = false;
        WmiInlineView line = navigator.getLine();
        // With no current line, false is returned and the caret stays put. Otherwise setNearest
        // reports whether the position changed.
        if (line != null)
            moved = navigator.setNearest(line, new Point(0, 0));

        return moved;
    }
}
