/*
 * Presents a `PenStrokeView` as a `java.awt.Shape`. Bounds come straight from the view's
 * rectangle, hit tests check whether a point lies near the stroke path, and intersection tests
 * count crossings along the path produced by `PenStrokeView$1`.
 */
package com.tallezo.pen.view;

import com.tallezo.util.GeometryUtil;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import sun.awt.geom.Crossings;

class PenStrokeView$3 implements Shape
{

    public Rectangle getBounds()
    {
        // Each coordinate is truncated to an int. For example, x 3.7 with width 10.6 becomes x 3
        // with width 10, so the result can fall short of the float bounds.
        return new Rectangle((int)PenStrokeView.getStrokeBounds(view).getX(), (int)PenStrokeView.getStrokeBounds(view).getY(), (int)PenStrokeView.getStrokeBounds(view).getWidth(), (int)PenStrokeView.getStrokeBounds(view).getHeight());
    }

    public Rectangle2D getBounds2D()
    {
        // Returns the view's own rectangle object, so later changes made through the view show up
        // here.
        return PenStrokeView.getStrokeBounds(view);
    }

    public boolean contains(double d, double d1)
    {
        return contains(new Point2D.Double(d, d1));
    }

    public boolean contains( Point2D p2d )
    {
        // Tests nearness against the raw channel-0 points, the view's bounds and its stroke width.
        // No transform is applied at this step.
        return GeometryUtil.isPointNearPath(PenStrokeView.getStrokeData(view).getData(0), PenStrokeView.getStrokeData(view).getPointCount(0), false, getBounds2D(), p2d, PenStrokeView.getStrokeWidth(view));
    }

    public boolean intersects(double d, double d1, double d2, double d3)
    {
        Crossings crossings = Crossings.findCrossings(getPathIterator(null), d, d1, d + d2, d1 + d3);
        // A null result from `findCrossings` counts as an intersection, as does any non-empty set
        // of crossings.
        return crossings == null || !crossings.isEmpty();
    }

    public boolean intersects(Rectangle2D rectangle2d)
    {
        return intersects(rectangle2d.getX(), rectangle2d.getY(), rectangle2d.getWidth(), rectangle2d.getHeight());
    }

    public boolean contains(double d, double d1, double d2, double d3)
    {
        // Any rectangle with a positive width or height yields false. Only a zero or negative size
        // falls back to testing its corner point.
        if(d2 > 0.0D || d3 > 0.0D)
            return false;
        else
            return contains(d, d1);
    }

    public boolean contains(Rectangle2D rectangle2d)
    {
        return contains(rectangle2d.getX(), rectangle2d.getY(), rectangle2d.getWidth(), rectangle2d.getHeight());
    }

    public PathIterator getPathIterator(AffineTransform affinetransform)
    {
        return new PenStrokeView$1(view, affinetransform);
    }

    public PathIterator getPathIterator(AffineTransform affinetransform, double d)
    {
        // The flatness argument is ignored, since the path contains only straight segments.
        return getPathIterator(affinetransform);
    }

    private final PenStrokeView view;


    PenStrokeView$3(PenStrokeView penstrokeview)
    {

        view = penstrokeview;
    }
}
