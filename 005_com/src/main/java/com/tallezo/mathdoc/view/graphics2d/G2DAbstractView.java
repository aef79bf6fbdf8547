/*
 * Base for leaf 2D views that each draw one model element through subclass hooks. updateView reads
 * the graphics state, data array, spatial state, transform and bounds from the model and then
 * notifies listeners. draw applies the graphics state and the view transform, draws any highlight
 * first and the contents on top, and restores the state. For hit testing a leaf returns itself and
 * has no children to select, so selection in a composite picks the leaf itself. The positioning
 * and sizing methods hand off directly to the superclass.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class G2DAbstractView extends WmiGenericView implements G2DView {
    protected G2DGraphicsState gstate;
    /**
     * Set only when the model is a G2DDataModel; otherwise it keeps whatever it held before.
     */
    protected GfxArray gdata;
    protected AffineTransform transform;
    /**
     * Cached outer bounds taken from the model in updateView; null before the first update.
     */
    protected Rectangle2D bounds2d;
    protected G2DSpatialState spatial;
    /**
     * Bitmask of highlight flags; zero means no highlight is drawn.
     */
    protected int highlight;
    /**
     * Created on the first addViewUpdateListener call, so it stays null for views nobody listens
     * to.
     */
    private Set<G2DViewUpdateListener> updateListeners;
    
    public G2DAbstractView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(model, docView, parent);
    }
    
    public G2DAbstractView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    public void draw(Graphics g, WmiRenderContext rc, Rectangle clipBounds) {
        // layer 2: content layer
        if (rc.isLayerActive(2))
        {
            Graphics2D g2d = (Graphics2D)g;
            // Kept so the stroke can be put back after highlight drawing may have changed it.
            Stroke strokeCopy = g2d.getStroke();
            
            // Set the appropriate highlight colors into the graphics context.
            if (highlight != 0 && gstate != null) {
                // Runs only when both a highlight and a graphics state exist; the mask and
                // document view decide the colors set.
                gstate.copyHighlightStateIntoGraphics(g2d, highlight, this.getDocumentView());
            }

            // Without a graphics state, draw without saving/restoring state or applying the transform.
            if (gstate != null) {
                
                // First save off existing graphics state
                // Restore it after drawing
                gstate.saveState(g2d);
                
                // All 2D drawing must be done in a coordinate system defined by the view transform.
                if (transform != null) {
                    // Concatenated onto the current transform, so contents are drawn in the view's
                    // local coordinates.
                    g2d.transform(transform);
                }
                
                // Draw the highlight first (underneath), then draw the contents.
                if (highlight != 0) {
                    // Drawing the highlight first leaves it underneath the contents.
                    drawHighlight(g2d, highlight, gstate);
                }
                drawContents(g2d, gstate);
                
                // Paired with saveState above, so the changes made while drawing this view do not
                // leak to later views.
                gstate.restoreState(g2d);
            }
            else {
                if (highlight != 0) {
                    // With no graphics state the hooks receive null and no view transform is
                    // applied, so subclasses must accept a null gstate.
                    drawHighlight(g2d, highlight, gstate);
                }
                drawContents(g2d, gstate);
            }
            if(highlight != 0){
                // The stroke is restored only when a highlight was drawn, the case in which it may
                // have changed.
                g2d.setStroke(strokeCopy);
            }
        }
    }
    
    protected abstract void drawHighlight(Graphics2D g2d, int highlight, G2DGraphicsState gstate);

    public abstract void drawContents(Graphics2D g2d, G2DGraphicsState gstate);
    
    public AffineTransform getTransform() {
        return this.transform;
    }
    
    protected abstract Shape getBoundaryShape();
    
    /**
     * The boundary shape goes through the spatial transform, then through t; null or identity
     * steps are skipped. Example: a 0..5 square, a spatial translate of 10 in x and t scaling by 2
     * give x bounds 20..30. The spatial state must not be null.
     */
    public Rectangle2D getTransformedBounds(AffineTransform t) {
        Shape boundaryShape = this.getBoundaryShape();
        
        AffineTransform spatial = this.spatial.getTransform();
        AffineTransform viewTransform = t;
        
        if (spatial != null && !spatial.isIdentity()) {
            boundaryShape = spatial.createTransformedShape(boundaryShape);
        }
        
        if (viewTransform != null && !viewTransform.isIdentity()) {
            boundaryShape = viewTransform.createTransformedShape(boundaryShape);
        }
        
        return boundaryShape.getBounds2D();
    }

    public Rectangle2D getBounds2D() {
        // Returns the cached value as is, which is null before updateView has run.
        return this.bounds2d;
    }
    
    public final Rectangle getBounds() {
        Rectangle2D outerBounds = this.getBounds2D();
        // Passes null through when no bounds are known yet.
        return outerBounds != null ? outerBounds.getBounds() : null;
    }
    
    public void addViewUpdateListener(G2DViewUpdateListener listener) {
        if (updateListeners == null) {
            // Being a set, adding the same listener twice registers it once.
            updateListeners = new HashSet<G2DViewUpdateListener>();
        }
        updateListeners.add(listener);
    }
    
    public void removeViewUpdateListener(G2DViewUpdateListener listener) {
        if (updateListeners != null) {
            updateListeners.remove(listener);
        }
    }

    public void notifyViewDeleted() throws WmiNoWriteAccessException {
        // Nothing happens if no listener was ever added; otherwise each gets viewDeleted with this
        // view.
        if (updateListeners != null)
        {
            // Copy the listeners so they may unregister themselves while being notified.
            Iterator listenerIterator = updateListeners.iterator();
            List listeners = new ArrayList();
            while(listenerIterator.hasNext())
            {
                listeners.add(listenerIterator.next());
            }
            for(Iterator it = listeners.iterator(); it.hasNext();)
            {
                ((G2DViewUpdateListener)it.next()).viewDeleted(this);
            }
        }
    }

    public void notifyViewUpdated()
    {
        // Each listener gets viewUpdated with this view, in the set's unspecified order.
        if (updateListeners != null) {
            for (G2DViewUpdateListener listener : updateListeners) {
                listener.viewUpdated(this);
            }
        }
        
        WmiCompositeView parentView = getParentView();
        // Lets an enclosing canvas react to the change, as the composite views also do.
        if (parentView instanceof G2DCanvasView)
        {
            ((G2DCanvasView)parentView).notifyViewHierarchyChanged(this);
        }
    }

    public void setHighlightState(int highlightmask) {
        // Flags are ORed in and cleared with AND-NOT: mask 1 then set 2 gives 3, and clearing 1
        // leaves 2.
        this.highlight |= highlightmask;
    }
    
    public void clearHighlightState(int highlightmask) {
        this.highlight &= ~highlightmask;
    }
    
    public int getHighlightState() {
        return highlight;
    }

    public void updateView() throws WmiNoReadAccessException {
        G2DModel model = (G2DModel)this.getModel();
        this.gstate = this.createCompatibleGraphicsState(model);
        if (model instanceof G2DDataModel) {
            this.gdata = ((G2DDataModel)model).getDataArrayForRead();
        }
        // The spatial state is read from the model's attributes; the next line needs it to be
        // non-null.
        this.spatial = (G2DSpatialState)model.getAttributesForRead().getAttribute(G2DAttributeKeys.SPATIAL_STATE_KEY);
        this.transform = this.spatial.getTransform();
        // Replaces any bounds computed earlier from pending data with the model's own.
        this.bounds2d = model.getBounds2D();
        super.updateView();
        // Listeners hear of the update only after the superclass has finished its own update.
        notifyViewUpdated();
    }

    protected G2DGraphicsState createCompatibleGraphicsState(G2DModel model) throws WmiNoReadAccessException {
        return G2DGraphicsStateFactory.getInstance().readAttributesFromModel(model);
    }

    public WmiPositionedView getChildView(Point p) {
        return super.getChildView(p);
    }
    
    public G2DView getChildView2D(Point2D p) {
        // Returns itself for any point; the enclosing composite has already tested containment
        // with contains.
        return this;
    }
    
    public boolean getIntersectingChildViews(Shape s,
                                             WmiAggregateSelection selection,
                                             int mode) {
        // A leaf has no children, so the composite's search adds or removes the leaf itself from
        // the selection.
        return false;
    }
    
    public WmiPositionedView getNearestChildView(Point p) {
        return super.getNearestChildView(p);
    }
    
    public WmiPositionedView getViewForNavigation(int direction, Point p) {
        return super.getViewForNavigation(direction, p);
    }
    
    /**
     * Baselines do not apply to 2D views, so the value is ignored.
     */
    public void setBaseline(int baseline){
        //Do nothing
    }
    
    public void addNavigationLinks() {
        super.addNavigationLinks();
    }
    
    public void setNextView(WmiPositionedView view, int direction) {
        super.setNextView(view, direction);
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

    public void setHorizontalOffset(int offset) {
        super.setHorizontalOffset(offset);
    }

    public void setVerticalOffset(int offset) {
        super.setVerticalOffset(offset);
    }
    
    public void setWidth(int width) {
        super.setWidth(width);
    }

    public void setHeight(int height) {
        super.setHeight(height);
    }
}
