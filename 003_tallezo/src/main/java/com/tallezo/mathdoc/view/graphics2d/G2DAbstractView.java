/*
 * Base for leaf 2D graphic views. updateView reads styling, a copy of the point data, the spatial
 * state, its transform and the bounds from a Positionable model. draw then saves the Graphics
 * styling, applies the transform, paints any highlight and the subclass's contents, and restores.
 * Registered listeners hear of updates and deletion, and a parent canvas is told whenever this
 * view updates. A leaf is its own hit target, and most of the remaining overrides forward to the
 * inherited behaviour.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// abstract class to handle some common things
public abstract class G2DAbstractView extends WmiGenericView implements G2DView
{
    protected G2DGraphicsState graphicsState;
    /**
     * Working copy of the model's graphic data, which subclasses edit before commit.
     */
    protected ArrayView pendingData;

    protected AffineTransform transform;
    /**
     * Null until updateView or a subclass sets it.
     */
    protected Rectangle2D bounds;
    protected Transform2D spatialState;

	private int highlightState;
	
	/**
	 * Created on the first addViewUpdateListener call; null means no listeners.
	 */
	private Set viewUpdateListeners;

    public G2DAbstractView(ModelNode node, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(node, docView, parent);
    }

    public G2DAbstractView(ModelNode node, WmiMathDocumentView docView)
    {
        super(node, docView);
    }

    public void draw(java.awt.Graphics g, WmiRenderPath renderPath, Rectangle clipRegion)
	{
		Graphics2D g2D = (Graphics2D)g;
        Stroke originalStroke = g2D.getStroke();

        // Highlight styling is copied into the Graphics before its state is saved.
        if (this.highlightState != 0 && this.graphicsState != null) {
            this.graphicsState.copyHighlightStateIntoGraphics(g2D, this.highlightState, this.getDocumentView());
        }

        // The transform is applied only when a graphics state exists.
        if (this.graphicsState != null) {
            this.graphicsState.saveState(g2D);
            if (this.transform != null) {
                g2D.transform(this.transform);
            }
        }

        if (this.highlightState != 0) {
			this.drawHighlight(g2D, this.highlightState, this.graphicsState);
		}

		this.drawContents(g2D, this.graphicsState);

        if (this.graphicsState != null) {
            this.graphicsState.restoreState(g2D);
		}
		// The stroke captured at entry is put back only when a highlight was drawn.
		if (this.highlightState != 0) {
			g2D.setStroke(originalStroke);
        }
	}

    protected abstract void drawHighlight(Graphics2D g2D, int highlightState, G2DGraphicsState graphicsState);

    public abstract void drawContents(Graphics2D g2D, G2DGraphicsState graphicsState);

    public AffineTransform getTransform()
    {
        return this.transform;
    }

    public Rectangle2D getBounds2D()
    {
        return this.bounds;
    }

    /**
     * Rounds the bounds outward to integers; bounds must already be set, for example by
     * updateView, or this call fails.
     */
    public final Rectangle getBounds()
	{
        return this.getBounds2D().getBounds();
	}

	/**
	 * Registers a listener that is notified when this view is updated or deleted.
	 * 
	 * @param listener the listener
	 */
    public void addViewUpdateListener(G2DViewUpdateListener listener)
    {
        // The set is created lazily, and a HashSet ignores a listener added twice.
        if (this.viewUpdateListeners == null) {
            this.viewUpdateListeners = new HashSet();
        }
        this.viewUpdateListeners.add(listener);
    }
	
	public void removeViewUpdateListener(G2DViewUpdateListener listener)
	{
        if (this.viewUpdateListeners != null) {
            this.viewUpdateListeners.remove(listener);
        }
    }

	public void notifyViewDeleted() throws NoWriteAccessException
	{
        if (this.viewUpdateListeners != null) {
            for (Iterator iter = this.viewUpdateListeners.iterator(); iter.hasNext();) {
                G2DViewUpdateListener listener = (G2DViewUpdateListener)iter.next();
                listener.viewDeleted(this);
            }
        }
	}

    /**
     * Listeners hear first; then a parent that is a G2DCanvasView is told of the hierarchy change,
     * and other parents are not told.
     */
    protected void notifyViewUpdated()
    {
        if (this.viewUpdateListeners != null) {
            for (Iterator iter = this.viewUpdateListeners.iterator(); iter.hasNext();) {
                G2DViewUpdateListener listener = (G2DViewUpdateListener)iter.next();
                listener.viewUpdated(this);
            }
        }
        WmiCompositeView parentView = this.getParentView();
        if (parentView instanceof G2DCanvasView) {
            ((G2DCanvasView)parentView).notifyViewHierarchyChanged(this);
        }
    }

    public void setHighlightState(int value)
    {
        this.highlightState |= value;
    }

    public void clearHighlightState(int value)
    {
        this.highlightState &= ~value;
    }

    public void updateView() throws NoReadAccessException
    {
        // reinitialize the graphics
        Positionable model = (Positionable)this.getModel();
        this.graphicsState = this.createCompatibleGraphicsState(model);
        if (model instanceof PositionedObject) {
            // Only a PositionedObject supplies a copy of its graphic data; for other models
            // pendingData is left unchanged.
            this.pendingData = ((PositionedObject)model).copy();
        }
        // The spatial state attribute must be present, since its transform is read on the next
        // line.
        this.spatialState = (com.tallezo.mathdoc.model.graphics2d.Transform2D)model.getAttributes().getValue(PropertyKeys.SPATIAL_STATE);
        this.transform = this.spatialState.getTransform();
        this.bounds = model.getBounds();
		super.updateView();
        // Listeners are notified last, after the inherited update, so they see the complete new
        // state.
        this.notifyViewUpdated();
    }

    /**
     * Subclasses can override this method and return instances of the specific sub-class of
     * graphics state.
     */
    protected G2DGraphicsState createCompatibleGraphicsState(Positionable model) throws NoReadAccessException
    {
        return G2DGraphicsStateFactory.getInstance().readAttributesFromModel(model);
    }
	
	public WmiPositionedView getChildView(Point pt) {
        return super.getChildView(pt);
    }
	/**
	 * A leaf is its own hit target, which ends the recursive lookups of composites and canvases.
	 */
	public com.tallezo.mathdoc.view.graphics2d.G2DView getChildView2D(Point2D pt) {
        return this;
    }
	/**
	 * A leaf has no children to select, so nothing is added and false is returned.
	 */
	public boolean getIntersectingChildViews(Shape selBounds, WmiAggregateSelection transientSelection, int action) { return false; }
	public WmiPositionedView getNearestChildView(Point p) {
        return super.getNearestChildView(p);
    }
	public WmiPositionedView getViewForNavigation(int targetOffset, Point p) {
        return super.getViewForNavigation(targetOffset, p);
    }
	/**
	 * Baseline requests are ignored.
	 */
	public void setBaseline(int baseline) { }
	public void addNavigationLinks() {
        super.addNavigationLinks();
    }
	public void setNextView(WmiPositionedView newView, int where) {
        super.setNextView(newView, where);
    }
	public int getHorizontalOffset() {
        return super.getHorizontalOffset();
    }
	public int getVerticalOffset() {
        return super.getVerticalOffset();
    }
	public Dimension getSize() {
        return super.getSize();
    }
	public int getWidth() {
        return super.getWidth();
    }
	public int getHeight() {
        return super.getHeight();
    }
	
	public void setHorizontalOffset(int x) {
        super.setHorizontalOffset(x);
    }
	public void setVerticalOffset(int y) {
        super.setVerticalOffset(y);
    }
	public void setWidth(int width) {
        super.setWidth(width);
    }
	public void setHeight(int height) {
        super.setHeight(height);
    }
}
