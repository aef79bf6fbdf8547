package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.util.GeometryUtil;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Base class for highlighters that manage a single mutable view.
 */
public abstract class G2DSingleViewHighlighter extends G2DAbstractViewHighlighter {

    protected G2DMutableView view;
    protected GfxMutableArray array;


    /**
     * The view's parent view must be a G2DCompositeView or the cast throws.
     */
    public G2DSingleViewHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super((G2DCompositeView)view.getParentView(), canvas);
        this.view = view;

        // The array is read from the view and stored back as the view's pending data before the
        // bounds are computed.
        this.array = this.view.getPendingData();
        this.view.setPendingData(this.array);
        refreshBounds();
        // Runs after refreshBounds; it only sets an origin when none is set yet, so an existing
        // origin is kept.
        ensureOriginSet(view);
    }

    protected void ensureOriginSet(G2DMutableView view){
        // make sure origin is set to center of object if it has not been set yet
        G2DSpatialState pendingSpatialState = view.getPendingSpatialState();
        if (!pendingSpatialState.isOriginSet()){
            Rectangle2D bounds = getModelBounds();
            // The origin is the centre of the model bounds, e.g. bounds (0, 0, 10, 4) give origin
            // (5, 2).
            pendingSpatialState.setOrigin(bounds.getCenterX(), bounds.getCenterY());
            view.setPendingSpatialState(pendingSpatialState);
        }
    }

    protected Rectangle2D getModelBounds(G2DMutableView view) {
        return view.getBounds2D();
    }

    /**
     * Asks if the given point is anywhere over the current view
     * Note: this does not mean that if this method returns true that
     * it is okay to route events to this highlighter/view.
     */
    @Override
    public boolean contains(Point2D pt) {
        // True only when the view the canvas returns for pt is this view; a point over another
        // view returned in its place gives false.
        return containsView(getCanvas().getChildView2D(pt));
    }

    /**
     * Tests if the given view is the one being controlled by this highlighter
     */
    @Override
    public boolean containsView(G2DView v) {
        // Identity comparison, not equals.
        return this.view == v;
    }

    /**
     * Gets the canvas bounds
     */
    @Override
    public final Rectangle2D getCanvasBounds() {
        Rectangle2D bounds = getModelBounds();
        return GeometryUtil.transformBounds(bounds, getTransformCanvasToParent(),
                new Rectangle2D.Double());
    }

    /**
     * Gets the model bounds transformed by the canvas transform, or by the
     * canvas to parent transform if the canvas has none.
     */
    @Override
    protected Rectangle2D getHotspotDrawBounds() {
        Rectangle2D bounds = getModelBounds();
        AffineTransform toParent = getTransformCanvasToParent();
        // The canvas's own transform takes precedence; the canvas to parent transform is used only
        // when the canvas has none.
        AffineTransform currentTransform = getCanvas().getTransform();
        if (currentTransform != null) {
            toParent = currentTransform;
        }
        return GeometryUtil.transformBounds(bounds, toParent, new Rectangle2D.Double());
    }

    @Override
    public Rectangle2D getModelBounds() {
        return getModelBounds(this.view);
    }


    /**
     * sets the canvas bounds to the current canvas/model canvas bounds
     * @inheritDoc
     */
    @Override
    public void refreshBounds() {
        setBounds(getCanvasBounds(), 0, false);
    }

    /**
     * sets the data and view's spatialstate to the given spatial state
     * then it repaints
     */
    @Override
    public void setSpatialState(G2DSpatialState spatialState) {
        // The pending state is stored before the repaint so the repaint uses the new state; the
        // superclass is updated last.
        this.view.setPendingSpatialState(spatialState); // store new spatialstate to this view
        repaintView(); // pushes the new state through the highlighter
        super.setSpatialState(spatialState);
    }

    @Override
    public GfxArray getData() {
        // Commits the pending array on every call.
        return this.array.commitToArray();
    }

    @Override
    public G2DSpatialState getSpatialState() {
        return this.view.getPendingSpatialState();
    }


    /**
     * Commits the current artifacts upstream and downstream
     * including this view to the back-end model and notifies
     * the model.
     * @throws WmiNoWriteAccessException
     */
    @Override
    public void commit() throws WmiNoWriteAccessException {
        // Superclass artifacts are committed before this view.
        super.commit();
        this.view.commit();
    }

    @Override
    public G2DMutableView getView() {
        return this.view;
    }

    /**
     * paints the hotspots only if bounds hotspots are to be drawn.
     */
    @Override
    protected void paintAllHotspots(Graphics g) {
        // drawBoundsHotspots is inherited; when false, no hotspots are painted.
        if (drawBoundsHotspots) {
            super.paintAllHotspots(g);
        }
    }
}
