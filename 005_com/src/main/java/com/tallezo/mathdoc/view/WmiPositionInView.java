package com.tallezo.mathdoc.view;

import java.awt.Point;

/**
 * A point within a positioned view, in the coordinates of that view, such as where the mouse
 * was clicked.
 */
public class WmiPositionInView
{
    private final WmiPositionedView view;
    private final Point position;

    /**
     * @param view the view holding the point
     * @param position the point, relative to the view
     */
    public WmiPositionInView(WmiPositionedView view, Point position)
    {
        this.view = view;
        this.position = position;
    }

    public WmiPositionedView getView()
    {
        return this.view;
    }

    public Point getPosition()
    {
        return this.position;
    }
}
