/*
 * Moves the caret one step right by supplying the rightward choices for WmiMoveRightLeft. These
 * are a direction of 1, an incrementing offset, bit 4 as the boundary and bit 2 as the opposite,
 * and a view's start as the landing point.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;

public class WmiMoveRight extends WmiMoveRightLeft
{
    private static final long serialVersionUID = 0;


    public WmiMoveRight()
    {
        this("move.right");
    }

    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMoveRight(String commandName)
    {
        super(commandName);
    }

    protected int getDirection()
    {
        return 1;
    }

    protected int getNewOffset(int previousOffset) {
        return previousOffset + 1;
    }

    protected boolean isSubTraversal(int offset, WmiTraversableView traversable) throws WmiNoReadAccessException {
        // With a count of 5, offset 4 stays inside on an end line because 4 < 5, but leaves
        // elsewhere because 4 < 4 fails.
        if (isEndLine(traversable))
            return offset < traversable.getTraversableCount();

        return offset < traversable.getTraversableCount() - 1;
    }

    protected boolean isOppositeBoundary(int direction) {
        return (direction & 2) != 0;
    }

    protected boolean isBoundary(int direction) {
        return (direction & 4) != 0;
    }

    protected boolean isMoveInside(boolean subTraversal, int position) {
        // A move inside needs position 0 here, whereas WmiMoveLeft requires a nonzero position.
        return subTraversal && position == 0;
    }

    protected WmiViewPosition getNearestView(WmiTraversableView traversable) {
        // When entering from the left, the position nearest ZERO_POINT is taken rather than the
        // far corner that WmiMoveLeft uses.
        return WmiViewUtil.findNearestView(traversable, ZERO_POINT);
    }

    protected int getNextPosition() {
        return -1;
    }
}
