package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.util.GeometryUtil;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * G2DAbstractViewHighlighter is a base class for pins which have drawn hotspots.
 * 
 * Implementations have a canvasBounds associated with them, which corresponds to the position of
 * the hotspot - and they may also have an orientation associated with them.
 * 
 * The drawn representation of the hotspots can be moved around independently of a view's model
 * coordinates by calling setCanvasBounds. Moving the hotspots represents the mechanism for
 * implementing moving around mutable objects.
 */
public abstract class G2DAbstractViewHighlighter implements G2DViewHighlighter {

    /** A transform that is used when there is no transform required. */
    protected static final AffineTransform NOOP_TRANSFORM = new AffineTransform();

    /**
     * Recomputed by resync. It is NOOP_TRANSFORM when the canvas is the parent or there is no
     * parent, and stays null if the canvas is null.
     */
    private transient AffineTransform transformCanvasToParent;

    /**
     * Null until the first setBounds, so getBounds fails before then. Always stored as an
     * immutable copy.
     */
    private transient Rectangle2D canvasBounds;

    private G2DCanvasView canvas;

    private G2DCompositeView parent;

    /**
     * This rectangle is the absolute bounds of the canvas.
     */
    private transient Rectangle2D canvasAbsBounds;

    /**
     * True only while centerInBounds pushes its bounds and spatial state; a finally block resets
     * it.
     */
    private boolean isCentering = false;

    /**
     * Set by setCanvasBounds outside centering and cleared by commit.
     */
    protected boolean boundsModified = false;

    private boolean visible = true;

    protected G2DBoundsHotspotDelegate hotspotDelegate;

    protected boolean drawBoundsHotspots = true;


    /**
     * resync runs here, so subclass overrides it calls, such as getView and getSpatialState, run
     * before the subclass constructor body.
     */
    public G2DAbstractViewHighlighter(G2DCompositeView parent, G2DCanvasView canvas) {

        this.parent = parent;
        this.canvas = canvas;

        this.hotspotDelegate = new G2DBoundsHotspotDelegate();

        resync();
    }


    /**
     * Repaints the concrete canvas view.
     */
    public void repaintView() {
        canvas.repaintView();
    }


    /**
     * @see com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter#shouldDrawAsHighlighted(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean shouldDrawAsHighlighted(WmiView view) {
        // by default we want to draw all views as highlighted.
        // if a custom G2DViewHighlighter doesn't want to do this,
        // then it can simply override this routine.
        return true;
    }


    /**
     * Updates the component structure and recalculates the internal metrics.
     */
    public void resync() {

        if (canvas != null) {
            Point absOffset = WmiViewUtil.getAbsoluteOffset(canvas);
            // Absolute offset plus the canvas size. paint clips to this and translates by it.
            canvasAbsBounds = new Rectangle(absOffset.x, absOffset.y, canvas.getWidth(), canvas.getHeight());
            transformCanvasToParent = canvas != parent && parent != null ? WmiViewUtil.createCOBMatrix(canvas, parent) : NOOP_TRANSFORM;
        }

        // Hotspots are refreshed only when a view with a model exists.
        G2DMutableView v = getView();
        if (v != null) {
            WmiModel model = v.getModel();
            if (model != null) {
                // refresh the positions of all bounds hotspots
                updateBoundsHotspots();
            }
        }
    }


    protected AffineTransform getTransformCanvasToParent() {
        return transformCanvasToParent;
    }


    public final Rectangle getBounds() {
        return getCanvasBounds().getBounds();
    }


    public Rectangle2D getCanvasBounds() {
        return this.canvasBounds;
    }


    public void setCanvasBounds(Rectangle2D bounds) {

        if (!isCentering()) {
            // if we are centering, then we are notifying the resulting change into
            // the model. Thus, once finished, we don't want commit() to reset our
            // boundsModified.
            boundsModified = true;
        }

        setBounds(bounds, BoundsType.CANVAS_BOUNDS, true);
    }


    public void setContainerBounds(Rectangle2D bounds) {
        // a notification that the parent container has changed. we are potentially interested in
        // this change if we update the hotspot to paint in some space other than the render bounds.
        updateBoundsHotspots();
    }


    public void setSpatialState(G2DSpatialState s) {
        // the hotspot draw bounds are in absolute coordinates
        // which, when changed, require us to take the orientation and position
        // of an object into account.
        updateBoundsHotspots();
    }


    /**
     * handleBoundsUpdate must see the old canvasBounds before they are replaced. Hotspots are then
     * recomputed from the new bounds, and the repaint comes last. With updateView false, the
     * bounds are only stored and the hotspots recomputed.
     */
    protected void setBounds(Rectangle2D bounds, int type, boolean updateView) {
        if (updateView) {
            handleBoundsUpdate(this.canvasBounds, bounds, type);
        }

        this.canvasBounds = GeometryUtil.createImmutableRectangle(bounds);
        updateBoundsHotspots();

        // ONLY after all this is done, should we go
        // and notify the canvas that a re-paint
        // event has occurred.
        if (updateView) {
            repaintView();
        }
    }


    /**
     * Without a spatial state, the hotspot positions are left unchanged.
     */
    protected void updateBoundsHotspots() {
        G2DSpatialState s = getSpatialState();
        if (s != null) {
            // the hotspots need to be rotated within the bounds to be
            // draw into the correct location
            // we need the rotation center, which is the origin
            Point2D rotationCenter = s.getOrigin();

            // handle the case where the hotspot has been detached from the view that
            // spawned it. In this case, we need to make a projection of the hotspot
            // bounds into the coordinate frame of the parent view before we can
            // calculate a rotation rect
            AffineTransform transformCanvasToParent = getTransformCanvasToParent();
            if (transformCanvasToParent != null) {
                transformCanvasToParent.transform(rotationCenter, rotationCenter);
            }

            // For example, a rotation of pi/2 with the origin at (10,10) turns the hotspots a
            // quarter turn about (10,10).
            AffineTransform rotateTransform = AffineTransform.getRotateInstance(s.getRotationRadians(), rotationCenter.getX(), rotationCenter.getY());
            this.hotspotDelegate.setBoundHotspotPositions(getHotspotDrawBounds(), getCanvasBounds(), rotateTransform);
        }
    }


    protected Rectangle2D getHotspotDrawBounds() {
        return getCanvasBounds();
    }


    public G2DCanvasView getCanvas() {
        return canvas;
    }


    protected abstract void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds, int type);


    protected boolean isCentering() {
        return this.isCentering;
    }


    protected boolean areBoundsModified() {
        return boundsModified;
    }


    public void commit() throws WmiNoWriteAccessException {

        // reset this flag on commit so that we know if we have
        // to behave differently from this point on if we are
        // in centering mode
        boundsModified = false;
    }


    public void centerSpatialStateOrigin() {

        centerInBounds(BoundsType.MODEL_BOUNDS);
    }


    protected Point2D getWorldPosition() {
        return this.hotspotDelegate.getWorldPosition();
    }


    /**
     * Moves the origin of the spatial state to the center of the model bounds. The boundsType
     * parameter determines how the hotspot world position is mapped back into the bounds:
     * MODEL_BOUNDS maps it through the canvas-to-parent transform and the spatial state,
     * CANVAS_BOUNDS maps it through the spatial state only.
     * 
     * @param boundsType a value from BoundsType
     */
    protected void centerInBounds(int boundsType) {
        Rectangle2D modelBounds = getModelBounds();

        // we need a copy of the spatial state since we have to modify
        // the origin of the rotating object - but the caller manages
        // whether this spatial state will be committed afterwards.
        G2DSpatialState s = getSpatialState();

        // calculate the center of the bounds
        Point2D center = new Point2D.Double(modelBounds.getCenterX(), modelBounds.getCenterY());
        s.transform(center, center);
        s.setOrigin(center.getX(), center.getY());

        // while we have this spatial state opened, let's make the required
        // adjustments if the hotspot in the painting code has been modified.
        // Note that we don't use center Point2D from above here, because we
        // clobbered this point when we set the origin
        try {
            Point2D worldPosition = getWorldPosition();
            // For any other boundsType, center keeps the origin computed above.
            if (boundsType == BoundsType.MODEL_BOUNDS) {
                getTransformCanvasToParent().inverseTransform(worldPosition, center);
                s.inverseTransform(center, center);
            } else if (boundsType == BoundsType.CANVAS_BOUNDS) {
                s.inverseTransform(worldPosition, center);
            }
            // Keeps the model width and height; only the top-left corner moves to the mapped
            // hotspot position.
            modelBounds = new Rectangle2D.Double(center.getX(), center.getY(), modelBounds.getWidth(), modelBounds.getHeight());
        } catch (NoninvertibleTransformException e) {
            // keep the unadjusted model bounds.
        }

        // let the model know that it should be updated; the centering flag
        // keeps setCanvasBounds from marking the bounds as modified meanwhile.
        try {
            // The finally block clears the flag even if setBounds or setSpatialState throws.
            isCentering = true;

            // This bounds update is important for keeping the hotspots centered within this processing block
            setBounds(modelBounds, BoundsType.MODEL_BOUNDS, true);
            setSpatialState(s);
        } finally {
            isCentering = false;
        }
    }


    /**
     * Moves the centre (origin) of a pin to be the center of the object it defines.
     */
    public void centerInWorldBounds() {

        // Unlike centerInBounds, the origin is set from the untransformed centre and the bounds
        // are left alone.
        Rectangle2D modelBounds = getModelBounds();

        // we need a copy of the spatial state since we have to modify
        // the origin of the rotating object - but the caller manages
        // whether this spatial state will be committed afterwards.
        G2DSpatialState s = getSpatialState();

        // set the origin to the center of the model bounds
        s.setOrigin(modelBounds.getCenterX(), modelBounds.getCenterY());
        setSpatialState(s);
    }


    public int getBottomBoundary(int canvasHeight) {
        // doesn't make much sense to worry about boundaries for pins.
        // not implemented. If G2DMutableView provides this functionality.
        return 0;
    }


    public int getLeftBoundary(int canvasWidth) {
        // doesn't make much sense to worry about boundaries for pins.
        // not implemented. If G2DMutableView provides this functionality.
        return 0;
    }


    public int getRightBoundary(int canvasWidth) {
        // doesn't make much sense to worry about boundaries for pins.
        // not implemented. If G2DMutableView provides this functionality.
        return 0;
    }


    public int getTopBoundary(int offset) {
        // doesn't make much sense to worry about boundaries for pins.
        // not implemented. If G2DMutableView provides this functionality.
        return 0;
    }


    public Rectangle[] intersect(int x, int y, int width, int height) {
        // doesn't make much sense to worry about boundaries for pins.
        // not implemented. If G2DMutableView provides this functionality.
        return null;
    }


    public boolean isInsideHighlight(Point p) {
        // this is an intersection test used to trigger the pin dragging
        // operation, and thus should be consistent with the methods
        // used to interact with pins via their contained hotspots.
        return contains(p);
    }


    public void setVisible(boolean visible) {

        this.visible = visible;
    }


    public boolean isVisible() {
        return this.visible;
    }


    protected void paintAllHotspots(Graphics g) {
        // this routine will paint the discrete drawables for a given highlighter -
        // it will be up to the implementing class to provide any other specialized
        // drawables that will correspond to the actual visual object with which
        // the highlighter is associated. In fact the whole point of the highlighter
        // is to augment the object, potentially providing additional visual information
        // about it.
        //
        // Also, some of the parameters suchs as color, for example, may be dependent on
        // the implementing class.
        if (drawBoundsHotspots) {
            this.hotspotDelegate.paintAllHotspots(g);
        }
    }


    public void setBoundHotspotsVisible(boolean visible) {
        drawBoundsHotspots = visible;
    }


    public void paint(Graphics g) {

        // Nothing is painted until resync has run with a non-null canvas.
        if (isVisible() && canvasAbsBounds != null) {

            // need to set the clip so that we don't overflow the bounds of 
            // the canvas and render pins off the page. (they can be part
            // of an object that is larger than the page, so we don't want
            // them to render beyond the bounds of the canvas).
            Graphics2D g2d = (Graphics2D) g;
            Shape originalClip = g2d.getClip();
            // A rectangular clip is intersected with the canvas bounds. Any other clip shape is
            // replaced by the canvas bounds outright.
            if (originalClip instanceof Rectangle) {
                g2d.setClip(this.canvasAbsBounds.getBounds().intersection((Rectangle) originalClip));
            } else {
                g2d.setClip(this.canvasAbsBounds);
            }

            // we execute this code block in the coordinate space of the canvas
            // because all the code here, and in subclasses is done in a system where
            // the canvas is the *top* view, i.e. all highlighters, for example should
            // be translated into the coordinate frame of the canvas, or drawn as if they 
            // were in that coordinate frame.
            g2d.translate(this.canvasAbsBounds.getX(), this.canvasAbsBounds.getY());

            // paint the hotspots, which may be empty
            paintAllHotspots(g2d);

            // leave our graphics context as we found it. The interface expects a graphics
            // context in some coordinate system, with no restrictions as to what that coordinate
            // system is.
            g2d.translate(-this.canvasAbsBounds.getX(), -this.canvasAbsBounds.getY());
            // Undo the translation first, then restore the caller's clip, so the graphics context
            // is returned as it was received.
            g2d.setClip(originalClip);

        }
    }


    public int getDrawingLayer() {
        // we always want pins drawn above views and other graphical chrome.
        return 1;
    }


    public G2DHotspot getHotspot(Point2D point) {
        return hotspotDelegate.getHotspot(point);
    }


    public G2DHotspot getHotspot(int index) {
        return hotspotDelegate.getHotspot(index);
    }


    /**
     * Tests to see if two points are within a hotspot's range
     * 
     * @param p1 is the first point
     * @param p2 is the second point
     */
    protected static boolean inHotspotRange(Point2D p1, Point2D p2) {
        // HOTSPOT_HALF_SIZE is 5 / 2 = 2, and the test is inclusive. Points (10,10) and (12,8) are
        // in range; (13,10) is not.
        double dx = Math.abs(p1.getX() - p2.getX());
        double dy = Math.abs(p1.getY() - p2.getY());

        // within half a hotspot in each direction
        return dx <= G2DBoundsHotspot.HOTSPOT_HALF_SIZE && dy <= G2DBoundsHotspot.HOTSPOT_HALF_SIZE;
    }

    /**
     * Values for the type argument of setBounds, handleBoundsUpdate and centerInBounds.
     */
    public static class BoundsType {

        public static final int CANVAS_BOUNDS = 0;

        public static final int MODEL_BOUNDS = 1;
    }

}
