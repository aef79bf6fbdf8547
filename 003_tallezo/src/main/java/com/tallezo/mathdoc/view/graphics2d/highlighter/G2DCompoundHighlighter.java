/*
 * Keeps one bounding box over several mutable views so that they can be moved, resized and rotated
 * together. Each view gets its own highlighter from the tool manager's factory. Each view's
 * rectangle is packed into a shared writable array as two corner points, top-left at 2i and
 * bottom-right at 2i+1. When the compound bounds or rotation change, a G2DCompoundShapeIterator
 * walks those per-view spans and the bounds update delegate rewrites the array. updateAllViews
 * then pushes the new rectangles and rotated spatial states into each view highlighter. Commit
 * writes every view highlighter's changes, rebuilds the per-view rectangles from the array and
 * re-snapshots the delegate.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DHighlighterFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolManager;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

/**
 * A <code>G2DCompoundHighlighter</code> facilitates transformations of multiple
 * camps views simultaneously.
 */
public class G2DCompoundHighlighter extends G2DAbstractViewHighlighter {

    /**
     * The views being highlighted
     */
    private G2DMutableView[] mutableViews;

    /**
     * The spatial states of the views that we are highlighting
     */
    private Transform2D[] pendingSpatialStates;

    /**
     * The highlighters for the shapes.
     */
    private G2DViewHighlighter[] viewHighlighters;

    /**
     * The starting positions of the views in the compound data
     */
    private int[] viewStartIndices;


    /**
     * The shapes' bounds
     */
    private Rectangle2D[] viewBounds;


    /**
     * The spatial state of this composite shape;
     */
    private Transform2D spatialState;

    /**
     * A delegate class which assists with hotspot manipulation.
     */
    private G2DBoundsHotspotDelegate hotspotDelegate;

    /**
     * Created with relative angles, so a rotation is measured as the difference from the spatial
     * state captured at the last refresh.
     */
    private G2DGeneralBoundsUpdateDelegate boundsUpdateDelegate;

    /**
     * Holds two points per view, the top-left and bottom-right corners of that view's rectangle,
     * in view order.
     */
    private WritableArray compoundData;

    /**
     * Holds the last bounds received by handleBoundsUpdate; commit re-applies it and then clears
     * it.
     */
    private Rectangle2D pendingBounds;

    /**
     * Creates a new <code>G2DCompoundHighlighter</code> to manage
     * the representation of bounding box for multiple camps views.
     *
     * @param selection  The aggregate selection containing the views for which
     *                   this <code>G2DCompoundHighlighter</code> will be constructed.
     * @param composite  The container of this highlighter
     * @param canvasView The canvas containing this container.
     */
    public G2DCompoundHighlighter(WmiAggregateSelection selection,
                                  G2DCompositeView composite, G2DCanvasView canvasView,
                                  CanvasSelectionController controller) {
        super(composite, canvasView);
        // The array is sized from getViewCount, so the iterator is expected to yield at least that
        // many views.
        WmiView[] views = new WmiView[selection.getViewCount()];
        Iterator it = selection.getViewIterator();
        for (int index = 0; index < views.length; index++) {
            // Every selected view must be a G2DView, or the cast throws; initialize later casts
            // each one to G2DMutableView.
            views[index] = (G2DView) it.next();
        }
        initialize(views, canvasView, controller);
    }


    public G2DCompoundHighlighter(WmiView[] views, G2DCompositeView composite,
                                  G2DCanvasView canvasView, CanvasSelectionController controller) {
        super(composite, canvasView);
        initialize(views, canvasView, controller);
    }


    /**
     * The order of steps matters: view highlighters and bounds must exist before refreshBounds
     * fills compoundData, and spatialState must be set before the delegate is built, because the
     * delegate reads this highlighter's bounds, data and spatial state as soon as it is
     * constructed.
     */
    private void initialize(WmiView[] views, G2DCanvasView canvasView,
                            CanvasSelectionController controller) {
        int index;
        mutableViews = new G2DMutableView[views.length];
        pendingSpatialStates = new Transform2D[views.length];


        viewHighlighters = new G2DViewHighlighter[views.length];


        this.viewBounds = new Rectangle2D[views.length];
        this.viewStartIndices = new int[views.length];


        this.compoundData = GraphicsArrays.createMutable();

        G2DToolManager toolManager = controller.getHighlighter();
        // Init individual view highlighters
        for (index = 0; index < views.length; index++) {
            G2DMutableView mutView = (G2DMutableView) views[index];
            this.mutableViews[index] = mutView;


            // The factory is looked up by the view's model key, so each kind of view gets its
            // matching highlighter.
            G2DHighlighterFactory hf = toolManager.getHighlighterFactory(mutView.getModel().getKey());
            this.viewHighlighters[index] = hf.createHighlighter(mutView, canvasView);


            // These Transform2D objects are later re-centred and rotated by updateAllViews and
            // then handed back to the view highlighters.
            this.pendingSpatialStates[index] = mutView.getPendingSpatialState();


            this.viewBounds[index] = this.viewHighlighters[index].getBounds();
            // Each view owns two points, so view 3, for example, starts at index 6.
            this.viewStartIndices[index] = 2 * index;
        }
        // refreshBounds reads mutableViews[0], so at least one view is required; an empty array
        // fails here.
        refreshBounds();
        this.spatialState = new Transform2D();


        // Initialize the bounds/data/spatial state snapshots
        Rectangle2D rec = this.getBounds2D();
        // Rotation pivots on the centre of the combined bounds; bounds of (0,0,100,50), for
        // example, give an origin of (50,25).
        this.spatialState.setOrigin(rec.getCenterX(), rec.getCenterY());


        // initialize and set the hotspot positions.
        this.hotspotDelegate = new G2DBoundsHotspotDelegate();
        this.setBoundHotspotPositions(rec, this.spatialState.getTransform());

        // Built last, because its constructor snapshots the compound data, bounds and spatial
        // state that the earlier steps prepared.
        this.boundsUpdateDelegate = new G2DGeneralBoundsUpdateDelegate(this, true);
    }


    /**
     * Cause all of the views that are represented by this highlighter to commit
     * their changes to the underlying model.
     */
    public void commit() throws NoWriteAccessException {
        super.commit();
        // The inherited commit runs first; this overload then commits each view and restores the
        // selection state.
        commit(true);
    }


    /**
     * With restoreSelection false, only the view highlighters commit; pendingBounds, viewBounds
     * and the delegate's snapshot are left as they are.
     */
    public void commit(boolean restoreSelection) throws NoWriteAccessException {

        for (int i = 0; i < this.viewHighlighters.length; i++) {
            this.viewHighlighters[i].commit();
        }

        if (restoreSelection) {
            if (this.pendingBounds != null) {
                this.setBounds(this.pendingBounds, false);
            }

            // Update the view bounds from the compound data.
            for (int i = 0; i < this.mutableViews.length; i++) {
                // Rebuilds each rectangle from its corner pair; for example, (10,20) and (40,60)
                // give x 10, y 20, width 30 and height 40.
                float x = this.compoundData.getX(2 * i);
                float y = this.compoundData.getY(2 * i);
                float width = this.compoundData.getX(2 * i + 1) - x;
                float height = this.compoundData.getY(2 * i + 1) - y;
                this.viewBounds[i].setRect(x, y, width, height);
            }

            this.pendingBounds = null;
            // Re-snapshots the data, bounds and spatial state, so the next edit scales and rotates
            // from the committed state.
            this.boundsUpdateDelegate.refresh();
        }
    }


    /* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter#contains(java.awt.geom.Point2D)
	 */
    public boolean contains(Point2D pt) {
        // Hit-tests the canvas child under the point, then asks the member highlighters whether
        // they own that view.
        G2DCanvasView canvas = this.getCanvas();
        G2DView hit = canvas.getChildView2D(pt);
        return containsView(hit);
    }


    /* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter#containsView(com.tallezo.mathdoc.view.graphics2d.G2DView)
	 */
    public boolean containsView(G2DView view) {
        // Returns true as soon as any member highlighter claims the view.
        for (int i = 0; i < viewHighlighters.length; i++) {
            if (this.viewHighlighters[i].containsView(view)) {
                return true;
            }
        }
        return false;
    }


    public int getHotspotCount() {
        return this.hotspotDelegate.getHotspotCount();
    }


    public G2DHotspot getHotspot(Point2D pt) {
        return this.hotspotDelegate.getHotspot(pt);
    }

    public G2DHotspot getHotspot(int index) {
        return this.hotspotDelegate.getHotspot(index);
    }

    public Transform2D getSpatialState() {
        // Hands back a new Transform2D built from the state instead of the field itself.
        return new Transform2D(this.spatialState);
    }

    public Point2D getWorldPosition() {
        return this.hotspotDelegate.getWorldPosition();
    }


    public void setContainerBounds(Rectangle2D newBounds) {
        // Also resets the delegate's baseline, so later scale factors are computed relative to
        // these bounds.
        super.setBounds(newBounds, false);
        this.boundsUpdateDelegate.setContainerBounds(newBounds);
    }

    public void refreshBounds() {
        // The compound rectangle is the union of each view's transformed bounds, whereas the
        // corner points come from each view highlighter's own getBounds.
        Rectangle2D b = this.mutableViews[0].getTransformedBounds(null);
        for (int i = 0; i < this.mutableViews.length; i++) {
            this.viewBounds[i] = this.viewHighlighters[i].getBounds();
            Rectangle2D.union(b, this.mutableViews[i].getTransformedBounds(null), b);

            this.compoundData.setPoint(2 * i, this.viewBounds[i].getX(),
                    this.viewBounds[i].getY());

            // The second point is the bottom-right corner: x plus width, y plus height.
            this.compoundData.setPoint(2 * i + 1, this.viewBounds[i].getX()
                    + this.viewBounds[i].getWidth(), this.viewBounds[i]
                    .getY()
                    + this.viewBounds[i].getHeight());
        }
        this.setBounds(b, false);
    }


    public void setHotspotWorldPosition(G2DHotspot hotspot, Point2D position) {
        this.hotspotDelegate.setHotspotWorldPosition(hotspot, position);
    }


    public void setSpatialState(Transform2D spatialState) {
        // The difference must be taken before copyFrom overwrites the stored state; for example,
        // going from 0.2 to 0.5 gives 0.3.
        double angleDiff = spatialState.getRotation()
                - this.spatialState.getRotation();

        this.spatialState.copyFrom(spatialState);

        // Only update the views when the shape was rotated and is not being centered.
        if (angleDiff != 0.0 && !this.isCentering()) {
            // The total length is compoundData's point count, so the last view's span runs to the
            // end of the array.
            G2DCompoundShapeIterator it = new G2DCompoundShapeIterator(
                    this.compoundData.getPointCount(0), this.viewStartIndices,
                    this.viewBounds, this.pendingSpatialStates);
            // The delegate rotates every corner point about the compound centre; updateAllViews
            // then turns each view's own state by the same difference.
            this.boundsUpdateDelegate.update(this.getBounds(), spatialState,
                    this.compoundData, it);
            this.updateAllViews(angleDiff);
        }
    }

    public void setBoundHotspotPositions(Rectangle2D bounds,
                                         AffineTransform matrix) {
        this.hotspotDelegate.setBoundHotspotPositions(bounds, matrix);
    }


    public void handleBoundsUpdate(Rectangle2D oldBounds,
                                   Rectangle2D newBounds) {
        // While the highlighter is centring, the views are not repositioned, but the new bounds
        // are still recorded below.
        if (!this.isCentering()) {
            G2DCompoundShapeIterator it = new G2DCompoundShapeIterator(
                    this.compoundData.getPointCount(0), this.viewStartIndices,
                    this.viewBounds, this.pendingSpatialStates);

            this.boundsUpdateDelegate.update(newBounds, this.spatialState,
                    this.compoundData, it);
            // A zero angle only moves and resizes the views, without turning them.
            updateAllViews(0);
        }
        // Recorded even while centring, so that commit re-applies these bounds.
        this.pendingBounds = newBounds;
    }


    /**
     * Turns each corner pair back into a rectangle and re-centres that view's state on it; for
     * example, (10,20) to (40,60) gives an origin of (25,40) before rotating by angleDiff.
     */
    private void updateAllViews(double angleDiff) {
        for (int i = 0; i < this.mutableViews.length; i++) {
            float x = this.compoundData.getX(2 * i);
            float y = this.compoundData.getY(2 * i);
            float width = this.compoundData.getX(2 * i + 1) - x;
            float height = this.compoundData.getY(2 * i + 1) - y;
            this.viewHighlighters[i].setBounds(new Rectangle2D.Float(x, y,
                    width, height));
            this.pendingSpatialStates[i].setOrigin(x + width / 2,
                    y + height / 2);
            this.pendingSpatialStates[i].rotate(angleDiff);
            this.viewHighlighters[i].setSpatialState(this.pendingSpatialStates[i]);
        }
    }

    public ArrayView getData() {
        // Returns the live array; the delegate's refreshDataArray takes a snapshot of it when it
        // is writable.
        return this.compoundData;
    }

    public G2DMutableView getView() {
        // it's a compound shape so there isn't really a single view that
        // represents this highlighter; the first view is returned.
        return this.mutableViews[0];
    }


    public int getBottomBoundary(int index) {
        return 0;
    }


    public int getLeftBoundary(int index) {
        return 0;
    }


    public int getRightBoundary(int index) {
        return 0;
    }


    public int getTopBoundary(int index) {
        return 0;
    }


    public Rectangle[] intersect(int left, int top, int right, int bottom) {
        return null;
    }


    public boolean isInsideHighlight(Point p) {
        // A Point is a Point2D, so this hit-tests the member views under that position.
        return this.contains(p);
    }


    protected void paintAllHotspots(Graphics twoDSettings) {
        // Only the shared bounding hotspots are painted here, not those of the member
        // highlighters.
        this.hotspotDelegate.paintAllHotspots(twoDSettings);

    }

}
