/*
 * Groups 2D graphic views under one affine transform taken from the model's spatial state. Drawing
 * applies that transform and paints the children, while hit testing and intersection map points
 * and shapes back through the inverse transform into child coordinates. Bounds are the union of
 * the children's transformed bounds, cached in cachedBounds, seeded from the model in updateView
 * and dropped by invalidate. Moves are held as a pending Transform2D until commit writes it to the
 * Positionable model. Hit testing and bounds cast every child to G2DView.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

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

public abstract class G2DAbstractCompositeView extends WmiArrayCompositeView implements G2DView, G2DCompositeView, G2DMutableView
{
    /**
     * Styling read from the model; when null, draw neither saves nor restores Graphics styling.
     */
    protected G2DGraphicsState graphicsState;
    /**
     * Position held for editing; commit writes it to the model.
     */
    protected Transform2D pendingSpatialState;

    protected AffineTransform transform;
    /**
     * Lazily computed bounds in parent coordinates; null means they must be recomputed.
     */
    protected Rectangle2D cachedBounds;

    /**
     * Bit flags; bit 1 makes draw outline the group.
     */
    protected int highlightState;

    public G2DAbstractCompositeView(ModelNode node, WmiMathDocumentView docView)
    {
        super(node, docView, null);
    }

    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle clipRegion)
    {
        Graphics2D g2D = (Graphics2D)g;
        // Captured before this view's transform is applied, so the highlight can be drawn in
        // parent coordinates, matching getBounds2D.
        AffineTransform outerTransform = g2D.getTransform();
        if (this.graphicsState != null) {
            this.graphicsState.saveState(g2D);
        }
        if (this.transform != null) {
            g2D.transform(this.transform);
        }
        super.draw(g, renderPath, clipRegion);

        // When bit 1 is set, the outline is drawn on top of the children in document colour 4.
        if ((this.highlightState & 1) != 0) {
            g2D.setTransform(outerTransform);
            g2D.setColor(this.getDocumentView().getColor(4));
            this.drawHighlight(g2D);
        }

        if (this.graphicsState != null) {
            this.graphicsState.restoreState(g2D);
        }
    }

    protected void drawHighlight(Graphics2D g2D)
    {
        Rectangle2D bounds = this.getBounds2D();
        // A 10-unit stroke around the bounds, whose coordinates are truncated to integers.
        g2D.setStroke(new BasicStroke(10));
        g2D.drawRect((int)bounds.getX(), (int)bounds.getY(), (int)bounds.getWidth(), (int)bounds.getHeight());
    }

    public void layoutView() throws NoReadAccessException
    {
        if (this.isLayoutValid()) {
            return;
        }

        super.layoutView();
        // Bounds are computed only when none are cached, so values seeded by updateView survive
        // until invalidate clears them.
        if (this.cachedBounds == null) {
            this.cachedBounds = this.computeBounds();
        }
    }

    protected Rectangle2D computeBounds()
    {
        return this.getTransformedBounds(null);
    }

    public void invalidate(int invalidContext)
    {
        // Any invalidation may change child geometry, so the cached union is dropped and rebuilt
        // on the next getBounds2D or layout.
        this.cachedBounds = null;
        super.invalidate(invalidContext);
    }

    public WmiPositionedView getChildView(Point pt)
    {
        return super.getChildView(pt);
    }

    /**
     * @return null (event is not over a child) or the G2DView of the child that the event occurred in
     */
    public G2DView getChildView2D(Point2D p)
    {
        // getContainingChild fills this with the point mapped into child coordinates; the chosen
        // child then resolves the point further, and a leaf child returns itself.
        Point2D childPoint = new Point2D.Double();
        G2DView childView = this.getContainingChild(p, childPoint);
        if (childView != null) {
            childView = childView.getChildView2D(childPoint);
        }
        return childView;
    }

    private G2DView getContainingChild(Point2D p, Point2D childPoint)
    {
        // childPoint is an output: it receives p mapped into child coordinates.
        if (childPoint == null) {
            childPoint = new Point2D.Double();
        }
        // The inverse transform maps a point in parent coordinates into the space the children
        // draw in.
        if (this.transform != null) {
            try {
                this.transform.inverseTransform(p, childPoint);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }
        else {
            childPoint.setLocation(p);
        }
        
        // Highest index first, so among overlapping children the one at the highest index is
        // returned.
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            G2DView child = (G2DView)this.getChild(i);
            if (child.contains(childPoint)) {
                return child;
            }
        }

        return null;
    }

    public AffineTransform getTransform()
    {
        return this.transform;
    }

    public Rectangle2D getBounds2D()
    {
        if (this.cachedBounds == null) {
            this.cachedBounds = this.computeBounds();
        }
        return this.cachedBounds;
    }

    public final Rectangle getBounds()
    {
        // Rounds the cached bounds outward to integer pixels.
        return this.getBounds2D().getBounds();
    }

    /**
     * Each child is measured under this view's own transform followed by t. The union accumulates
     * into one rectangle, starting from the first child's bounds.
     */
    public Rectangle2D getTransformedBounds(AffineTransform t)
    {
        AffineTransform childTransform = this.transform;
        // The combined transform applies this view's own transform first, then t: a child point
        // (1,0) under an own translation of (5,0) and a t that scales by 2 lands at (12,0). When
        // only one of them is set, that one is used alone.
        if (t != null && this.transform != null) {
            childTransform = new AffineTransform(t);
            childTransform.concatenate(this.transform);
        }
        else if (t != null) {
            childTransform = t;
        }
        Rectangle2D.Float bounds = null;
        for (int i = 0; i < this.getChildCount(); i++) {
            G2DView child = (G2DView)this.getChild(i);
            Rectangle2D childBounds = child.getTransformedBounds(childTransform);
            if (bounds == null) {
                bounds = new Rectangle2D.Float();
                bounds.setRect(childBounds);
            }
            else {
                Rectangle2D.union(bounds, childBounds, bounds);
            }
        }

        // With no children, the result is an empty rectangle at the origin.
        return bounds != null ? bounds : new Rectangle2D.Float(); 
    }

    public boolean contains(Point2D p)
    {
        // The point has to be transformed into child coordinates before the
        // children can be tested, so look up the containing child here
        G2DView containingChild = this.getContainingChild(p, null);
        return containingChild != null;
    }

    public boolean intersects(Shape s)
    {
        Shape transformedShape = null;
        try {
            // The shape is moved into child coordinates by the inverse transform so children can
            // test it in their own space; a non-invertible transform counts as no intersection.
            if (this.transform == null) {
                transformedShape = s;
            }
            else if (s instanceof Rectangle2D) {
                transformedShape = this.transformRectangle((Rectangle2D)s);
            }
            else {
                transformedShape = this.transform.createInverse().createTransformedShape(s);
            }
        } catch (NoninvertibleTransformException e) {
            e.printStackTrace();
            return false;
        }
        // True as soon as any child intersects; children are checked from index 0 up.
        for (int i = 0; i < this.getChildCount(); i++) {
            G2DView child = (G2DView)this.getChild(i);
            if (child.intersects(transformedShape)) {
                return true;
            }
        }

        return false;
    }

    private Shape transformRectangle(Rectangle2D r) throws NoninvertibleTransformException
    {
        return this.transform.createInverse().createTransformedShape(r);
    }

    public void setHighlightState(int state)
    {
        // Flags accumulate: setting 1 then 2 leaves 3, and clearHighlightState removes only the
        // given bits.
        this.highlightState |= state;
    }

    public void clearHighlightState(int state)
    {
        this.highlightState &= ~state;
    }
    
    /**
     * Writes only the pending spatial state, so a transform set through setPendingTransform alone
     * is not part of what is written.
     */
    public void commit() throws NoWriteAccessException
    {
        ((Positionable)this.getModel()).setSpatialState(this.pendingSpatialState);
    }

    public Transform2D getPendingSpatialState()
    {
        return this.pendingSpatialState;
    }

    public AffineTransform getPendingTransform()
    {
        return this.pendingSpatialState.getTransform();
    }

    /**
     * Keeps the pending state and the drawing transform in step.
     */
    public void setPendingSpatialState(Transform2D spatialState)
    {
        this.pendingSpatialState = spatialState;
        this.transform = spatialState.getTransform();
    }

    /**
     * Changes only the drawing transform; pendingSpatialState is left as it was.
     */
    public void setPendingTransform(AffineTransform t)
    {
        this.transform = t;
    }

    public void addViewUpdateListener(G2DViewUpdateListener listener)
    {
    }

    public void removeViewUpdateListener(G2DViewUpdateListener listener)
    {
    }

    public void setPendingData(WritableArray pendingData)
    {
    }

    public WritableArray getPendingData()
    {
        return null;
    }

    public void updateView() throws NoReadAccessException
    {
        // reinitialize the graphics
        Positionable model = (Positionable)this.getModel();
        // The graphics state is rebuilt from the model on every update.
        this.graphicsState = this.createCompatibleGraphicsState(model);
        this.pendingSpatialState = model.getSpatialState2();

        // A null spatial state leaves the current transform in place.
        if (this.pendingSpatialState != null) {
            this.transform = this.pendingSpatialState.getTransform();
        }
        // Bounds are seeded from the model before the inherited update, and layoutView keeps them
        // while they are non-null.
        this.cachedBounds = model.getBounds();
        super.updateView();
    }

    /**
     * Subclasses can override this method and return instances of the specific sub-class of
     * graphics state.
     */
    protected G2DGraphicsState createCompatibleGraphicsState(Positionable model) throws NoReadAccessException
    {
        return G2DGraphicsStateFactory.getInstance().readAttributesFromModel(model);
    }

}
