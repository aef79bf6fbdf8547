package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.view.WmiPositionedView;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A positioned view with its own 2D transform, bounds and hit testing.
 */
public interface G2DView extends WmiPositionedView {

    // Return the 2D transform assoc with this view
    public AffineTransform getTransform();

    // Return view bounds
    public Rectangle2D getBounds2D();

    // Return the bounds transformed by the specified transform
    public Rectangle2D getTransformedBounds(AffineTransform at);

    // Does this view contain the specified point?
    public boolean contains(Point2D point);

    // Does this view intersect the interior of the specified rect
    public boolean intersects(Shape rect);

    // Return the top-most view that contains the specified point.
    // Return null if no children are found.
    public G2DView getChildView2D(Point2D point);

    /**
     * G2DSelection passes 1 to set and clear the selected state.
     */
    public void setHighlightState(int state);
    public void clearHighlightState(int state);
}
