package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Interface to represent highlighter objects for G2D views.
 * <p>
 * The object can act on its views pseudo-data (pending changes) and
 * commit these changes back to the view on a call to <code>commit</code>.
 */
public interface G2DViewHighlighter extends WmiHighlightPainter {

    /**
     * Notify each view in the hierarchy that something has changed and they
     * should be redrawn.
     *
     */
    public void repaintView();


    /**
     * Reload any data from the view's to override views and highlights. This is typically done
     * to reflect changes made outside the highlighter mechanism, for example, dragging
     * or resizing a view in a 2D plot canvas.
     * <p>
     * Processing this resync may result in a view that looks different than before.
     */
    public void resync();


    /**
     * Test whether the given point lies in the bounds of this highlighter.
     *
     * @param point
     */
    public boolean contains(Point2D point);

    /**
     * Apply any changes the highlighter has set to the data and state of the actual views.
     *
     * @throws com.tallezo.mathdoc.exception.NoWriteAccessException
     */
    public void commit() throws NoWriteAccessException;

    /**
     * Test whether the specified view is represented by this highlighter.
     *
     * @param view
     * @return
     */
    public boolean containsView(G2DView view);

    /**
     * Get the boundaries of this highlighter, in target component coordinates, or null if the target
     * is not in the current canvas.
     *
     * @return
     */
    public Rectangle2D getBounds2D();


    /**
     * Test whether bounding boxes of this highlighter have changed due to model
     * changes, and if so, update.
     * <p>
     * Models such as 2D plot views may use data and spatial states that change bounding
     * boxes, for instance, pan/zoom, etc. In this case, the highlighter should be
     * notified to re-sync and repaint its handles when it's target views bounds change.
     *
     */
    public void refreshBounds();

    /**
     * Set the new parent container bounds to this target's view, preserving any transformations.
     *
     * @param bounds
     */
    public void setBounds(Rectangle2D bounds);

    /**
     * Set the model's pending spatial state for this highlighter
     *
     * @param spatialState the new pending spatial state
     */
    public void setSpatialState(Transform2D spatialState);

    /**
     * Get the pending data for this highlighter. Note: Data changes should be
     * eventually committed to the model, or thrown away, at a later time, by
     * calling commit().
     *
     * @return the pending data
     */
    public ArrayView getData();

    /**
     * Get the pending spatial state for this highlighter's view
     *
     * @return
     */
    public Transform2D getSpatialState();

    /**
     * Center this highlighters target node in the specified parent bounding rectangle.
     *
     * @param bounds      Parent bounding rectangle
     * @param spatialMask Element mask for view spatial state
     */
    public void centerInModelBounds(Rectangle2D bounds, Transform2D spatialMask);


    /**
     * Set the container bounds of this highlighter, recalculating transforms, etc. as necessary.
     * @param bounds
     */
    public void setContainerBounds(Rectangle2D bounds);


    /**
     * Return the target node maintained by this highlighter
     *
     * @return Target node maintained by this highlighter
     */
    public G2DMutableView getView();

    /**
     * Return the canvas view to which this highlighter is associated
     *
     * @return
     */
    public G2DCanvasView getCanvas();


    /**
     * Return the world position of this highlighter
     *
     * @return
     */
    public Point2D getWorldPosition();

    /**
     * Set the highlighter to be visible or invisible, and drag-able or not in graphics view processing.
     *
     * @param visible
     */
    public void setVisible(boolean visible);

    /**
     * Test whether this highlighter is (or should be visible)
     *
     * @return true if visible, false otherwise
     */
    public boolean isVisible();

    /**
     * Get a handle to any hot-spot in this highlighter, given a position in container coordinates, or null if
     * none is within the threshold distance.
     *
     * @param location Position in container coordinates
     * @return Hotspot handle
     */
    public G2DHotspot getHotspot(Point2D location);

    /**
     * Get the number of hotspots in this highlighter.
     *
     * @return The number of hotspots in this highlighter
     */
    public int getHotspotCount();

    /**
     * Get the hotspot handle at the specified index
     *
     * @param index Index into this highlighters hot-spots
     * @return the hotspot handle
     */
    public G2DHotspot getHotspot(int index);

    /**
     * Set the actual coordinates, in container coordinates, of a hotspot.
     * Typically called by the delegate highlighter to set the location of
     * highlighter hot spots (for mouse events) based on the view's bounds,
     * typically by mapping the view's model coordinates into container coordinates
     * using a pending model transform.
     *
     * @param hotspot  Hotspot to set
     * @param location World coordinates to set
     */
    public void setHotspotWorldPosition(G2DHotspot hotspot, Point2D location);


    /**
     * Set the handle (hotspot) positions for this highlighter, given the specified
     * transform bounds (typically in model coordinates) and model transform.
     *
     * @param modelBounds    Bounds of view's model.
     * @param modelTransform Model transform to apply to model data to get
     *                       final view coordinates.
     */
    public void setBoundHotspotPositions(Rectangle2D modelBounds, AffineTransform modelTransform);
}
