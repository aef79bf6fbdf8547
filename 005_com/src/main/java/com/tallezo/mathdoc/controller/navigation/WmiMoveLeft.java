/*
 * Moves the caret one step left by supplying the leftward choices that WmiMoveRightLeft relies on.
 * These are a direction of -1, a decrementing offset, which direction bit counts as the boundary,
 * and where to land when entering a view.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

public class WmiMoveLeft extends WmiMoveRightLeft
{
    private static final long serialVersionUID = 0;


    public WmiMoveLeft()
    {
        this("move.left");
    }

    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMoveLeft(String commandName)
    {
        super(commandName);
    }

    protected int getDirection()
    {
        return -1;
    }

    protected int getNextPosition() {
        return 0;
    }

    protected int getNewOffset(int previousOffset) {
        return previousOffset - 1;
    }

    protected boolean isSubTraversal(int offset, WmiTraversableView traversable) throws WmiNoReadAccessException {
        // On a start line, offset 1 can still step to 0 inside the view. Elsewhere the offset must
        // exceed 1, so offset 1 leaves the view.
        if (isStartLine(traversable))
            return offset > 0;
        
        return offset > 1;
    }

    protected boolean isOppositeBoundary(int direction) {
        // Here bit 4 marks the opposite boundary and bit 2 the boundary, which is the reverse of
        // WmiMoveRight.
        return (direction & 4) != 0;
    }
    
    protected boolean isBoundary(int direction) {
        return (direction & 2) != 0;
    }

    protected boolean isMoveInside(boolean subTraversal, int position) {
        return subTraversal && position != 0;
    }

    protected WmiViewPosition getNearestView(WmiTraversableView traversable) {
        // When entering from the right, the position nearest the bottom-right corner is taken, so
        // the caret lands near the view's end.
        return WmiViewUtil.findNearestView(traversable, new Point(traversable.getWidth(), traversable.getHeight()));
    }
}
