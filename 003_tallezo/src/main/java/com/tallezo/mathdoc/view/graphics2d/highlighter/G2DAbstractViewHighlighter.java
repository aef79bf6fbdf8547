package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Maps a canvas into the composite view's space. Subclasses apply bounds changes and paint the
 * hotspots.
 */
public abstract class G2DAbstractViewHighlighter implements G2DViewHighlighter {

    //////////////////////////////////////////////////////////////////////////////////
    //	Fields
    //////////////////////////////////////////////////////////////////////////////////

    private G2DCanvasView canvas = null;

    // Each view component transforms into its parents space
    private G2DCompositeView compositeView = null;

    // Composite matrix to transform from the canvas to its parents space
    private transient AffineTransform canvasToParent = null;

    // Cached bounds of the canvas in documentView space
    private transient Rectangle2D viewBounds = null;

    // Bounds, in canvas coords, that are associated with this highlighter
    private transient Rectangle2D bounds = null;

    // Flag when in the process of centering in the model bounds
    private boolean centering = false;

    /**
     * Set by setBounds(Rectangle2D) unless centering; cleared by commit().
     */
    private boolean boundsModified = false;

    // Property to specify whether the highlighter should paint
    private boolean visible = true;

    //////////////////////////////////////////////////////////////////////////////////
    //	Instantiation
    //////////////////////////////////////////////////////////////////////////////////

    public G2DAbstractViewHighlighter(G2DCompositeView view, G2DCanvasView canvas) {
        this.compositeView = view;
        this.canvas = canvas;
        // Run here so viewBounds and canvasToParent exist before paint or repaintView use them.
        resync();
    }

    //////////////////////////////////////////////////////////////////////////////////
    //	Implementation of WmiHighlightPainter
    //////////////////////////////////////////////////////////////////////////////////
    public void repaintView() {
        // Repaints the whole canvas area in document coordinates, not only the highlighted bounds.
        canvas.getDocumentView().repaint(viewBounds.getBounds());
    }

    public void resync() {
        // Compute the matrix to transform from the canvas into the composite view
        Point origin = WmiViewUtil.getAbsoluteOffset(canvas);
        // A canvas at absolute offset (40,100) sized 300x200 gives (40,100,300,200).
        viewBounds = new Rectangle(origin.x, origin.y, canvas.getWidth(), canvas.getHeight());

        canvasToParent = WmiViewUtil.createCOBMatrix(canvas, compositeView);
    }

    protected AffineTransform getTransformCanvasToParent() {
        return canvasToParent;
    }

    public final Rectangle getBounds() {
        // Returns the bounds in world coordinates
        return getBounds2D().getBounds();
    }

    /**
     * Returns the box, including its transform, encompassed by this highlighter
     */
    public Rectangle2D getBounds2D() {
        // Null until setBounds has run, so getBounds() needs a prior setBounds.
        return bounds;
    }

    public void setBounds(Rectangle2D bounds) {
        // Changes made while centering do not count as user edits.
        if (!isCentering()) {
            boundsModified = true;
        }
        setBounds(bounds, true);
    }

    protected void setBounds(Rectangle2D r, boolean repaint) {
        if (repaint) {
            // Runs before the new bounds are stored, so the subclass receives the previous bounds.
            // These are null on the first call.
            handleBoundsUpdate(this.bounds, r);
        }
        // Stores a copy, so later changes to the caller's rectangle have no effect. r must not be
        // null.
        this.bounds = (Rectangle2D) r.clone();
        if (repaint) {
            repaintView();
        }
    }

    /**
     * Subclasses need the reference to the canvas view
     */
    public G2DCanvasView getCanvas() {
        return canvas;
    }

    // Subclasses may override these for paint boundary/intersection code if required
    public int getRightBoundary(int x) {
        return 0;
    }

    public int getLeftBoundary(int x) {
        return 0;
    }

    public int getTopBoundary(int y) {
        return 0;
    }

    public int getBottomBoundary(int y) {
        return 0;
    }

    public void setBoundHotspotPositions(Rectangle2D bounds, AffineTransform transform) {
	}

    public Rectangle[] intersect(int x1, int y1, int x2, int y2) {
        return null;
    }

    public void centerInModelBounds(Rectangle2D bounds, Transform2D spatialState) {
        // The finally block resets the flag even if either step throws.
        centering = true;
        try {
            setBounds(bounds);
            setSpatialState(spatialState);
        } finally {
            centering = false;
        }
    }

    public boolean isInsideHighlight(Point p) {
        return contains(p);
    }

    public void setVisible(boolean v) {
        visible = v;
    }

    public boolean isVisible() {
        return visible;
    }

    //
    // Commit and subclass hooks
    //
    public void commit() throws NoWriteAccessException {
        boundsModified = false;
    }

    protected abstract void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds);

    protected boolean isCentering() {
        return centering;
    }

    protected boolean areBoundsModified() {
        return boundsModified;
    }

    protected abstract void paintAllHotspots(Graphics g);


    //
    // Class Methods
    //
    public void paint(Graphics g0) {
        if (!isVisible()) return;

        // Store the current clipping region, and then restrict painting to
        // this highlighter's region, merged with the current clipping
        // region.
        Graphics2D g = (Graphics2D) g0;
        Shape savedClip = g.getClip();

        // Only a rectangular clip is intersected with the canvas area. Any other clip shape is
        // replaced by the canvas area.
        if (savedClip instanceof Rectangle) {
            Rectangle boundsRect = viewBounds.getBounds();
            Rectangle region = boundsRect.intersection((Rectangle) savedClip);
            g.setClip(region);
        } else {
            g.setClip(viewBounds);
        }

        // Hotspots paint in canvas-local coordinates. The translation and clip are undone so the
        // caller's Graphics is left as it was.
        g.translate(viewBounds.getX(), viewBounds.getY());
        paintAllHotspots(g);
        g.translate(-viewBounds.getX(), -viewBounds.getY());
        g.setClip(savedClip);
    }

    public int getDrawingLayer() {
        return 1;
    }

    /**
     * Determine if the two points are with the defined range for hotspot painting
     *
     * @param p0 a point to test
     * @param p1 another point to test
     * @return true if the two points are close to one another
     */
    protected static boolean inHotspotRange(Point2D p0, Point2D p1) {
        // Each axis may differ by up to 2. (10,10) and (12,8) are in range; (13,10) is not.
        return Math.abs(p0.getX() - p1.getX()) <= 2.0 && Math.abs(p0.getY() - p1.getY()) <= 2.0;
    }

}
