/*
 * Acts as the root canvas of a 2D drawing and always fills its parent view. updateView reads the
 * model's extent into modelBounds, using the parent's size when x is negative infinity.
 * notifyParentSizeChanged expects that extent to be set already. When it accepts new parent
 * bounds, it adopts the parent size, builds a compound highlighter over the children to pass the
 * resize on, and marks a commit as pending. commitPendingSizeChange later writes the bounds into
 * the model and applies an edit. The updatingHierarchy flag makes the view ignore the
 * notifications that this work raises itself.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.BoundsSource;
import com.tallezo.mathdoc.model.graphics2d.GraphicsProperties;
import com.tallezo.mathdoc.model.graphics2d.GraphicsState;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DDefaultRootView extends G2DAbstractCompositeView implements G2DCanvasView {

    /**
     * Built on the first accepted parent resize and discarded by notifyViewHierarchyChanged, so it
     * is rebuilt over the current children.
     */
    private G2DCompoundHighlighter compoundHighlighter = null;
    /**
     * Last parent bounds accepted by notifyParentSizeChanged. It is null until the first one
     * arrives.
     */
    private Rectangle2D parentBounds = null;
    /**
     * The model's extent as of the last updateView. Resizes and commits compare against it.
     */
    private Rectangle2D modelBounds = null;
    /**
     * True while notifyParentSizeChanged is running, so callbacks it triggers are ignored.
     */
    private boolean updatingHierarchy = false;
    /**
     * Set when a parent resize is accepted and cleared once commitPendingSizeChange applies the
     * edit.
     */
    private boolean commitPending = false;

    public G2DDefaultRootView(ModelNode modelNode, WmiMathDocumentView documentView) {
        super(modelNode, documentView);

        ((ShapeNode)modelNode).setBoundsSource(new BoundsSource(){
            // Lets the shape model read this view's current bounds when it needs them.
            public Rectangle2D getBounds2D() {
                return G2DDefaultRootView.this.getBounds();
            }
        });

    }

    public void layoutView() throws NoReadAccessException {
        super.layoutView();

        updatePhysicalSizeFromParent();
    }

    private void updatePhysicalSizeFromParent() {
        // Resets the offsets to zero and copies the parent's width and height.
        WmiPositionedView parentView = (WmiPositionedView)getParentView();

        // reset the offset of the canvas base and take the parent's size
        horizontalOffset = 0;
        verticalOffset = 0;

        width = parentView.getWidth();
        height = parentView.getHeight();
    }


    public boolean requiresCommit() {
        return commitPending;
    }


    public void notifyParentSizeChanged(Rectangle2D parentBounds) {
        // don't respond to movements that we generate
        if (updatingHierarchy) {
            return;
        }

        // if the bounds haven't actually changed, do nothing
        if (this.parentBounds != null && parentBounds != null) {
            if (this.parentBounds.equals(parentBounds)) {
                return;
            }

            // if the parent matches the base model size, don't auto resize
            if (this.modelBounds.equals(parentBounds) && !commitPending) {
                // Bounds equal to the model's own extent need no propagation unless a commit is
                // still pending.
                return;
            }
        }

        // sanity check
        if (parentBounds == null || parentBounds.getWidth() == 0 || parentBounds.getHeight() == 0) {
            // A zero width or height, for example a 0x50 parent, is rejected and the stored parent
            // bounds stay unchanged.
            return;
        }

        updatePhysicalSizeFromParent();
        try {
            // Set before the highlighter and tool group are used, because they may call back into
            // this view. The finally block resets it even if they throw.
            updatingHierarchy = true;
            // create a highlighter covering all children
            if (compoundHighlighter == null && modelBounds.getWidth() != 0 && modelBounds.getHeight() != 0) {
                int childCount = getChildCount();
                if (childCount > 0) {
                    WmiView[] childViews = new WmiView[childCount];
                    for (int i=0; i<childCount; i++) {
                        childViews[i] = getChild(i);
                    }

                    compoundHighlighter = new G2DCompoundHighlighter(
                            childViews, 
                            this, 
                            this, 
                            getDocumentView().getDrawingContext());

                    compoundHighlighter.setContainerBounds(modelBounds);
                }

            }

            // On the first accepted resize the previous bounds passed in are null. They are
            // replaced only after the highlighter has seen them.
            if (compoundHighlighter != null) {
                // notify any active highlighters that our size is changing
                compoundHighlighter.handleBoundsUpdate(this.parentBounds, parentBounds);
            }
            this.parentBounds = parentBounds;
            commitPending = true;

            // If a drawing selection is active, it is passed again to the tool group's select for
            // this view.
            WmiSelection selection = getDocumentView().getSelection();
            if (selection instanceof G2DSelection) {
                getDocumentView().getDrawingToolContext().getToolGroup().select(this, (G2DSelection)selection);
            }
        }
        finally {
            updatingHierarchy = false;
        }
    }

    public void commitPendingSizeChange() throws NoWriteAccessException, NoUpdateAccessException {
        ModelNode model = getModel();
        
        // Bounds are written only when they differ from the model extent. With parent 0,0,400,300
        // and model 0,0,300,200, all four attributes are replaced.
        if (parentBounds != null && !parentBounds.equals(modelBounds)) {
            model.setAttribute(GraphicsProperties.xProperty, new Float(parentBounds.getX()));
            model.setAttribute(GraphicsProperties.yProperty, new Float(parentBounds.getY()));
            model.setAttribute(GraphicsProperties.widthProperty, new Float(parentBounds.getWidth()));
            model.setAttribute(GraphicsProperties.heightProperty, new Float(parentBounds.getHeight()));
        }

        // The highlighter commit and the owner's edit run only while a resize is pending, so
        // repeat calls before another resize skip this block.
        if (commitPending) {
            if (compoundHighlighter != null) {
                compoundHighlighter.commit(false);
            }
            
            model.getOwner().applyEdit("");
            commitPending = false;            
        }
    }

    public void notifyViewHierarchyChanged(G2DView newHierarchyRoot) {
        // A resize in progress keeps the highlighter. Otherwise it is dropped, so the next
        // accepted resize rebuilds it over the current children.
        if (updatingHierarchy) {
            return;
        }
        
        compoundHighlighter = null;
    }

    protected Rectangle2D computeBounds() {
        // The bounds always mirror the parent's bounds.
        WmiPositionedView parentView = (WmiPositionedView)getParentView();
        return parentView.getBounds();
    }
    
    public void draw(Graphics g, WmiRenderPath path, Rectangle dirtyRegion) {
        Graphics2D g2 = (Graphics2D)g;

        // turn on antialiasing
        Object antialiasPreference = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        // Antialiasing and the clip are saved and changed for the children, then restored, so
        // later painting with the same Graphics is unaffected.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                            RenderingHints.VALUE_ANTIALIAS_ON);
        
        // clip to our bounds while drawing
        Shape previousClip = g.getClip();
        // The clip starts at the parent path offset plus this view's offset and spans the view's
        // size.
        g.clipRect(path.getHorizontalOffset()+getHorizontalOffset(), 
                   path.getVerticalOffset()+getVerticalOffset(), 
                   getWidth(), 
                   getHeight());
        
        super.draw(g, path, dirtyRegion);

        // restore antialiasing settings
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                            antialiasPreference);

        // restore old clip
        g.setClip(previousClip);
    }

    protected void drawChildren(Graphics g, WmiRenderPath parentPath, Rectangle dirtyRegion) {
        // Children draw in canvas coordinates. The graphics is shifted by the combined offset and
        // shifted back afterwards, so a path offset of (10,20) with a canvas offset of (0,0)
        // shifts by (10,20).
        int xPos = horizontalOffset + parentPath.getHorizontalOffset();
        int yPos = verticalOffset + parentPath.getVerticalOffset();
        
        // translate to the canvas offset while drawing the children
        g.translate(xPos, yPos);

        super.drawChildren(g, parentPath, dirtyRegion);
        
        g.translate(-xPos, -yPos);
    }


    public WmiPositionedView getChildView(Point location) {
        return super.getChildView(location);
    }
    
    protected G2DGraphicsState createCompatibleGraphicsState(Positionable sourceNode) throws NoReadAccessException {
        // Returns null for every source node.
        return null;
    }

    public G2DView getChildViewExcluding(Point2D point, G2DView exclude) {
        // Hit-testing uses the static helpers of G2DAbstractCanvasView, with this view as the
        // canvas.
        return G2DAbstractCanvasView.getChildViewExcluding(this, point, exclude);
    }
    
    public boolean getIntersectingChildViews(Shape searchShape, WmiAggregateSelection selection, int greediness) {
        return G2DAbstractCanvasView.getIntersectingChildViews(this, searchShape, selection, greediness);
    }
    
    public void setPositionMarker(final int positionMarker) {
        WmiPositionedView parentView = (WmiPositionedView)getParentView();
        // When the parent is a resizable container, the marker goes to the parent instead of to
        // this view.
        if (parentView instanceof WmiResizableContainerView) {
            // delegate to the resizable parent view
            parentView.setPositionMarker(positionMarker);
            return;
        }
        
        super.setPositionMarker(positionMarker);
    }

    public void updateView() throws NoReadAccessException {
        super.updateView();
        ModelNode modelNode = getModel();

        // The cast requires the model's attributes to be a GraphicsState.
        GraphicsState graphicsState = (GraphicsState)modelNode.getAttributes();
        
        float x = graphicsState.getX();
        float y = graphicsState.getY();
        float width = graphicsState.getWidth();
        float height = graphicsState.getHeight();


        // if we're using the default extent, ask the parent for its
        // bounds to define our own.
        if (x == Float.NEGATIVE_INFINITY) {
            // The canvas uses origin 0,0 and the parent's size, and the model's y, width and
            // height are ignored.
            WmiPositionedView parentView = (WmiPositionedView)getParentView();
        
            x = 0;
            y = 0;
            width = parentView.getWidth();
            height = parentView.getHeight();
        }
        
        modelBounds = new Rectangle2D.Float(x, y, width, height);
        
        // Called directly, so the compound highlighter is discarded after every update unless a
        // resize is in progress.
        notifyViewHierarchyChanged(this);
    }
}
