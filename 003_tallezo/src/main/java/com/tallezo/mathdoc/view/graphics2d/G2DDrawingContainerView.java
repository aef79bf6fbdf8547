/*
 * Renders and edits a text-bearing drawing container inside a 2D graphic. A single static
 * activeView marks which container, if any, is being edited. While active, the view skips its
 * transform, drops the clip, draws a rounded frame and lets hit tests reach its children; while
 * inactive it draws fill, outline and highlight through its transform. updateView reads spatial
 * state, graphics data and fixed-size flags from the model, and layoutView turns them into offsets
 * and a size that it writes back into the graphics data. The setPending methods change only the
 * view, each notifying view-update listeners, until commit copies spatial state and data into the
 * model.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.GraphicBase;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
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
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The view class for handling the text portion of a drawing.
 * It also manages which container view currently has the active edit.
 */
public class G2DDrawingContainerView extends WmiRowView implements G2DMutableView, G2DBoundaryView, WmiTraversableView
{

    /**
     * Shared by every instance: the one container being edited, or null. createPopupEditor sets
     * it, and resetActiveEdit and release clear it.
     */
    protected static G2DDrawingContainerView activeView = null;
    /**
     * Fixed width and height taken from the graphics data, or -1 when that side is not fixed;
     * layoutView and the constraint getters use them in place of the laid-out size.
     */
    private float pendingWidth = -1;
    private float pendingHeight = -1;
    
    /**
     * Paint, stroke and composite read from a Positionable model in updateView; while it is null,
     * draw paints only the rows, with no box, transform or highlight.
     */
    private G2DGraphicsState graphicsState = null;
    /**
     * Applied when drawing while inactive and inverted by contains; it comes from spatialState or
     * directly from setPendingTransform.
     */
    private AffineTransform transform = null;
    protected Transform2D spatialState = null;
    /**
     * Point 0 holds the position (x, y) and point 1 the size (width, height); layoutView reads
     * both and writes the final size back into point 1.
     */
    protected ArrayView graphicsData = null;
    
    private Set viewUpdateListeners = null;
    /**
     * Bit mask; any non-zero value draws a highlight rectangle while inactive, and
     * G2DGraphicsState chooses the color from bit 2 first, then bit 1.
     */
    private int highlightState = 0;
    private HashSet editListeners = null;

    /**
     * Height recorded at the end of createPopupEditor; resetActiveEdit compares the current height
     * against it to see whether editing changed the size.
     */
    private int heightOnActivate = -1;

    public G2DDrawingContainerView(ModelNode model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }


    /**
     * Child views are only reachable while this container has the active edit.

     * @see com.tallezo.mathdoc.view.WmiCompositeView#getChildView(java.awt.Point)
     */
    public WmiPositionedView getChildView(Point p) {
        if(activeView == this) {
            return super.getChildView(p);
        }

        return null;
    }

    /**
     * Child views are only reachable while this container has the active edit.

     * @see com.tallezo.mathdoc.view.WmiCompositeView#getNearestChildView(java.awt.Point, int)
     */
    protected WmiPositionedView getNearestChildView(Point p, int direction) {
        if(activeView == this) {
            return super.getNearestChildView(p, direction);
        }
        
        return null;
    }

    /**
     * Copies the model into the view's fields, then rebuilds the rows through super.updateView.
     * The attributes must hold a Transform2D under SPATIAL_STATE, because its transform is read
     * without a null check. Pending sizes are refreshed only for size-constrained attribute sets;
     * other models keep the earlier pending values.
     */
    public void updateView() throws NoReadAccessException
    {
        ModelNode model = getModel();

        if (model instanceof Positionable) {
            this.graphicsState = G2DGraphicsStateFactory.getInstance().readAttributesFromModel((Positionable)model);
        }

        this.spatialState = (Transform2D)model.getAttributes().getValue(PropertyKeys.SPATIAL_STATE);
        this.transform = spatialState.getTransform();
        
        if (model instanceof DrawingContainerModel)
            this.graphicsData = ((DrawingContainerModel)model).getGraphicsData();

        super.updateView();
        
        AttributeSet3 attributeSet = model.getAttributes();
        if (attributeSet instanceof DrawingContainerModel.SizeConstrainedModel)
        {
            GraphicBase gbAttributes = (DrawingContainerModel.SizeConstrainedModel)attributeSet;
            // Example: a width-fixed model whose data holds size (200, 80) gives pendingWidth 200,
            // while pendingHeight stays -1.
            this.pendingWidth = gbAttributes.isWidthFixed() ? this.graphicsData.getX(1) : -1; 
            this.pendingHeight = gbAttributes.isHeightFixed() ? this.graphicsData.getY(1) : -1;
        }
        
        // Invalidating and notifying makes the next layout use the new pending size and lets
        // listeners see the new state.
        this.invalidate(1);
        notifyViewUpdated();

    }


    /**
     * With a graphics state, the highlight, box, selection and rows are drawn between saveState
     * and restoreState; without one, only the rows are drawn.
     */
    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle region)
    {

        Graphics2D g2 = (Graphics2D)g;
        

        if (this.graphicsState != null) {

            // Drawing on a clone keeps the transform and clip changes below from reaching the
            // caller's graphics.
            if (renderPath.cloneGCForClip()) {
                g2 = ((Graphics2D)g2.create());
            }

            // save the state, just in case things have changed
            this.graphicsState.saveState(g2);

            // The active view is drawn without the container's transform, so the text being edited
            // appears in plain document coordinates.
            if (this.transform != null && activeView != this){
                g2.transform(this.transform);
            }
            
            Shape oldClip = g2.getClip();
            
            if (activeView == this) {
                g2.setClip(null);
            }
            // The highlight uses the color and the widened stroke set by graphicsState, and is
            // drawn before the box and rows.
            if (this.highlightState != 0 && activeView != this) {
                if (this.graphicsState != null) {
                    this.graphicsState.copyHighlightStateIntoGraphics(g2, this.highlightState, getDocumentView());
                }
                g2.drawRect(horizontalOffset, verticalOffset, width, height);
            }

            drawBox(g2);
            
            // The selection is painted before the rows, so the text is drawn over the highlight.
            if (hasActiveEdit()) {
                drawSelection(g2, renderPath);
            }
            
            drawRowView(g2, renderPath);
            
            g2.setClip(oldClip);
            
            if (renderPath.cloneGCForClip()) {
                g2.dispose();
            }

            // restore the state, just in case things have changed
            this.graphicsState.restoreState(g2);
        }
        else {
            drawRowView(g2, renderPath);
        }
    }

    /**
     * Paints the selection highlight inside this view.
     * 
     * @param g2 Graphics
     * @param renderPath RenderPath
     */ 
    private void drawSelection(Graphics2D g2, WmiRenderPath renderPath){

        WmiSelection selection = renderPath.getSelection();
        WmiHighlightPainter selectionPainter = (selection != null ? 
            selection.getSelectionHighlighter() : null);
        Rectangle[] selectionRegions = null;

        if (selectionPainter != null) {
            // Selection regions are in absolute coordinates, so the render path offset is added
            // for the query and subtracted again before filling. Example: with path offset (100,
            // 50) and view offset (10, 5), the query starts at (110, 55), and a region at x 120 is
            // filled at x 20.
            selectionRegions = selectionPainter.intersect(horizontalOffset + renderPath.getHorizontalOffset(), 
                verticalOffset + renderPath.getVerticalOffset(), width, height);
        }

        WmiMathDocumentView documentView = getDocumentView();
        if (selectionRegions != null && documentView != null) {
            g2.setColor(documentView.getColor(4));
            for (int i = 0; i < selectionRegions.length; i++) {
                g2.fillRect(selectionRegions[i].x -  renderPath.getHorizontalOffset(), 
                    selectionRegions[i].y -  renderPath.getVerticalOffset(), 
                    selectionRegions[i].width , selectionRegions[i].height);
            }
        }

    }


    /**
     * Draws the children through a new render path shifted to this view's absolute position, with
     * the graphics clipped to this view's rectangle.
     */
    private void drawRowView(Graphics2D g2, WmiRenderPath rowPath)
    {
        WmiRenderPath renderPath = new WmiRenderPath(getDocumentView());
        renderPath.copyDrawingFlags(rowPath);
        renderPath.applyShift(rowPath.getHorizontalOffset() + rowPath.getHorizontalShift(),
                               rowPath.getVerticalOffset() + rowPath.getVerticalShift());

        renderPath.push(horizontalOffset, verticalOffset);

        Rectangle clipRegion = new Rectangle(horizontalOffset, verticalOffset, width, height);

        if (renderPath.cloneGCForClip()) {
            g2 = ((Graphics2D)g2.create());
        }
        g2.clipRect(horizontalOffset, verticalOffset, width, height);

        for (int i = 0; i < childCount; i++) {
            WmiPositionedView child = (WmiPositionedView)children[i];
            // Children whose top lies at or below the bottom edge are skipped, but next() still
            // runs so the path stays in step with the child index.
            if (child != null && child.getVerticalOffset() < height) {
                child.draw(g2, renderPath, clipRegion);
            }
            renderPath.next();
        }

        if (renderPath.cloneGCForClip()) {
            g2.dispose();
        }
    }


    /**
     * Active: draws a 3-pixel gray rounded frame with a 1-pixel light gray line over it, 4 pixels
     * outside the bounds, anti-aliased and unclipped, and then restores the stroke, clip and hint.
     * Inactive: fills or outlines the bounds only when the graphics state supplies that paint.
     */
    private void drawBox(Graphics2D g2) {
        if (activeView == this) {
            int edgeOffset = 4;
            
            // Example: a 100 by 40 view gets a 108 by 48 frame that starts 4 pixels up and to the
            // left.
            int modWidth = width + edgeOffset * 2;
            int modHeight = height + edgeOffset * 2;
            
            Stroke oldStroke = g2.getStroke();
            Shape clipShape = g2.getClip();
            Object oldAAHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setClip(null);
            
            g2.setStroke(new BasicStroke(3));
            g2.setColor(Color.GRAY);
            g2.drawRoundRect(horizontalOffset - edgeOffset, verticalOffset - edgeOffset, modWidth, modHeight, edgeOffset, edgeOffset);

            g2.setStroke(new BasicStroke(1));
            g2.setColor(Color.LIGHT_GRAY);
            g2.drawRoundRect(horizontalOffset - edgeOffset, verticalOffset - edgeOffset, modWidth, modHeight, edgeOffset, edgeOffset);
            
            g2.setClip(clipShape);
            g2.setStroke(oldStroke);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldAAHint);
        } else {
            // Each copy method sets the paint and returns true only when the state holds one, so
            // no default-colored box is drawn.
            if (this.graphicsState.copyFillStateIntoGraphics(this, g2))
            {
                g2.fillRect(horizontalOffset, verticalOffset, width, height);
            }
    
            if (this.graphicsState.copyOutlineStateIntoGraphics(this, g2)) 
            {
                g2.drawRect(horizontalOffset, verticalOffset, width, height);
    
            }
        }
    }

    /**
     * The position comes from point 0 of graphicsData. The size comes from the row layout unless a
     * pending size overrides it, and it is then written back into point 1. When graphicsData is
     * not writable or is null, it is replaced by a new view built from the position and laid-out
     * size.
     */
    public void layoutView() throws NoReadAccessException
    {
        if (isLayoutValid()) {
            return;
        }

        float x = 0, y = 0;
        float width = this.graphicsData != null ? this.graphicsData.getX(1) : 0;
        float height = this.graphicsData != null ? this.graphicsData.getY(1) : 0;

        if (this.graphicsData != null) {
            x = this.graphicsData.getX(0);
            // -1 marks an unset coordinate, and the offset then keeps its earlier value.
            if (x != -1)
                setHorizontalOffset((int)x);
            y = this.graphicsData.getY(0);
            if (y != -1)
                setVerticalOffset((int)y);
        }
        else {
            setHorizontalOffset(0);
            setVerticalOffset(0);        
        }
        
        // ensure the child views are up to date
        int childCount = getChildCount();
        // Marking the children invalid makes super.layoutView lay them out again instead of
        // reusing earlier sizes.
        for (int i = 0; i < childCount; i++) {
            WmiView view = getChild(i);
            view.markInvalid(1);
        }
        
        super.layoutView();
        
        // set the width explicitly
        if (this.pendingWidth > 0 && this.getWidth() != this.pendingWidth) {
            // Only a positive pending width overrides the laid-out width; -1 keeps the row
            // layout's width.
            width = this.pendingWidth;
            this.setWidth((int)this.pendingWidth);
        }
        
        if (hasActiveEdit()) {
            // while editing, use the larger of the laid out height and the pending height
            height = Math.max(this.getHeight(), this.pendingHeight);
            // While editing, the container grows with its text but never shrinks below the pending
            // height. Example: laid-out 120 with pending 80 gives 120; with pending -1, the
            // laid-out height wins.
            this.setHeight((int)height);
        }
        else if (this.pendingHeight > 0 && this.getHeight() != this.pendingHeight) {
            // Inactive with a positive pending height, the fixed height replaces the laid-out one,
            // and drawRowView skips rows that start below it.
            height = this.pendingHeight;
            this.setHeight((int)this.pendingHeight);
        }

        // The writable array gets the local width and height: the pending or editing values when
        // they were applied, otherwise the size read from graphicsData at the start. The other
        // branches use getWidth and getHeight instead.
        if (this.graphicsData instanceof WritableArray) {
            WritableArray array = (WritableArray)this.graphicsData;
            array.setPoint(1, width, height);
        }
        else if (this.graphicsData != null){
            this.graphicsData = com.tallezo.mathdoc.model.graphics.GraphicsArrays.createView(
                                    new float[][] {{this.graphicsData.getX(0) , this.getWidth()}, {this.graphicsData.getY(0), this.getHeight()}},
                                    true);
        }
        else {
            this.graphicsData = com.tallezo.mathdoc.model.graphics.GraphicsArrays.createView(
                                    new float [][]{{this.getHorizontalOffset() , this.getWidth()}, {this.getVerticalOffset(), this.getHeight()}} ,
                                    true);
        }
    }

    /**
     * Position from graphicsData point 0 and size from layout; graphicsData must be non-null.
     */
    public Rectangle2D getBounds2D()
    {
        return new Rectangle2D.Float(this.graphicsData.getX(0), this.graphicsData.getY(0), this.getWidth(), this.getHeight());
    }
    
    /**
     * Subtracts 8, the sum of the 4-pixel left and right indents. Example: a pending width of 200
     * gives 192.
     */
    public int getWidthConstraint(boolean force) {
        int width = pendingWidth != -1 ? (int)pendingWidth : super.getWidthConstraint(force);
        width -= 8;
        return width;
    }
    
    /**
     * While active, the pending height is ignored so the rows may extend past it.
     */
    public int getHeightConstraint() {
        return (pendingHeight != -1 && activeView != this) ? (int)pendingHeight : super.getHeightConstraint();
    }
    
    public AffineTransform getTransform()
    {
        return this.transform;
    }


    /**
     * Maps the point back through the inverse transform, then tests the rectangle with its edges
     * included. If the transform cannot be inverted, the error is printed and the test continues.
     */
    public boolean contains(Point2D p)
    {
        // need to convert the point to our coord system before determing if we 
        // contain it
        boolean result = false;

        Point2D out = new Point2D.Double(p.getX(), p.getY());
        if (this.transform != null) {
            try {
                this.transform.inverseTransform(p, out);
            }
            catch (NoninvertibleTransformException e) {
                e.printStackTrace();
                // for now continue ignoring this error
            }
        }
        
        boolean xContains = out.getX() >= this.horizontalOffset && out.getX() <= horizontalOffset + width;
        if (xContains) {
            boolean yContains = out.getY() >= this.verticalOffset && out.getY() <= verticalOffset + height;
            if (yContains) {
                result = true;
            }
        }

        return result;
    }

    public boolean intersects(Shape s)
    {
        // Compares the shape's integer bounding box with the untransformed view rectangle.
        return s.getBounds().intersects(horizontalOffset, verticalOffset, width, height);
    }


    public G2DView getChildView2D(Point2D p)
    {
        // Returns this for every point, so 2D hit tests stop at the container.
        return this;
    }


    public void setHighlightState(int state)
    {
        this.highlightState = state;
    }

    public void clearHighlightState(int mask)
    {
        // Clears only the bits in mask. Example: state 3 with mask 1 leaves 2.
        this.highlightState &= ~mask;
    }

    public void setPendingTransform(AffineTransform transform)
    {
        // Changes only the drawing transform; spatialState, which commit writes to the model,
        // keeps its value.
        this.transform = transform;
        notifyViewUpdated();
    }


    public void setPendingData(WritableArray data)
    {
        // The data's size becomes the pending size, so the next layout treats a positive width or
        // height as fixed.
        this.graphicsData = data;
        this.pendingHeight = this.graphicsData.getY(1);
        this.pendingWidth = this.graphicsData.getX(1);
        notifyViewUpdated();
    }

    public void setPendingSpatialState(Transform2D spatialState)
    {
        this.spatialState = spatialState;
        this.transform = this.spatialState.getTransform();

        notifyViewUpdated();
    }


    public AffineTransform getPendingTransform()
    {
        return this.transform;
    }


    public WritableArray getPendingData()
    {
        // Returns the live array when it is writable, otherwise a mutable form from
        // GraphicsArrays.asMutable.
        return this.graphicsData instanceof WritableArray ? (WritableArray)this.graphicsData : 
                                    com.tallezo.mathdoc.model.graphics.GraphicsArrays.asMutable(this.graphicsData);
    }

    public Transform2D getPendingSpatialState()
    {
        return this.spatialState;
    }


    public Rectangle2D getTransformedBounds(AffineTransform t)
    {
        Rectangle2D bounds = this.getBounds2D();
        // With a transform, the result is the integer bounding box from getBounds; without one,
        // the float bounds are returned as they are.
        if (t != null) {
            GeneralPath p = new GeneralPath(bounds);
            bounds = p.createTransformedShape(t).getBounds();            
        }

        return bounds;
    }


    /**
     * Writes the spatial state and graphics data only into a DrawingContainerModel, and does
     * nothing for other models. A writable array is first replaced by its snapshot, which both the
     * view and the model then hold.
     */
    public void commit() throws NoWriteAccessException
    {
        ModelNode model = this.getModel();
        if (model instanceof DrawingContainerModel) {
            DrawingContainerModel plotModel = (DrawingContainerModel)model;
            
            plotModel.setSpatialState(spatialState);
            if (this.graphicsData instanceof WritableArray) {
                this.graphicsData = ((WritableArray)this.graphicsData).snapshot();
            }
            plotModel.setGraphicsData(this.graphicsData);
        }
    }


    public void addViewUpdateListener(G2DViewUpdateListener listener)
    {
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
            // Listeners sit in a HashSet, so the order in which they are called is unspecified.
            Iterator i = this.viewUpdateListeners.iterator();
            while (i.hasNext())
            {
                ((G2DViewUpdateListener)i.next()).viewDeleted(this);
            }
        }
    }


    protected void notifyViewUpdated()
    {
        // Layout is invalidated before any listener is told.
        markInvalid(1);
        if (this.viewUpdateListeners != null) {
            Iterator i = this.viewUpdateListeners.iterator();

            while (i.hasNext())
            {
                ((G2DViewUpdateListener)i.next()).viewUpdated(this);
            }
        }
    }
    
    public int getLeftIndent() {
        return 4;
    }
    
    public int getRightIndent() {
        return 4;
    }
    
    public void createPopupEditor() {
        createPopupEditor(null);
    }
    
    /**
     * Activates this Drawing container view.   If the mouse event is passed
     * in and the mouse is not over the text of the view but somewhere else in the 
     * graphic, it will activate the last text view, otherwise it will activate the
     * first text view.
     * @param e
     */
    public void createPopupEditor(MouseEvent e) {
        // Activating the active view again returns early, so listeners are not notified twice.
        if (activeView == this) {
            return;
        }

        if (activeView != null) {
            // deactivate the previously active view
            // because only one item is intended to be
            // active at a time
            activeView.resetActiveEdit();
        }
        // Set before the layout below so that layoutView and getHeightConstraint apply the editing
        // rules.
        activeView = this;
                
        // have to invalidate then ensure valid
        this.markInvalid(1);
        ModelNode modelNode = this.getModel();
        // Layout needs read access; when the lock is not granted, layout is skipped and activation
        // continues.
        if (ModelLock.acquireRead(modelNode, true)) {
            try {
                layoutView();
            } catch (NoReadAccessException e1) {
                ExceptionDialog.report(e1);
            } finally {
                ModelLock.releaseRead(modelNode);
            }
        } 

        boolean foundCaratPosition = false;
        if(e != null) {
            // find the text view for the active edit                    
            Point p = e.getPoint();
            WmiPositionedView parent = this;
            WmiPositionedView next = null;
            
            // Descends toward a text view, converting p into each child's coordinates. Where no
            // child lies under p, the last child of the current parent is taken, which is cast to
            // WmiCompositeView.
            while (!(next instanceof WmiTextView)) {
                next = parent.getChildView(p);
                if (next == null) {
                    // if we could not find the relevant child view then
                    // pick the last available text view
                    WmiCompositeView compositeParent = (WmiCompositeView)parent;
                    next = (WmiPositionedView)compositeParent.getChild(compositeParent.getChildCount() - 1);
                }
                parent = next;
                // p can be changed freely, because MouseEvent.getPoint returns a new Point and the
                // event stays unchanged.
                p.x -= next.getHorizontalOffset();
                p.y -= next.getVerticalOffset();
                
            }
            
            // set the carat in the active edit
            if(next instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)next;
                textView.setPositionMarker(textView.getOffset(p));
                foundCaratPosition = true;
            }
        }
        
        // Follows the first child at each level down to a leaf and puts the marker at offset 0 of
        // the first positioned leaf found.
        if(!foundCaratPosition) {
            // either we were not passed in a mouse event i.e. activate plot
            // or we were passed one but could not find a text view
            // pick the first available text view
            WmiCompositeView parent = this;
            while(parent.getChildCount() > 0) {                        
                WmiView child = parent.getChild(0);
                if (child instanceof WmiCompositeView) {
                    // Keep iterating deeper into the child
                    parent = (WmiCompositeView) child;
                } else if(child instanceof WmiPositionedView) {
                    WmiPositionedView next = (WmiPositionedView)child;
                    next.setPositionMarker(0);
                    break;
                }
            }
        }

        WmiMathDocumentView documentView = getDocumentView();

        if (documentView != null) {
            // just to be safe
            documentView.setSelection(null);
            documentView.repaint();
        }
        
        notifyEditActivated();
        // Recorded after the activation layout, so only size changes made during editing differ
        // from it.
        heightOnActivate = this.getHeight();
    }
    
    /**
     * Returns true if this view has the active edit.
     */
    public boolean hasActiveEdit()
    {
        return activeView == this;
    }

    /**
     * signals to this view that it should now become inactive if
     * it currently is
     *
     * @return true if this view was active, false otherwise
     */
    public boolean resetActiveEdit()
    {
        boolean result = false;
        if (activeView == null) {
            return result;
        }

        // Cleared before the model work below, so the layoutView call there uses the inactive
        // rules.
        activeView = null;
        WmiMathDocumentView w = this.getDocumentView();
        if (w != null)
            w.setSelection(null);
        
        result = true;
        this.markInvalid(1);

        
        // The model must be a DrawingContainerModel for this cast.
        DrawingContainerModel mdl = (DrawingContainerModel)getModel();
        
        if(mdl != null) {
            DocumentModel doc = mdl.getDocument();
            boolean emptyModel = false;
            // Every model change below runs under the document write lock, which is released in
            // finally.
            if (ModelLock.acquireWrite(doc, true)) {
                try {
                    if(isEmptyModel(mdl)) {
                        emptyModel = true;
                    } else {
                        
                        
                        // Runs only when editing changed the height and the width is fixed:
                        // setSizeFixed(true, false) is called, pendingHeight drops to -1, and the
                        // current size is stored in the model's data. Example: activated at height
                        // 80 and now 200 by 120, the data gets (200, 120).
                        if(getHeight() != heightOnActivate && pendingWidth > 0) {
                            // the height changed while editing, so store the
                            // new size in the model
                            mdl.setSizeFixed(true, false);
                            pendingHeight = -1;
    
                            WritableArray data = this.graphicsData instanceof WritableArray ?
                                                 (WritableArray)this.graphicsData :  
                                                 com.tallezo.mathdoc.model.graphics.GraphicsArrays.asMutable(this.graphicsData);                     
                            data.setPoint(1, this.getWidth(), this.getHeight());
                            mdl.setGraphicsData(data);
                        }
                        
                        layoutView();
                    }
                    
                    // A container with no content left is removed from its parent, and
                    // applyEdit(null) is then called on the document.
                    if(emptyModel) {
                        CompositeModel parent = mdl.getParent();
                        int index = parent != null ? parent.indexOf(mdl) : -1;
                        if(index >= 0) {
                            parent.removeChild(index);
                        }
                        doc.applyEdit(null);
                    }
                } catch (NoReadAccessException e1) {
                    ExceptionDialog.report(e1);
                } catch (NoWriteAccessException e2) {
                    ExceptionDialog.report(e2);
                } catch (ModelIndexOutOfBoundsException e3) {
                    ExceptionDialog.report(e3);
                } catch (NoUpdateAccessException e4) {
                    ExceptionDialog.report(e4);
                } finally {
                    ModelLock.releaseWrite(doc);
                }
            }
        }
        
        // result is true whenever some view was active on entry.
        if (result) {
            notifyEditDeactivated();
        }
        
        if (w != null) {
            w.forceRepaint();
        }
        return result;
    }
    
    /**
     * A text node is empty at length 0, and a math expression when isEmpty says so. A composite is
     * empty only when all of its children are, and the check stops at the first non-empty child. A
     * composite with no children, or any other node type, counts as not empty.
     */
    protected boolean isEmptyModel(ModelNode node) throws NoReadAccessException {
        boolean result = false;
        if(node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            result = textNode.getLength() == 0;
        } else if(node instanceof MathExpression) {
            MathExpression math = (MathExpression) node;
            result = math.isEmpty();
        } else if(node instanceof CompositeModel) {
            CompositeModel compositeModel = (CompositeModel) node;
            int maxIter = compositeModel.getChildCount();
            for(int iter = 0; iter < maxIter; iter++) {
                result = isEmptyModel(compositeModel.getChild(iter));
                if(!result) {
                    // if we find ourself some text then just get out
                    break;
                }
            }
        }
        return result;
    }


    /**
     * @see com.tallezo.mathdoc.view.WmiTraversableView#getTraversalType()
     */
    public int getTraversalType() {
        return 16;
    }
    
    /**
     * @see com.tallezo.mathdoc.view.WmiTraversableView#getOffset(java.awt.Point)
     */
    public int getOffset(Point pt) {
        return 0;
    }
    
    /**
     * @see com.tallezo.mathdoc.view.WmiTraversableView#getTraversableCount()
     */
    public int getTraversableCount() {
        return 0;
    }
    
    /**
     * @see com.tallezo.mathdoc.view.WmiTraversableView#isRepeatable()
     */
    public boolean isRepeatable() {
        return false;
    }

    /**
     * Maps p into the container's untransformed space with the inverse of spatialState, intersects
     * it with getBounds there, and maps any hit back with transform2. A null result is returned
     * unchanged.
     */
    public Point2D findIntersection(Point2D p) {
        
        Point2D inverse = new Point2D.Double(p.getX(), p.getY());
        
        try {
            spatialState.inverseTransform2(p, inverse);
        } catch (NoninvertibleTransformException e) {
            e.printStackTrace(); // Ignore for now
        }
        
        Point2D result = G2DIntersection.findIntersections(getBounds(), inverse.getX(), inverse.getY());

        if(result != null) {
            spatialState.transform2(result, result);
        }

        return result;
    }
    
    /**
     * Static method that checks if the MouseEvent is occuring within the 
     * active view extends.  If it is outside the extends, then the active view 
     * is release the MouseEvent is consumed.
     * 
     * @param e
     */
    public static void resetActiveEditOnFocusLoss(MouseEvent e) {
        if (activeView != null) {
            
            Point point = e.getPoint();
            // Compares in absolute offsets, with the edges counted as inside.
            Point activeViewLoc = WmiViewUtil.getAbsoluteOffset(activeView);
            
            int x1 = (int) (activeViewLoc.x);
            int y1 = (int) (activeViewLoc.y);
            int x2 = x1 + activeView.getWidth();
            int y2 = y1 + activeView.getHeight();
            

            
            
            // Example: an active view at (50, 20) sized 100 by 40 ends editing on a click at (151,
            // 30) but not on one at (150, 30).
            if (point.x < x1 || point.x > x2 || point.y < y1 || point.y > y2) {
                WmiMathDocumentView docView = activeView.getDocumentView();
                // The parent is fetched before the reset, and its marker is set to 0 once the edit
                // has ended.
                WmiPositionedView compositeParent = (WmiPositionedView) activeView.getParentView();

                activeView.resetActiveEdit();
                if (compositeParent != null) {                    
                    compositeParent.setPositionMarker(0);
                }
                if (docView != null) {
                    docView.setSelection(null);;
                    docView.forceRepaint();
                }
                
                // Event consumed, so that the other views do not redraw a carat
                e.consume();
                
            }
       }
   }
    
    public static G2DDrawingContainerView getActiveContainerViewForPoint(MouseEvent e) {
        if(activeView == null) {
            return null;
        }
        
        Point p = e.getPoint();
        // Tests the raw event point against getBounds, without the absolute offset used in
        // resetActiveEditOnFocusLoss.
        return activeView.getBounds().contains(p) ? activeView : null;
        
    }
    
    public static G2DDrawingContainerView getActiveContainerView() {
        return activeView;
    }
    
    public void addEditListener(ActiveEditListener listener) {
        if(editListeners == null) {
            editListeners = new HashSet();
        }
        // Null and duplicate listeners are skipped.
        if(!editListeners.contains(listener) && listener != null) {
            editListeners.add(listener);
        }
    }
    
    public void removeEditListener(ActiveEditListener listener) {
        if(editListeners != null) {
            editListeners.remove(listener);
        }
    }
    
    private void notifyEditActivated() {
        if(editListeners != null) {
            Iterator iter = editListeners.iterator();
            while(iter.hasNext()) {
                ActiveEditListener listener = (ActiveEditListener) iter.next();
                listener.onActivate(this);
            }
        }
    }
    
    private void notifyEditDeactivated() {
        if(editListeners != null) {
            Iterator iter = editListeners.iterator();
            while(iter.hasNext()) {
                ActiveEditListener listener = (ActiveEditListener) iter.next();
                listener.onDeactivate(this);
            }
        }
    }
    
    /**
     * Drops the listeners, graphics state and data. The shared active view is cleared only when it
     * is this one, so another container's edit is left alone.
     */
    public void release() {
        if(editListeners != null) {
            editListeners.clear();
            editListeners = null;
        }
        
        if(viewUpdateListeners != null) {
            viewUpdateListeners.clear();
            viewUpdateListeners = null;
        }
        
        if(this.hasActiveEdit()) {
            activeView = null;
        }                
        
        this.graphicsState = null;
        this.graphicsData = null;
    }
}
