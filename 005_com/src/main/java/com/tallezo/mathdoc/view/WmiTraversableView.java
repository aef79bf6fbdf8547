package com.tallezo.mathdoc.view;

import java.awt.Point;

/**
 * A view that the caret can move through: a text view through its characters, a math structure
 * through its parts.
 */
public interface WmiTraversableView extends WmiPositionedView
{
    /**
     * @return a mask of how the caret moves into and through the view: 1 when the whole view is
     * traversed position by position, 2 when it may be entered from the left edge, 4 when it may
     * be entered from the right edge, 0 when it is not traversed
     */
    public int getTraversalType();

    /**
     * @return the number of positions that the caret can take within the view
     */
    public int getTraversableCount();

    /**
     * @param point a point relative to the view
     * @return the position within the view nearest to the point
     */
    public int getOffset(Point point);

    /**
     * @return true if moving within the view may be repeated any number of times
     */
    public boolean isRepeatable();
}
