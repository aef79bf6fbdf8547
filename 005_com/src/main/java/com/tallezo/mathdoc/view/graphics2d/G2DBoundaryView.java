package com.tallezo.mathdoc.view.graphics2d;

import java.awt.geom.Point2D;

/**
 * A drawing view that a line can be pinned to: the end of the line is placed where the line
 * meets the view's outline.
 */
public interface G2DBoundaryView extends G2DView
{
    /**
     * @param point a point outside the view, in the coordinates of the drawing
     * @return where the segment from the centre of the view to the point meets its outline, null
     * if it does not
     */
    public Point2D findIntersection(Point2D point);
}
