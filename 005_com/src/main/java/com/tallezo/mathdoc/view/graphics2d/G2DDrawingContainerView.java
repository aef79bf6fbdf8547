package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.intersection.G2DIntersection;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Set;

/**
 * View for Workspace 2D plot2d drawing container.
 * 
 */
public class G2DDrawingContainerView extends WmiRowView implements G2DMutableView, G2DBoundaryView, WmiTraversableView
{
    /**
     * The margin in pixels used for the left and right indents, the width constraint and the
     * edit-mode box.
     */
    private static final int BORDER = 4;

    /**
     * At most one container is in edit mode at a time, across every instance. Hit testing,
     * drawing, layout and the height constraint all branch on whether this field equals the view.
     * It is set only in createPopupEditor and cleared only in resetActiveEdit and release.
     */
    protected static G2DDrawingContainerView active = null;
    private float constrainedWidth = -1;
    private float constrainedHeight = -1;

    protected G2DGraphicsState gstate = null;
    private AffineTransform transform = null;
    protected G2DSpatialState spatial = null;
    protected GfxArray gdata = null;
    private Set<G2DViewUpdateListener> updateListeners = null;
    private int highlight = 0;
    private Set<ActiveEditListener> activationListeners = null;

    /**
     * Save the height at the start of an edit. If the container is constrained in width
     * then we want to maintain that constraint after edit, but the height may have
     * changed due to the user's edit.
     */
    private int heightAtEditStart = -1;


    /**
     * Call back interface to be notified when the active edit of a Workspace
     * 2D drawing container is changed.
     *
     */
    public interface ActiveEditListener
    {
        /**
         * This callback will be used to notify a client that the active edit
         * of a container has been started.
         * 
         * @param containerView The drawing container view being activated.
         */
        public void onActivate(G2DDrawingContainerView containerView);
        
        /**
         * This callback will be used to notify a client that the active edit
         * of a container has been stopped.
         * 
         * @param containerView The drawing container view being deactivated.
         */
        public void onDeactivate(G2DDrawingContainerView containerView);
    }
    
    
    public G2DDrawingContainerView(WmiModel plot2dContainerModel, WmiMathDocumentView documentView)
    {
        super(plot2dContainerModel, documentView);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiCompositeView#getChildView(java.awt.Point)
     */
    public WmiPositionedView getChildView(Point location)
    {
        // Children can be hit only while this container is being edited. Otherwise a click lands
        // on the container as a single 2D object.
        if (active == this)
        {
            return super.getChildView(location);
        }
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiRowView#getNearestChildView(java.awt.Point, int)
     */
    protected WmiPositionedView getNearestChildView(Point location, int viewID)
    {
        if (active == this)
        {
            return super.getNearestChildView(location, viewID);
        }
        return null;
    }

    /**
     * Update the view of this object. This includes the drawing attributes and the data/transform array
     *
     */
    public void updateView() throws WmiNoReadAccessException
    {
        WmiModel model = getModel();
        
        // update graphics state
        if (model instanceof G2DModel)
        {
            gstate = G2DGraphicsStateFactory.getInstance().readAttributesFromModel((G2DModel)model);
        }
        
        // update spatial state
        spatial = (G2DSpatialState)model.getAttributesForRead().getAttribute(G2DAttributeKeys.SPATIAL_STATE_KEY);
        // The spatial state attribute must be present, because its transform is read without a
        // null check.
        transform = spatial.getTransform();
        
        // update data array
        if (model instanceof G2DDrawingContainerModel)
        {
            gdata = ((G2DDrawingContainerModel)model).getDataArrayForRead();
        }
        
        // update child views
        super.updateView();
        
        WmiAttributeSet attributesForRead = model.getAttributesForRead();
		// Constraints are refreshed only for drawing-container attribute sets, and otherwise keep
		// their previous values. They read point 1 of gdata, so gdata must already be assigned
		// above. A value of -1 means unconstrained.
		if (attributesForRead instanceof G2DDrawingContainerModel.G2DDrawingContainerAttributeSet)
        {
        	G2DDrawingContainerModel.G2DDrawingContainerAttributeSet attributes = (G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) attributesForRead;
        	constrainedWidth = attributes.isFixedWidth() ? gdata.getXValueF(1) : -1;
        	constrainedHeight = attributes.isFixedHeight() ? gdata.getYValueF(1) : -1;
        }
        
        // invalidate this drawing container
        invalidate(1);
        
        // fire any listeners that are watching to see if this object received an update
        notifyViewUpdated();
    }


    /**
     * Draw this drawing container and any children it may have.
     * 
     *  @see com.tallezo.mathdoc.view.WmiRowView#draw(java.awt.Graphics,
     *       com.tallezo.mathdoc.view.WmiRenderContext,
     *       java.awt.Rectangle)
     */
    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle visibleRect)
    {
        // The container draws only when render layer 2 is active.
        if (!renderContext.isLayerActive(2))
        {
            return;
        }

        Graphics2D g2 = (Graphics2D)g;
        
        // setup the graphics state of the drawing context
        if (gstate != null)
        {
            // If our render context wishes to use new graphics object
            // for rendering clip bounds, then clone 'g'.
            if (renderContext.cloneGCForClip())
            {
                g2 = (Graphics2D)g2.create();
            }
            
            gstate.saveState(g2);
            // apply the transform to the graphics object
            if (transform != null && active != this)
            {
                g2.transform(transform);
            }
            
            // grab the clip of the graphics object - this may have been set by the parent or model...
            Shape oldClip = g2.getClip();
            // The clip is cleared while editing so that drawBox can draw its frame outside the
            // view's bounds.
            if (active == this)
            {
                // clear the clip so that we can draw the box around the container.
                g2.setClip(null);
            }
            
            // The highlight frame is drawn only when the container is not being edited.
            if (this.highlight != 0 && active != this)
            {
                // there is some sort of highlight state, so we need to render the
                // highlighted object in the right way...
                if (gstate != null)
                {
                    gstate.copyHighlightStateIntoGraphics(g2, this.highlight, this.getDocumentView());
                }
                g2.drawRect(this.x, this.y, this.width, this.height);
            }
            
            drawBox(g2);
            
            //Draw the selection if it resides inside the container.
            if (hasActiveEdit())
            {
                drawSelection(g2, renderContext);
            }
            
            drawRowView(g2, renderContext);
            
            // restore the old clip
            g2.setClip(oldClip);

            if (renderContext.cloneGCForClip())
            {
                g2.dispose();
            }
            gstate.restoreState(g2);
        }
        else
        {
            drawRowView(g2, renderContext);
        }
    }

    /**
     * Draw a selection if necessary.
     *
     */
    private void drawSelection(Graphics2D g2, WmiRenderContext renderContext)
    {
        WmiSelection selection = renderContext.getSelection();
        WmiHighlightPainter painter = selection != null ? selection.getSelectionHighlighter() : null;
        Rectangle[] intersectRects = null;
        if (painter != null)
        {
            // The painter works in document coordinates, so the offsets are added here and
            // subtracted again when filling. For example, x=10 with a horizontal offset of 100
            // queries at 110, and a rectangle found at 110 is filled at 10.
            intersectRects = painter.intersect(this.x + renderContext.getHorizontalOffset(), 
                                               this.y + renderContext.getVerticalOffset(),
                                               this.width,
                                               this.height);
        }

        WmiMathDocumentView parentView = this.getDocumentView();

        if (intersectRects != null && parentView != null)
        {
            g2.setColor(parentView.getColor(4));
            for (int i=0; i<intersectRects.length; i++)
            {
                g2.fillRect(intersectRects[i].x - renderContext.getHorizontalOffset(), 
                            intersectRects[i].y - renderContext.getVerticalOffset(),
                            intersectRects[i].width, intersectRects[i].height);
            }
        }
    }

    /**
     * Draws the standard child element in the manner required by G2D. That is, 
     * keeping everything in it's proper order, and planting clones of the 
     * graphics object and render context when needed.
     * 
     * @param g2
     * @param renderContext
     */
    private void drawRowView(Graphics2D g2, WmiRenderContext renderContext)
    {
        WmiRenderContext localRC = new WmiRenderContext(this.getDocumentView());
        localRC.copyDrawingFlags(renderContext);
        localRC.applyShift(renderContext.getHorizontalOffset() + renderContext.getHorizontalShift(),
                           renderContext.getVerticalOffset() + renderContext.getVerticalShift());
        localRC.push(this.x, this.y);

        Rectangle clipRect = new Rectangle(this.x, this.y, this.width, this.height);

        // Clip drawing to fit within the confines of this view.
        Graphics2D clone = g2;
        if (localRC.cloneGCForClip())
        {
            clone = (Graphics2D)g2.create();
        }

        clone.clipRect(this.x, this.y, this.width, this.height);
        for (int i = 0; i < this.length; i++)
        {
            // localRC.next() runs for every slot, including null ones, so each child's position in
            // the render context stays in step with its index.
            WmiPositionedView child = (WmiPositionedView)this.children[i];
            if (child != null)
            {
                // Only draw children that start within the height of the container.
                if (child.getVerticalOffset() < this.height)
                {
                    child.draw(clone, localRC, clipRect);
                }
            }
            localRC.next();
        }
        
        // If this is a separate graphics context, then 
        // get rid of it.
        if (localRC.cloneGCForClip())
        {
            clone.dispose();
        }
    }
    
    /**
     * This method draws the box that appears around a
     * container when it is active, or its fill and outline otherwise.
     * 
     * @param g2
     */
    private void drawBox(Graphics2D g2)
    {
        if (active == this)
        {
            // draw an indicator around the plot2d container view
            int boxWidth = this.width + (2 * BORDER);
            int boxHeight = this.height + (2 * BORDER);
            
            int arc = BORDER;
            
            // save off the stroke, and clip that is currently in use by the graphics object
            Stroke oldStroke = g2.getStroke();
            Shape oldClip = g2.getClip();
            
            // Save rendering hints & set new ones.
            WmiFontMetrics.RenderingHintsContainer hints = WmiFontMetrics.getRenderingHints(g2);
            WmiFontMetrics.setRenderingHints(g2);
            
            // clear the clip
            g2.setClip(null);
            
            // draw the outer gray border
            g2.setStroke(new BasicStroke(3));
            g2.setColor(Color.GRAY);
            g2.drawRoundRect(x - BORDER, y - BORDER, boxWidth, boxHeight, arc, arc);
            
            // draw the inner light gray border
            g2.setStroke(new BasicStroke(1));
            g2.setColor(Color.LIGHT_GRAY);
            g2.drawRoundRect(x - BORDER, y - BORDER, boxWidth, boxHeight, arc, arc);
            
            // revert the clip 
            g2.setClip(oldClip);
            
            // revert the stroke to it's original state
            g2.setStroke(oldStroke);
            
            // Revert rendering hints to their previous condition
            WmiFontMetrics.setRenderingHints(g2, hints);
        }
        else
        {
            // not the active view, so draw it the normal way...
            
            // draw the fill of the drawing container
            if (gstate.copyFillStateIntoGraphics(this, g2))
            {
                // The fill state was copied into the graphics object,
                // so actually fill it...
                g2.fillRect(x, y, width, height);
            }

            // draw the outline of the drawing container
            if (gstate.copyOutlineStateIntoGraphics(this, g2))
            {
                g2.drawRect(x, y, width, height);
            }
        }
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiModelView#layoutView()
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (this.isLayoutValid())
        {
            return;
        }

        float locX = 0;
        float locY = 0;
        float parentWidth = 0;
        float parentHeight = 0;

        if (this.gdata != null)
        {
            // Point 0 of the data array holds the location and point 1 holds the size. A location
            // of -1 leaves the current offset unchanged.
            locX = gdata.getXValueF(0);
            parentWidth = this.gdata.getXValueF(1);
            if (locX != -1)
            {
                setHorizontalOffset((int)locX);
            }

            locY = gdata.getYValueF(0);
            parentHeight = this.gdata.getYValueF(1);
            if (locY != -1)
            {
                setVerticalOffset((int)locY);
            }
        }
        else
        {
            // default the location of the drawing container to 0,0
            setHorizontalOffset(0);
            setVerticalOffset(0);
        }

        // force the children to lay themselves out
        int count = getChildCount();
        // Children are always invalidated because the width or height constraint handed to them
        // may have changed since the last layout.
        for (int i = 0; i < count; i++)
        {
            WmiView child = getChild(i);
            child.markInvalid(1);
        }

        super.layoutView();

        // A fixed width always overrides the width the children produced.
        if ((this.constrainedWidth > 0) && (this.getWidth() != this.constrainedWidth))
        {
            // We're fixed size, so we are always the constrained width.
            parentWidth = constrainedWidth;
            this.setWidth((int)this.constrainedWidth);
        }
        
        // If we are in edit mode, then the height is *not* constrained.
        if (hasActiveEdit())
        {
            // While editing, the height follows the content but never drops below the fixed
            // height. For example, content 150 with a constraint of 100 gives 150, and content 80
            // gives 100. An unconstrained height of -1 never wins over real content.
            parentHeight = Math.max(getHeight(), constrainedHeight);
            this.setHeight((int)parentHeight);
        }
        else if ((this.constrainedHeight > 0) && (this.getHeight() != this.constrainedHeight))
        {
            // We're a height fixed size plot2d, so assume the size of the
            // data structure.
            parentHeight = constrainedHeight;
            this.setHeight((int)this.constrainedHeight);
        }

        
        // The final size is written back to point 1. A mutable array is changed in place.
        // Otherwise a new array replaces gdata, keeping the stored location and using the laid-out
        // size.
        if (gdata instanceof GfxMutableArray)
        {
            GfxMutableArray mutable = (GfxMutableArray)this.gdata;
            mutable.setValue2F(1, parentWidth, parentHeight);
        }
        else if (gdata != null)
        {
            float[][] dAry = new float[][] { {gdata.getXValueF(0), getWidth()},
                                              {gdata.getYValueF(0), getHeight()} };
            gdata = GfxArrayFactory.createSingleStructureArrayF(dAry, true);
        }
        else
        {
            // Size update, we will assume simple structure.
            float[][] dAry = new float[][] { {getHorizontalOffset(), getWidth()},
                                              {getVerticalOffset(), getHeight()} };
            gdata = GfxArrayFactory.createSingleStructureArrayF(dAry, true);
        }
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.graphics2d.G2DView#getBounds2D()
     */
    public Rectangle2D getBounds2D()
    {
        if (this.gdata == null)
        {
            // init the default arrangement from the current offset and size
            float[][] dAry = new float[][] { {this.getHorizontalOffset(), this.getWidth()},
                                             {this.getVerticalOffset(), this.getHeight()} };
            this.gdata = GfxArrayFactory.createSingleStructureArrayF(dAry, true);
        }
        
        return new Rectangle2D.Float(gdata.getXValueF(0),
                                    gdata.getYValueF(0),
                                    this.getWidth(), this.getHeight());
    }

	/* (non-Javadoc)
    * @see com.tallezo.mathdoc.view.WmiRowView#getWidthConstraint()
    */
    public int getWidthConstraint(boolean fontMetricsAdjusted)
    {
        int constraint;
        if (this.constrainedWidth != -1)
        {
            constraint = (int)this.constrainedWidth;
        }
        else
        {
            constraint = super.getWidthConstraint(fontMetricsAdjusted);
        }
        
        // all G2D content has a border around it, so account for this in the constraint.
        constraint -= (2 * BORDER);
        return constraint;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiRowView#getHeightConstraint()
     */
    public int getHeightConstraint()
    {
        // The fixed height is ignored while editing so that the content can extend past it.
        if ((this.constrainedHeight != -1) && (active != this))
        {
            return (int)this.constrainedHeight;
        }
        else
        {
            // Unconstrained, or we are the active view: use the default height constraint.
            return super.getHeightConstraint();
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.graphics2d.G2DView#getTransform()
     */
    public AffineTransform getTransform()
    {
        return transform;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.graphics2d.G2DView2D#contains(java.awt.geom.Point2D)
     */
    public boolean contains(Point2D p)
    {
        boolean retVal = false;
        
        // The point starts as a copy of p. If the transform cannot be inverted, the test falls
        // back to the untransformed point. The edges count as inside.
        Point2D pTarget = new Point2D.Double(p.getX(), p.getY());
        
        // invert the containers transform
        if (transform != null)
        {
            try
            {
               transform.inverseTransform(p, pTarget);
            }
            catch (NoninvertibleTransformException e)
            {
                e.printStackTrace();
            }
        }
        
        double pX = pTarget.getX();
        if (pX >= this.x && pX <= this.x + this.width)
        {
            double pY = pTarget.getY();
            if (pY >= this.y && pY <= this.y + this.height)
            {
                retVal = true;
            }
        }
        
        return retVal;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.graphics2d.G2DView#intersects(java.awt.Shape)
     */
    public boolean intersects(Shape shape)
    {
        // This uses the untransformed bounds and the shape's integer bounding box, so it can
        // report a hit that the exact shape would miss.
        return shape.getBounds().intersects(x, y, width, height);
    }

    /**
     * Returns this view.
     * 
     * @see com.tallezo.mathdoc.view.graphics2d.G2DBoundaryView#getChildView2D(java.awt.geom.Point2D)
     */
    public G2DView getChildView2D(Point2D coord)
    {
        // The container always answers as a single 2D object, whatever the coordinate.
        return this;
    }
    
    /**
     * Set the highlight state of this G2DView.
     * 
     * @param state the new highlight state of this G2DView.
     */
    public void setHighlightState(int state)
    {
        this.highlight = state;
    }

    /**
     * Mark this view as not<br>
     * highlighted. This method will only affect
     * the types of highlights specified in the flags
     * variable.
     * 
     * @param flags a bitmask of the types of highlights to unset.
     */
    public void clearHighlightState(int flags)
    {
        // Only the bits in flags are cleared. For example, a highlight of 0b101 with flags 0b001
        // leaves 0b100.
        this.highlight = this.highlight & ~flags;
    }

    /**
     * Set a transform to be applied to this view during
     * a subsequent commit phase.  Note: This will not modify the
     * underlying model.
     * 
     * @param value transform to apply to this view.
     * @see #commit()
     */
    public void setPendingTransform(AffineTransform value)
    {
        this.transform = value;
        this.notifyViewUpdated();
    }

    /**
     * Stash new data array that can later be committed to 
     * the model.
     * 
     * @param data the data array that should eventually be
     *  committed back to the model.
     */
    public void setPendingData(GfxMutableArray data)
    {
        gdata = data;
        // The new size becomes the fixed width and height, even if the model's fixed flags are
        // off. The next updateView recomputes them from those flags.
        constrainedHeight = gdata.getYValueF(1);
        constrainedWidth = gdata.getXValueF(1);
        this.notifyViewUpdated();
    }

    /**
     * Set a new spatial state on this view.  Note: this
     * will not modify the underlying model.
     * 
     * @param value spatial state to apply to this view.
     * @see #commit()
     */
    public void setPendingSpatialState(G2DSpatialState value)
    {
        spatial = value;
        transform = spatial.getTransform();
        this.notifyViewUpdated();
    }

    /**
     * Get the transform that exists on this view.
     * 
     * @return the transform from this view.  May be null.
     */
    public AffineTransform getPendingTransform()
    {
        return transform;
    }

    /**
     * Get the data array of this view as a mutable array.
     * 
     * @return the data array, or a mutable copy of it if it is not mutable.
     */
    public GfxMutableArray getPendingData()
    {
        // A mutable gdata is returned as is, so changes to it alter this view directly. Otherwise
        // a fresh copy is returned that this view does not keep.
        GfxMutableArray copyData = gdata instanceof GfxMutableArray ?
                                   (GfxMutableArray)gdata : GfxArrayFactory.createMutableInstance(this.gdata);
        return copyData;
    }

    /**
     * Get the spatial state.
     * 
     * @return the spatial state from this view.
     */
    public G2DSpatialState getPendingSpatialState()
    {
        return spatial;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.graphics2d.G2DMutableView#getTransformedBounds(java.awt.geom.AffineTransform)
     */
    public Rectangle2D getTransformedBounds(AffineTransform pendingTransform)
    {
        Rectangle2D bounds = this.getBounds2D();
        if (pendingTransform != null) {
            // getBounds() rounds out to an integer rectangle enclosing the transformed shape.
            bounds = new GeneralPath(bounds).createTransformedShape(pendingTransform).getBounds();
        }
        return bounds;
    }

    /**
     * Request a commit of this view to the view model.
     * 
     * @throws WmiNoWriteAccessException 
     */
    public void commit() throws WmiNoWriteAccessException
    {
        WmiModel model = this.getModel();
        if (model instanceof G2DDrawingContainerModel)
        {
            G2DDrawingContainerModel dcModel = (G2DDrawingContainerModel)model;
            dcModel.setSpatialState(spatial);
            // The committed array replaces gdata, so the view and the model hold the same array
            // afterwards. Models that are not drawing containers are left untouched.
            if (gdata instanceof GfxMutableArray) {
                gdata = ((GfxMutableArray)gdata).commitToArray();
            }
            dcModel.setDataArray(gdata);
        }
    }

  
    /**
     *  Add a listener to be notified when any updates have occurred
     * on this view.
     * 
     * @param listener to be notified of updates to this view.
     */
    public void addViewUpdateListener(G2DViewUpdateListener listener)
    {
        if (this.updateListeners == null)
        {
            this.updateListeners = new HashSet<G2DViewUpdateListener>();
        }
        
        this.updateListeners.add(listener);
    }
    
    /**
     * Remove a listener that was previously watching this G2DView
     * for updates.
     * 
     * @param listener The previously registered listener to be removed from
     *                 the collection.
     */
    public void removeViewUpdateListener(G2DViewUpdateListener listener)
    {
        if (this.updateListeners != null)
        {
            this.updateListeners.remove(listener);
        }
    }
    
    
    /**
     * Notify listeners that this view has been deleted.
     * 
     * @throws WmiNoWriteAccessException 
     */
    public void notifyViewDeleted() throws WmiNoWriteAccessException
    {
        if (this.updateListeners != null)
        {
            // Listeners are kept in a HashSet, so the call order is not defined and a listener
            // added twice is called once.
            for(G2DViewUpdateListener vul : this.updateListeners)
            {
                vul.viewDeleted(this);
            }
        }
    }
    
    /**
     * This method broadcasts a viewUpdated event to all of the
     * listeners that are observing this G2D view.
     *
     */
    protected void notifyViewUpdated()
    {
        // The view is invalidated before listeners run, so any layout they trigger recomputes this
        // view.
        markInvalid(1);
        
        if (this.updateListeners != null)
        {
            for (G2DViewUpdateListener vul : this.updateListeners)
            {
                vul.viewUpdated(this);
            }
        }
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiView#getLeftIndent()
     */
    public int getLeftIndent()
    {
        return BORDER;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiView#getRightIndent()
     */
    public int getRightIndent()
    {
        return BORDER;
    }

    /**
     * This method creates a popup editor on top of the G2D container 
     * so we can edit the contents.  If we have an active edit at
     * this time, then we must close the old one first.  Without a
     * mouse event the position marker is set at the start of the container.
     */
    public void createPopupEditor()
    {
        createPopupEditor(null);
    }

    /**
     * This method creates a popup editor on top of the G2D container 
     * so we can edit the contents.  If we have an active edit at
     * this time, then we must close the old one first.  If a mouse
     * event is given, the active text position is set to the point 
     * where the mouse was clicked. 
     * 
     * @param mouseEvent
     */
    public void createPopupEditor(MouseEvent mouseEvent)
    {
        // Opening the editor on the container that is already active does nothing. Any other
        // active container is closed first through its own resetActiveEdit.
        if (active == this)
        {
            return;
        }
        
        // Close an active edit
        if (active != null)
        {
            active.resetActiveEdit();
        }
        
        // The active field is set before layout runs, so layoutView and getHeightConstraint take
        // their edit-mode branches and the height can grow to fit the content.
        this.active = this;
        this.markInvalid(1);

        WmiModel model = this.getModel();
        
        if (WmiModelLock.readLock(model, true))
        {
            try
            {
                layoutView();
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                // Release the read lock after layout
                WmiModelLock.readUnlock(model);
            }
        }

        boolean foundText = false;
        if (mouseEvent != null)
        {
            // MouseEvent.getPoint returns a new Point, so shifting it into each child's
            // coordinates below does not change the event.
            Point point = mouseEvent.getPoint();
            WmiPositionedView parent = this;
            WmiPositionedView child = null;
            // The loop drills down until a text view is reached, translating the point into each
            // child's space. Each level that is not text is cast to WmiCompositeView.
            while (!(child instanceof WmiTextView))
            {
                // Drill down from the container 
                child = parent.getChildView(point);
                if (child == null)
                {
                    // The point may not be within the bounds of any child, for
                    // example in the right margin of a paragraph.  In that case
                    // use the last child so the cursor goes to the end.
                    WmiCompositeView parentComposite = (WmiCompositeView)parent;
                    child = (WmiPositionedView)parentComposite.getChild(parentComposite.getChildCount() - 1);
                }
                parent = child;
                
                // Adjust the location of the point
                point.x -= child.getHorizontalOffset();
                point.y -= child.getVerticalOffset();
            }
            
            if (child instanceof WmiTextView)
            {
                WmiTextView textChild = (WmiTextView)child;
                textChild.setPositionMarker(textChild.getOffset(point));
                foundText = true;
            }
        }
        
        // Didn't find text or didn't have a mouse event available.
        // Default to position at beginning.
        if (foundText == false)
        {
            // Descend through the first children of nested containers
            // until a positioned view is reached, and set the cursor
            // to its beginning.
            WmiCompositeView parent = this;
            // This takes the first child at each level until a positioned leaf gets the cursor at
            // offset 0. An empty container gets no marker.
            while (parent.getChildCount() > 0)
            {
                WmiView child = parent.getChild(0);
                if (child instanceof WmiCompositeView) 
                {
                    // Look at the first child of this
                    // container.
                    parent = (WmiCompositeView)child;
                }
                else if (child instanceof WmiPositionedView)
                {
                    // The first child found is not a container,
                    // but a positioned view, so position to the start of that.
                    ((WmiPositionedView)child).setPositionMarker(0);
                    break;
                }
            }
        }

        WmiMathDocumentView view = this.getDocumentView();
        if (view != null)
        {
            view.setSelection(null);
            view.repaint();
        }

        this.notifyEditActivated();

        // The height is recorded after the edit-mode layout above. resetActiveEdit compares
        // against this height, so only the user's own edits count as a change.
        heightAtEditStart = this.getHeight();
        
        WmiMathDocumentView docView = getDocumentView();
        if (docView != null)
        {
            docView.requestFocus();
        }
    }

    
    public boolean hasActiveEdit()
    {
        return active == this;
    }
    
    /**
     * This method resets the active edit.  If the height changed during
     * the edit of a width constrained container, the new size is stored in
     * the model.  If this container is empty, then the container is deleted.
     * 
     * This method will return true if there was an active edit and it
     * was shut down.  If there was no active edit, then false
     * is returned.
     * 
     * @return Boolean true if an active edit was reset/shut off. 
     */
    public boolean resetActiveEdit()
    {
        // This returns false only when no container is active. It works on this view's model and
        // clears the active field for all containers, so it is called on the active view.
        boolean wasActive = false;
        
        if (active == null)
        {
            return false;
        }

        WmiMathDocumentView docView = this.getDocumentView();
        if(docView != null)
        {
            docView.setSelection(null);
        }

        wasActive = true;
        
        
        this.markInvalid(1);

        G2DDrawingContainerModel dcModel = (G2DDrawingContainerModel)this.getModel();
        if (dcModel != null)
        {
            WmiMathDocumentModel documentModel = dcModel.getDocument();
            boolean removeModel = false;
            // The write lock is on the whole document because an empty container is removed from
            // its parent below.
            if (WmiModelLock.writeLock(documentModel, true))
            {
                try
                {
                    if(isEmptyModel(dcModel))
                    {
                        // Empty model that we can toss.  
                        removeModel = true;
                    }
                    else
                    {
                        // A width-fixed container whose text reflowed to a new height during the
                        // edit gets its new size written to the model. Clearing constrainedHeight
                        // stops the old height from clipping the new content on the next layout.
                        if (getHeight() != heightAtEditStart && constrainedWidth > 0)
                        {
                            // Only force a height change if we previously constrained our width 
                            dcModel.anchorSize(true, false);
                            this.constrainedHeight = -1;
                            GfxMutableArray copyData = gdata instanceof GfxMutableArray ?
                                                       (GfxMutableArray)gdata : GfxArrayFactory.createMutableInstance(gdata);
                            copyData.setValue2F(1, getWidth(), getHeight());
                            dcModel.setDataArray(copyData);
                        }
                        
                        // The active field still points at this view here, so this layout keeps
                        // the edit-mode height. The active field is cleared only after the lock is
                        // released.
                        this.layoutView();
                    }

                    if (removeModel)
                    {
                        WmiCompositeModel parent = dcModel.getParent();
                        int pos = parent != null ? parent.indexOf(dcModel) : -1;
                        if (pos >= 0)
                        {
                            parent.removeChild(pos);
                        }
                        
                        // Send an update with no specific model so that listeners
                        // can refresh after the container has been removed.
                        documentModel.update(null);
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                catch (WmiModelIndexOutOfBoundsException e)
                {
                    WmiErrorLog.log(e);
                }
                catch(WmiNoUpdateAccessException ne)
                {
                    WmiErrorLog.log(ne);
                }
                finally
                {
                    WmiModelLock.writeUnlock(documentModel);
                }
            }
        }
        
        if (wasActive)
        {
            this.notifyEditDeactivated();
        }
        // The active field is cleared after the deactivate listeners run, so they still see this
        // view as active.
        active = null;
        
        if(docView != null)
        {
           docView.forceRepaint();
        }
        
        return wasActive;
    }
    
    /**
     * Check the container and all children to see if they have model content.
     * 
     * @param model container model to be checked 
     * @return true if all text is empty and all math is empty
     * @throws WmiNoReadAccessException 
     */
    protected boolean isEmptyModel(WmiModel model) throws WmiNoReadAccessException
    {
        // The result starts false, so a composite with no children, or any model of another kind,
        // counts as content. For example, a composite holding empty text and the text "a" is not
        // empty.
        boolean result = false;
        
        if (model instanceof WmiTextModel)
        {
            // A text model is empty if it has no characters.
            result = (((WmiTextModel)model).getLength() == 0);
        }
        else if (model instanceof WmiMathWrapperModel)
        {
            // If we have a text wrapped within math or something similar ... we
            // want to ensure that it is not empty.
            result = ((WmiMathWrapperModel)model).isEmptyMath();
        }
        else if (model instanceof WmiCompositeModel)
        {
            WmiCompositeModel compositeModel = (WmiCompositeModel)model;
            int childCount = compositeModel.getChildCount();
            for (int index = 0; index < childCount; index++)
            {
                // Recurse through all of the children.  Stop as soon as content is found.
                result = isEmptyModel(compositeModel.getChild(index));
                if (!result)
                {
                    // We found content so quit
                    break;
                }
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiView#getTraversalType()
     */
    public int getTraversalType()
    {
        return 16;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTraversableView#getOffset(java.awt.Point)
     */
    public int getOffset(Point location)
    {
        // The container exposes no traversable positions of its own.
        return 0;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTraversableView#getTraversableCount()
     */
    public int getTraversableCount()
    {
        return 0;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTraversableView#isRepeatable()
     */
    public boolean isRepeatable()
    {
        return false;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTraversableView#findIntersection()
     */
    public Point2D findIntersection(Point2D start)
    {
    	Point2D p = new Point2D.Double(start.getX(), start.getY());
    	
        try {
            // The start point is mapped into untransformed space, intersected with the plain
            // bounds, then mapped back. If the state cannot be inverted, the start point is used
            // unchanged. spatial must be set by updateView or setPendingSpatialState.
            spatial.inverseTransform(start, p);
        } catch (NoninvertibleTransformException e) {
            e.printStackTrace();
        }
    	
    	
    	Point2D intersect = G2DIntersection.findIntersections(this.getBounds(), p.getX(), p.getY());
    	
    	if(intersect != null)
    		spatial.transform(intersect, intersect);

    	return intersect;
    }

    /**
     * Shuts down the active edit if the mouse event lies outside of the
     * active container.
     *
     * @param mouseEvent
     */
    public static void resetActiveEditOnFocusLoss(MouseEvent mouseEvent)
    {
        if (active != null)
        {
            // If we are clicking outside of an active container
            // then shut off that active edit.
            Point point = mouseEvent.getPoint();

            // The click is compared with the active view's absolute document position, with edges
            // counting as inside.
            Point absolutePoint = WmiViewUtil.getAbsoluteOffset(active);

            int left = absolutePoint.x;
            int top = absolutePoint.y;
            int right = left + active.getWidth();
            int bottom = top + active.getHeight();
            
            if (point.x < left || point.x > right || point.y < top || point.y > bottom)
            {
                // We clicked outside of the active edit so shut down.
                WmiMathDocumentView documentView = active.getDocumentView();
                // The parent is captured before the reset, which may remove this container's model
                // from the document.
                WmiPositionedView activeParentView = (WmiPositionedView)active.getParentView();

                active.resetActiveEdit();

                // Position the parent of the closed container at 0 so that
                // there is a valid text editing position.
                if (activeParentView != null)
                {
                    // Once the container is closed, a text position is put in its parent so that
                    // editing has a valid place to continue.
                    activeParentView.setPositionMarker(0);
                }

                if (documentView != null)
                {
                    documentView.setSelection(null);
                    documentView.forceRepaint();
                }

                // Consume the event so no other view
                // of a component gets it.
                mouseEvent.consume();
            }
        }
    }

    /**
     * Get the active container view if it contains the point of the
     * mouse event, otherwise null.
     * 
     * @param mouseEvent
     */
    public static G2DDrawingContainerView getActiveContainerViewForPoint(MouseEvent mouseEvent)
    {
        if (active == null)
        {
            return null;
        }
        
        Point point = mouseEvent.getPoint();
        // This tests against getBounds() directly, without the absolute offset used in
        // resetActiveEditOnFocusLoss, so the event point must be in the same space as those
        // bounds.
        return active.getBounds().contains(point) ? active : null;
    }
    
    /**
     * Return the current active view - the one for which an editor is active.
     * 
     * @return The active drawing container view.
     */
    public static G2DDrawingContainerView getActiveContainerView()
    {
        return active;
    }
    
    
    /**
     * Add a new pending activation listener to a Workspace 2D drawing container.
     * 
     * @param listener Listener to be notified of active edit start/stop.
     */
    
    public void addEditListener(ActiveEditListener listener)
    {
        if (activationListeners == null)
        {
            activationListeners = new HashSet<ActiveEditListener>();
        }
        
        // Null listeners are ignored, and adding the same listener again has no effect.
        if (!activationListeners.contains(listener)) 
        {
            if (listener != null) {
                activationListeners.add(listener);
            }
        }
    }

/**
 * Remove an activation listener from a Workspace 2D drawing container.
 * 
 * @param listener Listener to be removed
 */
public void removeEditListener(ActiveEditListener listener)
{
    if (activationListeners != null)
    {
        activationListeners.remove(listener);
    }
}

/**
 * Notify the listeners that the edit has been activated. 
 *
 */
private void notifyEditActivated()
{
    if (activationListeners != null)
    {
        for (ActiveEditListener l : activationListeners)
        {
            l.onActivate(this);
        }
    }
}

/**
 * Notify the listeners that the edit has been deactivated.  
 *
 */
private void notifyEditDeactivated()
{
    if (activationListeners != null)
    {
        for (ActiveEditListener l : activationListeners)
        {
            l.onDeactivate(this);
        }
    }
}

/*
 * (non-Javadoc)
 * 
 * @see com.tallezo.mathdoc.view.WmiCompositeView#release(boolean)
 */
public void release(boolean testValid)
{
    // Before cleaning the container ensure that this active editor is
    // deactivated.
    if (G2DDrawingContainerView.active == this)
    {
        // Listeners are told of deactivation before their sets are cleared below, or they would
        // never hear of it. The active field is then cleared without resetActiveEdit, so no model
        // cleanup or removal happens here.
        notifyEditDeactivated();
    }

    // Delete all listeners associated with this G2DDrawingContainerView
    if (this.activationListeners != null)
    {
        this.activationListeners.clear();
        this.activationListeners = null;
    }

    if (this.updateListeners != null)
    {
        this.updateListeners.clear();
        this.updateListeners = null;
    }
    
    // Clear the active field if this view is the active one.
    if (this.hasActiveEdit())
    {
        active = null;
    }
    
    gstate = null;
    gdata = null;

    super.release(testValid);
}

public boolean getIntersectingChildViews(Shape rect, WmiAggregateSelection selection, int mask)
{
	// A rectangular selection never picks up this container's children.
	return false;
}

}
