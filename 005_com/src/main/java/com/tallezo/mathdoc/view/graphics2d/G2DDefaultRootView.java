package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A 2D view to represent the root of a 2D drawing.  This can be thought of
 * as a 2D drawing "node".  Unless the canvas is to be nested within a parent
 * canvas, there will only be one root.
 */
public class G2DDefaultRootView extends G2DAbstractCompositeView implements G2DCanvasView {

    private G2DCompoundHighlighter resizer = null;
    private Rectangle2D cachedParentBounds = null;
    private Rectangle2D lastModelBounds = null;
    private boolean doingUpdate = false;
    private boolean hasUncommittedChanges = false;

    /**
     * Constructs and initializes this 2D root view.
     *
     * @param model    - the model this view represents.
     * @param docView  - the document  view this view is a part of.
     */
    public G2DDefaultRootView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
        final G2DDefaultRootView thisView = this;
        ((G2DDefaultRootModel)model).setBoundPeer(new G2DDefaultRootModel.RootModelBoundPeer() {
            public Rectangle2D getBounds2D() {
                // The model obtains its bounds from this view's current bounds rather than from
                // its own attributes.
                return thisView.getBounds();
            }
        });
    }

    /**
     * Upon layout the size of the containing view must be gotten and used as the size of the canvas.
     */
    public void layoutView() throws WmiNoReadAccessException {
        // The parent's size is only valid after layout, so it is read after the superclass layout.
        super.layoutView();
        // Get this back from our parent now that is has been laid out
        this.updatePhysicalSizeFromParent();
    }

    /**
     * Retrieves the parent view size and copies it to this view.
     */
    private void updatePhysicalSizeFromParent() {
        WmiPositionedView parent = (WmiPositionedView) this.getParentView();
        if (parent != null) {
            // The root always sits at the origin of its parent and fills it exactly.
            this.x = 0;
            this.y = 0;
            this.width  = parent.getWidth();
            this.height = parent.getHeight();
        }
    }

    /**
     * Indicates whether the drawing has uncommitted changes.
     *
     * @return - true if the drawing has uncommitted changes, false if not.
     */

    public boolean requiresCommit() {
        return this.hasUncommittedChanges;
    }

    /**
     * When the size of the parent view changes we need to reset the model bounds to match the new size
     *
     * @param bounds  - upon notification of a parent size change this contains the new bounds
     */

    public void notifyParentSizeChanged(Rectangle2D bounds) {

        // Ignore change notifications coming from within this view
        if (this.doingUpdate) {
            return;
        }

        // Ignore notifications that don't change the bounds
        if (this.cachedParentBounds != null &&
            (bounds != null && (this.cachedParentBounds.equals(bounds) || (this.lastModelBounds.equals(bounds) && !this.hasUncommittedChanges)))) {
            return;
        }

        // Ignore bogus bounds
        if ((bounds == null || bounds.getWidth() == 0 || bounds.getHeight() == 0)) {

            // Null or zero-area bounds are never cached and never reach the resizer.
            return;
        }

        this.updatePhysicalSizeFromParent();


        // Guards against re-entrant calls: the resizer and the selection reset below can trigger
        // further size and hierarchy notifications, which are ignored while this is set.
        this.doingUpdate = true;
        try {
            // The compound resizer is built lazily, once per hierarchy state, and only when the
            // previous model bounds have nonzero width and height to scale from.
            if (this.resizer == null && this.lastModelBounds.getWidth() != 0 && this.lastModelBounds.getHeight() != 0) {

                int numChildren = this.getChildCount();
                if (numChildren > 0) {
                    WmiView[] childRefs = new WmiView[numChildren];
                    for (int i = 0; i < numChildren; i++) {
                        childRefs[i] = this.getChild(i);
                    }

                    this.resizer = new G2DCompoundHighlighter(childRefs, this, this, this.getDocumentView().getDrawingContext());
                    this.resizer.setContainerBounds(this.lastModelBounds);
                }
            }

            if (this.resizer != null) {
                // Passes the previous cached bounds, which are still null on the first
                // notification, before they are overwritten below.
                this.resizer.handleBoundsUpdate(this.cachedParentBounds, bounds, 0);
            }

            // Store bounds
            this.cachedParentBounds = bounds;
            this.hasUncommittedChanges = true;

            // Reset the drawing selection highlighter
            WmiSelection selection = this.getDocumentView().getSelection();
            if (selection instanceof G2DSelection) {
                // Re-applies the current drawing selection so its highlighter matches the
                // children's new geometry.
                this.getDocumentView().getDrawingToolContext().getSelectionTool().setSelection(this, (G2DSelection)selection);
            }
        } finally {

            // Always reset, even if resizing throws, so later notifications are not silently
            // dropped.
            this.doingUpdate = false;
        }
    }

    /**
     * Commits any pending size change to the model as a coalesced undoable edit.
     *
     * @throws WmiNoWriteAccessException
     * @throws WmiNoUpdateAccessException
     */
    public void commitPendingSizeChange() throws WmiNoWriteAccessException, WmiNoUpdateAccessException {
        WmiModel model = this.getModel();

        // If the bounds have been changed then set them
        if (this.cachedParentBounds != null && !this.cachedParentBounds.equals(this.lastModelBounds)) {
            model.addAttribute(G2DCanvasAttributeKeys.BOUNDS_X_KEY, new Float(this.cachedParentBounds.getX()));
            model.addAttribute(G2DCanvasAttributeKeys.BOUNDS_Y_KEY, new Float(this.cachedParentBounds.getY()));
            model.addAttribute(G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY, new Float(this.cachedParentBounds.getWidth()));
            model.addAttribute(G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY, new Float(this.cachedParentBounds.getHeight()));
            // Forces the commit block below to run even if the resize produced no earlier pending
            // flag.
            this.hasUncommittedChanges = true;
        }

        if (this.hasUncommittedChanges) {
            // Remove all feedback highlighters
            if (this.resizer != null) {
                this.resizer.commit(false);
            }
            // If there is an earlier edit, coalesce this update with it
            WmiMathDocumentModel doc = model.getDocument();
            WmiUndoManager undoManager = doc.getUndoManager();

            // With an earlier edit on the undo stack, the size change is folded into it. Both the
            // previous last edit and the one produced by this update are marked coalescable so
            // coalesceLastEdits merges them, and the caller's original flag is then restored on
            // the merged edit.
            if (undoManager.canUndo()) {
                boolean coalescable = undoManager.isLastEditCoalescable();
                undoManager.makeLastEditCoalescable(true);
                doc.update("Coalescing edit");
                undoManager.makeLastEditCoalescable(true);
                undoManager.coalesceLastEdits();
                undoManager.makeLastEditCoalescable(coalescable);
            } else {
                // With nothing to undo there is nothing to merge with, so the update is recorded
                // on its own.
                doc.update(null);
            }
            // Cleared only after the document update succeeds; if update throws, the change stays
            // pending for a later commit.
            this.hasUncommittedChanges = false;
        }
    }

    /**
     * When the view hiearchy changes, this method is called.
     *
     * @param source  - information about the view generating the update.
     */
    public void notifyViewHierarchyChanged(G2DView source) {
        // Reset the resize artifacts
        if (!this.doingUpdate) {

            // Dropping the resizer makes the next size change rebuild it from the current
            // children; it is kept while an update is in progress because that update is still
            // using it.
            this.resizer = null;
        }
    }

    /**
     * Computes the bounds of this view from the bounds of its parent view.
     */
    protected Rectangle2D computeBounds() {
        WmiPositionedView parent = (WmiPositionedView) this.getParentView();
        return parent.getBounds();
    }

    /**
     * Draw this view and its children as required.
     *
     * @param g  - the graphics context to use for drawing.
     */
    public void draw(Graphics g, WmiRenderContext context, Rectangle allocation) {

        // reset the graphic context
        if (context.isLayerActive(2)) {
            // Set rendering hints
            Graphics2D g2d = (Graphics2D) g;
            WmiFontMetrics.RenderingHintsContainer previousHints = WmiFontMetrics.getRenderingHints(g2d);
            WmiFontMetrics.setRenderingHints(g2d);

            // Set the clip for this view and children
            Shape oldClip = g.getClip();
            // The clip is in the same offset coordinates the context uses, so children cannot draw
            // outside the canvas area.
            g.clipRect(context.getHorizontalOffset() + this.getHorizontalOffset(), context.getVerticalOffset() + this.getVerticalOffset(), this.getWidth(), this.getHeight());

            // Do the regular draw()
            super.draw(g, context, allocation);

            // Reset the rendering hints
            WmiFontMetrics.setRenderingHints(g2d, previousHints);

            // Reset the clip
            g.setClip(oldClip);
        }
    }

    /**
     * Cause all the children to draw themselves as required.
     *
     * @param g  - the graphics context to use for drawing.
     */
    protected void drawChildren(Graphics g, WmiRenderContext context, Rectangle allocation) {
        if (context.isLayerActive(2)) {
            // Translate drawing transform so child is drawn at proper location
            int hOff = this.x + context.getHorizontalOffset();
            int vOff = this.y + context.getVerticalOffset();
            // Children draw in canvas-local coordinates; the translation is undone afterwards so
            // sibling views are unaffected.
            g.translate(hOff, vOff);
            // Call version of this method in super class
            super.drawChildren(g, context, allocation);
            // Undo translation
            g.translate(-hOff, -vOff);
        }
    }

    /**
     * Gets the child view within this container view that intersects with the specified point.
     *
     * @param pt - The point for which the child is to be found.
     * @return   - The child view that intersects with the specified point or null if no child is found.
     */
    public WmiPositionedView getChildView(Point pt) {
        return super.getChildView(pt);
    }

    /**
     * Gets the child view that is excluded and intersect with the specified point.
     *
     * @param excludePt - The point.
     * @param excludeView - The view to be excluded.
     * @return The child view that is under the point, but not contained within the excludeView.
     */
    public G2DView getChildViewExcluding(Point2D excludePt, G2DView excludeView)
    {
        return G2DAbstractCanvasView.getChildViewExcluding(this, excludePt, excludeView);
    }

    /**
     * Find view within this view that intersect the given clip shape and add them to the aggregate selection.
     *
     * @param clip         - shape describing area to clip the selection
     * @param selection    - aggregate selection to accumulate intersecting views
     * @param part         - part of content: partiallyContained or whollyContained
     * @return true if this view intersects with the clip
     */
    public boolean getIntersectingChildViews(Shape clip, WmiAggregateSelection selection, int part) {
        return G2DAbstractCompositeView.getIntersectingChildViews(this, clip, selection, part);
    }

    /**
     * Sets the position marker to the specified position.
     * @param marker The position marker to set.
     */
    public void setPositionMarker(int marker) {
        WmiPositionedView parent = (WmiPositionedView)getParentView();
        // If the parent is a container, let it handle setting the marker.
        if (parent instanceof WmiResizableContainerView) {
            parent.setPositionMarker(marker);
        } else {
            // Otherwise just set the position marker here.
            super.setPositionMarker(marker);
        }
    }

    /**
     * When the model is being updated, the view calls this method to tell the view to update itself to match.
     */
    public void updateView() throws WmiNoReadAccessException {


        super.updateView();
        G2DCanvasAttributeSet attr = (G2DCanvasAttributeSet) this.getModel().getAttributesForRead();

        // Get the attributes from the model.
        float x = attr.getX();
        float y = attr.getY();
        float w = attr.getWidth();
        float h = attr.getHeight();

        // If the location is uninitialized, then we might not have the size either. Fix that.
        if (x == Float.NEGATIVE_INFINITY) {
            WmiPositionedView parent = (WmiPositionedView) this.getParentView();

            x = y = 0;
            w = parent.getWidth();
            h = parent.getHeight();
        }

        this.lastModelBounds = new Rectangle2D.Float(x, y, w, h);
        // The children or bounds may have changed, so any resizer built from the old ones is
        // discarded.
        this.notifyViewHierarchyChanged(this);
    }

    protected G2DGraphicsState createCompatibleGraphicsState(G2DModel modelAttributes) throws WmiNoReadAccessException {
        // The root supplies no graphics state of its own.
        return null;
    }

    protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException {
        // We need to repaint after doing an update_view
        markInvalid(1);
        markValid(2);
        WmiMathDocumentView docView = getDocumentView();
        // The view is queued for repaint only when it belongs to a document view.
        if (docView != null) {
            docView.addDirtyView(this);
        }
    }

    public void repaintView()
    {
        repaintCanvasView(this);
    }

    public static void repaintCanvasView(G2DCanvasView view)
    {
        Point2D topLeft = WmiViewUtil.getAbsoluteOffset(view);
        // Holds the view's width and height, not an absolute corner; it is passed to repaint as a
        // size.
        Point2D bottomRight = new Point2D.Double(view.getWidth(), view.getHeight());
        AffineTransform trans = view.getTransform();
        // apply the transformation
        if (trans != null && !trans.isIdentity()) {
            topLeft = trans.transform(topLeft, null);
            bottomRight = trans.transform(bottomRight, null);
        }
        int x = (int) topLeft.getX();
        int y = (int) topLeft.getY();
        // Adding one covers the fraction lost by truncation, e.g. a size of 99.6 by 49.2 repaints
        // 100 by 50 pixels.
        int width = (int) bottomRight.getX() + 1;
        int height = (int) bottomRight.getY() + 1;
        view.getDocumentView().repaint(x, y, width, height);
    }
}
