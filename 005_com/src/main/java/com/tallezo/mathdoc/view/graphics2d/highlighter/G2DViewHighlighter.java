package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * This class is intended to allow 2D views to present selection feedback
 * and provide other interactive 2D editing tools.
 */
public interface G2DViewHighlighter extends WmiHighlightPainter {

    /**
     * Repaint the invoking object,
     * through whatever mechanisms are required.
     */
    void repaintView();

    /**
     * Resyncs the invoking highlighter's
     * state with the edit palettes and
     * to repaint the associated view
     */
    void resync();

    /**
     * Tests if this highlighter contains the given point.
     * @param pt
     * @return true if the highlighter includes the point otherwise false
     */
    boolean contains(Point2D pt);

    /**
     * Tests if the specified view is owned by this view highlighter.
     *
     * @param view The view of interest.
     * @return true if the view is on, false otherwise. This method answers
     *              the question, "Is this view beneath the mouse"
     */
    boolean containsView(G2DView view);

    /**
     * Gets the bounds in canvas space of the currently managed view.
     *
     * @return The bounds in canvas coordinates.
     */
    Rectangle2D getCanvasBounds();

    /**
     * Get the bounds of the model data in its local coordinate system.
     *
     * @return The bounds of the model's data in local coordinates.
     */
    Rectangle2D getModelBounds();

    /**
     * Get the most current bounds from the view.
     */
    void refreshBounds();

    /**
     * Set the bounds of the data model based on any transforms
     * and pending state information it currently holds.
     *
     * By definition, this should set the main drawing bounds for any other editing indicators
     * but should not modify the data.
     *
     * @param bounds The new bounding rectangle.
     */
    void setCanvasBounds(Rectangle2D bounds);

    /**
     * Sets the spatial state that will be used by both the data model
     * and the drawing canvas (ie, the drawing involved in the highlighter)
     */
    void setSpatialState(G2DSpatialState ss);

    /**
     * Gets the data model. This is only the data model itself,
     * not the other items maintained here or on the canvas.
     */
    GfxArray getData();

    /**
     * Gets the spatial state that is being used by either the data model or
     * the drawing canvas (ie, the drawing involved in the highlighter)
     */
    G2DSpatialState getSpatialState();

    /**
     * Centers the invoking view with respect to
     * the current spatial state's origin. This
     * method shifts data only. The results of
     * this method call should be reflected
     * on the view canvas
     *
     */
    void centerSpatialStateOrigin();


    /**
     * Obsolete method to align the selection tool bounds
     * against the bounds of the model data.
     */
    @Deprecated
    void centerInWorldBounds();

    /**
     * Sets the bounds of the container.
     */
    void setContainerBounds(Rectangle2D bounds);

    /**
     * commits the current artifacts upstream and downstream
     * including this view are to the back-end model and notifies
     * the model of the change
     *
     * @throws WmiNoWriteAccessException
     */
    void commit() throws WmiNoWriteAccessException;

    /**
     * Gets the view managed by this highlighter.
     */
    G2DMutableView getView();


    /**
     * Gets the canvas this highlighter is painted on.
     */
    G2DCanvasView getCanvas();


    /**
     * sets the highlighter hidden or unhidden.
     *
     * @param visible - boolean indicating if highlighter is hidden or unhidden
     */
    void setVisible(boolean visible);


    /**
     * The visibility of a highlighter refers to both the
     * highlighting (eg, the shape overlayed on top of an underlying
     * drawing area) and the drawing.
     */
    boolean isVisible();


    /**
     * returns the hotspot (that is the visual display for a highlighter)
     * at the given point.
     *
     * @param pt the point to test
     * @return the hotspot at the given point
     */
    G2DHotspot getHotspot(Point2D pt);


    /**
     * returns the bounds hotspot at the given index (a G2DBoundsHotspot
     * direction, e.g. G2DBoundsHotspot.SOUTHEAST).
     *
     * @param index the index of the bounds hotspot
     * @return the bounds hotspot at that index
     */
    G2DHotspot getHotspot(int index);
}
