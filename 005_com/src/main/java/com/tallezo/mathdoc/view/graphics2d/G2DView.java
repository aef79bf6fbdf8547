package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiPositionedView;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * G2DView is an extension to WmiView for provide G2D specific functionality.
 * 
 */
public interface G2DView extends WmiPositionedView {

    /**
     * Highlight types passed to setHighlightState and clearHighlightState. G2DSelection sets and
     * clears HIGHLIGHT_SELECTED as views enter and leave it.
     */
    public static final int HIGHLIGHT_SELECTED = 1;

    public static final int HIGHLIGHT_PIN = 2;


    public abstract AffineTransform getTransform();


    /**
     * @return the bounding box in *this* coordinate system.
     */
    public abstract Rectangle2D getBounds2D();


    /**
     * @return the bounds of the view transformed by the affine transform
     */
    public abstract Rectangle2D getTransformedBounds(AffineTransform transform);


    /**
     * Check to see if a point is on the actual visual representation of this view.
     * 
     * @param p the point to check
     * @return true if the point is considered "in contact" with the visual representation of the
     *         View.
     */
    public abstract boolean contains(Point2D p);


    /**
     * Checks to see a shape intersects the visual representation of this view.
     * 
     * @param shape the shape to check
     * @return true if the shape intersects the view, false otherwise.
     */
    public abstract boolean intersects(Shape shape);

    /**
     * @param pt the point to find the child of
     * @return the view, or children of this view, which are contained by view, null if there is no
     *         child view
     */
    public abstract G2DView getChildView2D(Point2D pt);


    /**
     * sets the highlight for a given view *this* is part of
     * 
     * @param type the type
     */
    public abstract void setHighlightState(int type);


    /**
     * clears the highlight for a given view *this* is part of
     * 
     * @param type the type
     */
    public abstract void clearHighlightState(int type);


    /**
     * finds and sets all intersecting views
     * 
     * @param region the region to check, assumed to be *this* transformed
     * @param selection the selection to add to
     * @param insertKind how to add to the selection
     * @return true if an intersection was found, false otherwise
     */
    public abstract boolean getIntersectingChildViews(Shape region, WmiAggregateSelection selection, int insertKind);

}
