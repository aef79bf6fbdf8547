package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.GeometryUtil;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Set;

/**
 * Base implementation of a 2D view that contains other 2D views.
 */
public abstract class G2DAbstractCompositeView extends WmiArrayCompositeView implements G2DView, G2DCompositeView, G2DMutableView {

    /**
     * Graphics attributes read from the model; when null, draw applies no saved state and restores
     * nothing.
     */
    protected G2DGraphicsState gstate;
    protected G2DSpatialState spatial;
    protected AffineTransform transform;
    /**
     * Cached bounds in the enclosing coordinate space. Null means stale; getBounds2D and
     * layoutView recompute it.
     */
    protected Rectangle2D bounds;
    /**
     * Bitmask of highlight flags. Bit 1 is the selection highlight drawn by draw.
     */
    protected int highlight;
    /**
     * Created on the first addViewUpdateListener call, so it stays null for views that never get a
     * listener.
     */
    private Set<G2DViewUpdateListener> updateListeners;
    
    public G2DAbstractCompositeView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView, null);
    }

    public G2DAbstractCompositeView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(model, docView, parent);
    }
    
    public void draw(Graphics g, WmiRenderContext rc, Rectangle clipBounds) {
        // layer 2: content layer
        if (rc.isLayerActive(2))
        {
            Graphics2D g2d = (Graphics2D)g;
            AffineTransform outerTransform = g2d.getTransform();

            // Save the graphics state before drawing.
            if (this.gstate != null) {
                this.gstate.saveState(g2d);
            }

            // All 2D drawing must be done in a coordinate system defined by the view transform.
            if (this.transform != null) {
                g2d.transform(this.transform);
            }

            // Children draw after the transform is applied, so they draw in this view's local
            // coordinates.
            super.draw(g, rc, clipBounds);
            
            // bit 1: selection highlight
            if((highlight & 1) != 0){
                // Retrieve the highlight color, and use it to draw a border around the control
                g2d.setTransform(outerTransform);
                g2d.setColor(this.getDocumentView().getColor(4));
                drawHighlight(g2d);
            }
            /* The call to drawHighlight needs to happen before restoreState() to 
             * ensure relevant g-state is still intact.
             */
            if (this.gstate != null) {
                this.gstate.restoreState(g2d);
            }
        }
    }
    
    protected void drawHighlight(Graphics2D g2d){
        // The coordinates are truncated to int, so fractional bounds lose their fraction. For
        // example, x = 2.7 is drawn at 2.
        Rectangle2D compositeBounds = this.getBounds2D();
        g2d.setStroke(new BasicStroke(10.0f));
        
        g2d.drawRect((int)compositeBounds.getX(), (int)compositeBounds.getY(), (int)compositeBounds.getWidth(), (int)compositeBounds.getHeight());
    }
    
    public void layoutView() throws WmiNoReadAccessException {

        // If the view is already valid, have nothing to do
        if (!isLayoutValid()) {

            // Bounds are computed only after the children are laid out, so they reflect the
            // children's final bounds.
            super.layoutView();

            if (this.bounds == null) {
                this.bounds = computeBounds(this.transform);
            }

        }

    }

    public void invalidate(int bitmask) {
        // Any invalidation drops the cached bounds, whatever bits the mask holds.
        this.bounds = null;
        super.invalidate(bitmask);
    }

    public WmiPositionedView getChildView(Point p) {
        return super.getChildView(p);
    }

    /**
     * Descends one level per call in local coordinates. Returns null when no child contains the
     * point, never this view itself.
     */
    public G2DView getChildView2D(Point2D p) {
        G2DView result = null;
        Point2D.Double pt = new Point2D.Double();
        G2DView child = getContainingChild(p, pt);
        if (child != null) {
            result = child.getChildView2D(pt);
        }
        return result;
    }

    /**
     * @param p A point in the enclosing coordinate space
     * @param out This argument specifies a point in which to store the transformed point. This prevents the need to
     *            allocate a temporary Point2D each time such a transformation is applied. If null, a new
     *            Point2D instance is allocated.
     * @return The containing child view, or null if none contains the point.
     */
    private G2DView getContainingChild(Point2D p, Point2D out) {
        if (out == null) out = new Point2D.Double();
        if (this.transform != null) {
            try {
                // If the transform is not invertible, the trace is printed and out keeps its
                // previous value, (0,0) for a fresh point. The search still runs with that value.
                this.transform.inverseTransform(p, out);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        } else {
            out.setLocation(p);
        }
        // Children are searched from last to first, so the one drawn on top wins where children
        // overlap.
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            G2DView child = (G2DView)this.getChild(i);
            if (child.contains(out)) {
                return child;
            }
        }
        return null;
    }

    public boolean getIntersectingChildViews(Shape s, WmiAggregateSelection selection, int mode) {
        return G2DAbstractCompositeView.getIntersectingChildViews(this, s, selection, mode);
    }

    /**
     * Returns true if any child intersects s. A child is added to or removed from the selection
     * only when none of its own descendants matched, so the deepest matching views are the ones
     * affected.
     */
    public static boolean getIntersectingChildViews(G2DCompositeView view, Shape s, WmiAggregateSelection selection, int mode) {
        boolean result = false;

        // A rectangle is converted from the enclosing coordinate space into the view's own space,
        // so that each child's intersection test works in local coordinates.
        if (s instanceof Rectangle2D) {
            Rectangle2D r = (Rectangle2D)s;
            // Only rectangles are converted here; any other shape reaches the children unchanged.
            s = GeometryUtil.inverseTransformBounds(r, view.getTransform(), null);
        }
        
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            WmiView child = view.getChild(i);
            if (child instanceof G2DView && ((G2DView)child).intersects(s)) {

                // The recursion must run first, because its result decides whether this child
                // itself is selected.
                boolean hasPositionedGrandChild = ((G2DView)child).getIntersectingChildViews(s, selection, mode);
                if (!hasPositionedGrandChild) {
                    // mode 1: select, mode 2: unselect
                    if (mode == 1) {
                        selection.add(child);
                    } else if (mode == 2) {
                        selection.remove(child);
                    }
                }

                result = true;
            }
        }
        return result;
    }

    public AffineTransform getTransform()
    {
        return this.transform;
    }

    public Rectangle2D getBounds2D() {
        // Computed lazily and kept until invalidate or setPendingSpatialState clears it.
        if (this.bounds == null) {
            this.bounds = computeBounds(this.transform);
        }
        return this.bounds;
    }

    /**
     * The integer rectangle that encloses the 2D bounds.
     */
    public final Rectangle getBounds() {
        return getBounds2D().getBounds();
    }

    public Rectangle2D getTransformedBounds(AffineTransform transform) {
        // Always recomputed from the children, not taken from the cache. This view's own transform
        // is applied before t.
        Rectangle2D bounds = computeBounds(this.transform);
        return GeometryUtil.transformBounds(bounds, transform, bounds);
    }

    public Rectangle2D getModelBounds() {
        // The children's union without this view's transform, i.e. in its local coordinates.
        return computeBounds(null);
    }

    /**
     * Computes the union of the bounds of this composite's children and transforms it.
     * 
     * @param t the transform applied to the union of the children's bounds; may be null.
     * @return the transformed union of the children's bounds, or an empty rectangle if there are no children.
     */
    protected Rectangle2D computeBounds(AffineTransform t) {
        if (this.getChildCount() == 0) {
            // With no children the result is an empty rectangle at the origin.
            return new Rectangle2D.Double();
        } else {
            // Seeding with the first child avoids unioning with a default rectangle at the origin.
            // For example, children [0,0,10,10] and [20,5,5,5] give [0,0,25,10].
            Rectangle2D bounds = GeometryUtil.createMutableRectangle(((G2DView)this.getChild(0)).getTransformedBounds(null));
            for (int i = 0; i < this.getChildCount(); i++) {
                Rectangle2D.union(bounds, ((G2DView)this.getChild(i)).getTransformedBounds(null), bounds);
            }
            
            return GeometryUtil.transformBounds(bounds, t, bounds);
        }
    }

    public boolean contains(Point2D p) {
        // Only the children count. A point in empty space inside the bounds is not contained.
        return getContainingChild(p, null) != null;
    }

    public boolean intersects(Shape s) {
        // The shape is mapped into local coordinates before each child tests it.
        Shape outerShape = null;
        
        try {
            if (this.transform == null) {
                outerShape = s;
            } else if (s instanceof Rectangle2D) {
                Rectangle2D r = (Rectangle2D)s;
                outerShape = transformRectangle(r);
            } else {
                outerShape = this.transform.createInverse().createTransformedShape(s);
            }
        } catch (NoninvertibleTransformException ex) {
            ex.printStackTrace();
            // A noninvertible transform is treated as no intersection.
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            G2DView child = (G2DView)getChild(i);
            if (child.intersects(outerShape)) {
                return true;
            }
        }
        return false;
    }
    
    private Shape transformRectangle(Rectangle2D r) throws NoninvertibleTransformException {
        return this.transform.createInverse().createTransformedShape(r);
    }

    public void setHighlightState(int highlightmask) {
        // Bits are OR'ed in, so earlier highlight flags stay set.
        this.highlight |= highlightmask;
    }

    public void clearHighlightState(int highlightmask) {
        this.highlight &= ~highlightmask;
    }
    
    /**
     * Listeners are iterated directly, so one must not add or remove listeners while being
     * notified. Only composite children are notified recursively; leaf children are not.
     */
    protected void notifyViewUpdated() {
        if (updateListeners != null) {
            for (G2DViewUpdateListener listener : updateListeners) {
                listener.viewUpdated(this);
            }
        }
        
        // Propagate the update to composite children, then tell an enclosing canvas
        // that the view hierarchy has changed.
        for (int i = 0; i < this.length; i++) {
            WmiView child = this.getChild(i);
            if (child instanceof G2DAbstractCompositeView) {
                G2DAbstractCompositeView childComposite = (G2DAbstractCompositeView) child;
                childComposite.notifyViewUpdated();
            }
        }
        WmiCompositeView parentView = getParentView();
        if (parentView instanceof G2DCanvasView)
        {
            ((G2DCanvasView)parentView).notifyViewHierarchyChanged(this);
        }
    }
    
    public void commit() throws WmiNoWriteAccessException {
        G2DModel model = (G2DModel)this.getModel();
        // Only the spatial state is written. A transform set through setPendingTransform alone
        // does not reach the model.
        model.setSpatialState(spatial);
    }
    
    public G2DSpatialState getPendingSpatialState() {
        // Returns the live object, not a copy. Edits to it change this view's pending state
        // directly.
        return spatial;
    }
    
    public AffineTransform getPendingTransform() {
        return spatial.getTransform();
    }

    public void setPendingSpatialState(G2DSpatialState spatialState) {
        this.spatial = spatialState;
        this.transform = spatial.getTransform();
        // The cached bounds depend on the transform, so they are dropped before listeners,
        // children and the canvas are notified.
        this.bounds = null;
        notifyViewUpdated();
    }

    public void setPendingTransform(AffineTransform t) {
        // Unlike setPendingSpatialState, this neither clears the bounds cache nor notifies anyone.
        this.transform = t;
    }
    
    public void addViewUpdateListener(G2DViewUpdateListener listener) {
        if (updateListeners == null) {
            updateListeners = new HashSet<G2DViewUpdateListener>();
        }
        updateListeners.add(listener);
    }
    
    public void removeViewUpdateListener(G2DViewUpdateListener listener) {
        if (updateListeners != null) {
            updateListeners.remove(listener);
        }
    }

    /**
     * A composite holds no data array, so this setter ignores its argument and the getter returns
     * null.
     */
    public void setPendingData(GfxMutableArray data) {
    }

    public GfxMutableArray getPendingData() {
        return null;
    }
    
    /**
     * Moves the spatial origin of this view so that it lies in the center
     * of the model bounds.
     */
    public void centerSpatialOriginInBounds() {
        G2DSpatialState spatialState = getPendingSpatialState();
        // Model bounds are in local coordinates. For example, [0,0,10,4] puts the origin at (5,2).
        Rectangle2D compositeBounds = getModelBounds();
        spatialState.setOrigin(compositeBounds.getCenterX(),compositeBounds.getCenterY());
        setPendingSpatialState(spatialState);
    }
    
    public void updateView() throws WmiNoReadAccessException {
        G2DModel model = (G2DModel)this.getModel();
        this.gstate = this.createCompatibleGraphicsState(model);
        this.spatial = model.getSpatialStateForRead();
        // Without a spatial state, the previous transform is kept.
        if (this.spatial != null) {
            this.transform = this.spatial.getTransform();
        }
        this.bounds = model.getBounds2D();
        // State is read from the model before the children update. Listeners are notified last, so
        // they see the refreshed state.
        super.updateView();
        notifyViewUpdated();
    }

    protected G2DGraphicsState createCompatibleGraphicsState(G2DModel model) throws WmiNoReadAccessException {
        return G2DGraphicsStateFactory.getInstance().readAttributesFromModel(model);
    }


}
