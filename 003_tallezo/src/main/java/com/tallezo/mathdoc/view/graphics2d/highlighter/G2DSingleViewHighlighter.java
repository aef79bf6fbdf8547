package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Generic model data and view handling for leaf views of type <code>G2DView</code>
 */
public abstract class G2DSingleViewHighlighter extends G2DAbstractViewHighlighter {
    private G2DBoundsHotspotDelegate boundsHotspotDelegate;
    protected G2DMutableView view;
    protected WritableArray modelData;
    /**
     * When false, point hit-testing returns null and nothing is painted, but the hotspot count and
     * getHotspot(int) still report the delegate's hotspots.
     */
    private boolean boundHotspotsVisible = true;

    /**
     * Create a G2DHighlighter for the specified view.
     *
     * @param view
     */
    public G2DSingleViewHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        // The view's parent must be a G2DCompositeView, or this cast throws ClassCastException.
        super((G2DCompositeView) view.getParentView(), canvas);
        boundsHotspotDelegate = new G2DBoundsHotspotDelegate();
        this.view = view;
        // The pending data is read and set back on the view before the bounds are computed, so
        // both start from the same pending state.
        modelData = this.view.getPendingData();
        this.view.setPendingData(this.modelData);
        setBounds(getViewBounds(view), false);
    }

    /**
     * Get a "clone" of the view's official bounds, in view coordinates, which may be used
     * to track changes in the view's bounds.
     * <p>
     * The default implementation returns the official set bounds of the view. Subclasses may
     * override to specify their own bounds calculations, possibly including stroke, for example.
     *
     * @param view
     * @return
     */
    protected Rectangle2D getViewBounds(G2DMutableView view) {
        // Cloned so that changes made by the caller never alter the view's own bounds object,
        // which allows later comparison.
        return (Rectangle2D) view.getBounds2D().clone();
    }

    @Override
    public boolean contains(Point2D pt) {
        // True only when the canvas reports this highlighter's own view at the point; a point over
        // another view gives false even inside the bounds.
        G2DView viewUnderCursor = getCanvas().getChildView2D(pt);
        return containsView(viewUnderCursor);
    }

    @Override
    public boolean containsView(G2DView testView) {
        // Identity comparison: an equal but distinct view does not match.
        boolean contains = (view == testView);
        return (contains);
    }

    @Override
    public Rectangle2D getBounds2D() {
        return getViewBounds(view);
    }

    @Override
    public void refreshBounds() {
        setBounds(getViewBounds(view), false);
    }

    @Override
    public void setSpatialState(Transform2D newState) {
        // Only the pending state changes here; the view's committed state is updated on commit.
        // The repaint makes the change visible immediately.
        view.setPendingSpatialState(newState);
        repaintView();
    }

    @Override
    public ArrayView getData() {
        return modelData.snapshot();
    }

    @Override
    public Transform2D getSpatialState() {
        return view.getPendingSpatialState();
    }

    @Override
    public void commit() throws NoWriteAccessException {
        // The base class commits before the view applies its pending changes.
        super.commit();
        view.commit();
    }

    @Override
    public G2DMutableView getView() {
        return (view);
    }

    /**
     * Set visibility flag for hotspot painting.
     * <p>
     * The default mode for each implementation is "visible", but set this to
     * false to disable. Note: disabling hotspots means no mouse interactivity
     * over the hotspots as well, not just visible rendering.
     *
     * @param visible
     */
    protected void setBoundHotspotsVisible(boolean visible) {
        this.boundHotspotsVisible = visible;
    }

    @Override
    public Point2D getWorldPosition() {
        return boundsHotspotDelegate.getWorldPosition();
    }

    @Override
    public int getHotspotCount() {
        return (boundsHotspotDelegate.getHotspotCount());
    }

    @Override
    public G2DHotspot getHotspot(Point2D pt) {
        // With hotspots hidden, no hotspot is found under the mouse, so the handles cannot be
        // dragged.
        return boundHotspotsVisible ? boundsHotspotDelegate.getHotspot(pt) : null;
    }

    @Override
    public G2DHotspot getHotspot(int index) {
        return (boundsHotspotDelegate.getHotspot(index));
    }

    @Override
    public void setHotspotWorldPosition(G2DHotspot hotspot, Point2D worldPosition) {
        boundsHotspotDelegate.setHotspotWorldPosition(hotspot, worldPosition);
    }

    @Override
    public void setBoundHotspotPositions(Rectangle2D modelBounds, AffineTransform modelTransform) {
        boundsHotspotDelegate.setBoundHotspotPositions(modelBounds, modelTransform);
    }

    /**
     * Method which subclasses should call to ensure hotspots handles are set
     * correctly, anytime boundaries change, given both draw bounds and
     * hotspot bounds.
     *
     * @param drawBounds
     * @param hotspotBounds
     * @param modelTransform
     */
    protected void setDrawAndBoundHotspotPositions(Rectangle2D drawBounds, Rectangle2D hotspotBounds, AffineTransform modelTransform) {
        boundsHotspotDelegate.setBoundHotspotPositions(drawBounds, hotspotBounds, modelTransform);
    }

    /**
     * Paint all hotspots.
     *
     * @param g
     */
    protected void paintAllHotspots(Graphics g) {
        if (boundHotspotsVisible) {
            boundsHotspotDelegate.paintAllHotspots(g);
        }
    }

}
