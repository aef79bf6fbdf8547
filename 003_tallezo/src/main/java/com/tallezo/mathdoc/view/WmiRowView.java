package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Base class for vertically-stacking composites. This is the
 * generic version
 * 
 */
public class WmiRowView extends WmiArrayCompositeView implements WmiPositionedView {
    /**
     * A null debug name makes getDebugName fall back to the inherited name.
     */
    private String debugName = null;
    
    public WmiRowView(ModelNode model, WmiMathDocumentView documentView) {
        this(model, documentView, null);
    }

    public WmiRowView(ModelNode model, WmiMathDocumentView documentView, String debugName) {
        super(model, documentView);
        this.debugName = debugName;
    }
    
    public String getDebugName() {
    	return this.debugName != null ? debugName : super.getDebugName();
    }
    
    /**
     * Stacks the children top to bottom, starting below the top margin. The width is the widest
     * child plus both indents. Nothing happens while the layout is still valid.
     */
    public void layoutView() throws NoReadAccessException {        
        if (!isLayoutValid()) {
        	
        	// Inconsistencies between the view tree and the model tree will occur if
        	// the view is laid out before the attribute changes are processed.
        	validateChildren();
            checkRepaint();
            
            // The old size is kept so that a change in either dimension forces a repaint after
            // layout.
            final int origHeight = height;
            final int origWidth = width;
            WmiPositionedView view;
            width = 0;
            height = getTopMargin(); // Top margin
            final int numChildren = childCount;
            // Once one child moves vertically, every later child has moved as well, so all of them
            // are repainted.
            boolean forceFutureResizes = false;
            for (int i = 0; i < numChildren; i++) {
                view = (WmiPositionedView) children[i];
                // Null child slots are skipped and add no height.
                if (view != null) {
                	int oldV = view.getVerticalOffset();
                	int oldH = view.getHorizontalOffset();
                	
                    view.setVerticalOffset(height);
                    view.setHorizontalOffset(getLeftIndent());
                    
                    // For example, a child 100 wide with a left indent of 10 and a right indent of
                    // 5 needs a row width of 115.
                    int w = view.getWidth() + getLeftIndent() + getRightIndent();
                    if (w > width) {
                        width = w;
                    }

                    // Check if we need to repaint the view. We do need to repaint
                    // if the vertical offset of the child view changes; every later
                    // child view is then repainted as well. Naturally, if the horizontal
                    // offset of the child view changes, we need to repaint it as well.
                    if (!forceFutureResizes && oldH == view.getHorizontalOffset()) {
                    	if (height != oldV) {
                            view.forceRepaint();
                            forceFutureResizes = true;
                    	}
                    } else {
                    	view.forceRepaint();
                    }
                    
                    // The running height becomes the vertical offset of the next child.
                    height += view.getHeight();
                }
            }
            
            // The row's baseline is the first child's baseline. For example, a child at offset 0
            // with baseline 12 gives the row a baseline of 12.
            if (childCount > 0) {
                view = (WmiPositionedView) children[0];
                baseline = view.getVerticalOffset() + view.getBaseline();
            }
            

            // Links are rebuilt on every layout so they follow the current child order before the
            // superclass layout runs.
            this.addNavigationLinks();
            super.layoutView();
            
            // Determine if the view needs to be repainted later. This is necessary
            // if the view changes height or width.
            if (height != origHeight || width != origWidth) {
            	forceRepaint();
            }
        }
    }
    
    public void paintDirty() {
        final WmiMathDocumentView documentView = this.getDocumentView();
        
        if (documentView != null) {
        	if (this.getForceRepaint()) {
        		// The rectangle grows by one pixel on every side, hence the -1 offsets and +2
        		// sizes.
        		Point absOffset = WmiViewUtil.getAbsoluteOffset(this);
        		documentView.repaint(
        			absOffset.x-1, 
        			absOffset.y-1, 
        			width+2, 
        		    height+2);
        	} else if (this.getCheckRepaint()) {
	            // Check all the children views
	            WmiPositionedView view;
	            Point absOffset = WmiViewUtil.getAbsoluteOffset(this);
				// A forced child repaints a full-width strip at its own offset. Other children
				// check their own dirty state recursively.
				for (int i = 0; i < this.childCount; i++ )
				{
				    view = (WmiPositionedView) this.children[i];
				    if (view == null) {
				        continue;
				    }
	        		if (view.getForceRepaint()) {
	        			documentView.repaint(
	        				absOffset.x-1, 
	        				absOffset.y + view.getVerticalOffset()-1, 
	                		width+2, 
	            			view.getHeight()+2);
	        			
	        			// The flags are reset once the strip is queued, so the child is not
	        			// repainted again later.
	        			view.resetPaintFlags();
	        		} else {   
	        			view.paintDirty();
	        		}
				}
        	}
        }
        
        // The flags are reset on every call, even when there is no document view.
        this.resetPaintFlags();
    }
    
    public void draw(Graphics g, WmiRenderPath path, Rectangle area) {
        // Determine the drawable area
        int mysRelY = (area == null ? Integer.MIN_VALUE : area.y);
        int myeRelY = (area == null ? Integer.MAX_VALUE : (mysRelY + area.height));        
        int myTop = path.getVerticalOffset() + this.verticalOffset;
        int sRelY;
        int eRelY;
        
        final Rectangle clipBounds = g.getClipBounds();
        if (clipBounds != null) {
            // We know where we can't possibly draw. We can use this
            // information to prevent unecessary draw calls as well
            if (mysRelY < clipBounds.y) {
                mysRelY = clipBounds.y;
            }
            if (myeRelY > (clipBounds.y + clipBounds.height)) {
                myeRelY = clipBounds.y + clipBounds.height;
            }
        }

        // This return comes before path.push, so the path stays balanced.
        if (myTop >= myeRelY || myTop + height <= mysRelY) {
            // this is the early abort condition, for when no part of this view should 
            // be drawn
            return;
        }
        
        WmiPositionedView view;
        
        // Push our offsets before drawing the children
        path.push(this.horizontalOffset, this.verticalOffset); 
        
        
        for (int i = 0; i < this.childCount; i++ )
        {   
            view = (WmiPositionedView) this.children[i];
            if (view != null) {
            
	            sRelY = myTop + view.getVerticalOffset();
	            eRelY = sRelY + view.getHeight();
	            
	            // A child is drawn only if its vertical span overlaps the drawable range.
	            if (sRelY < myeRelY && eRelY > mysRelY) {
	                // this child is in the drawable area. Draw it!    
	                view.draw(g, path, area);
	            } 
            }

            // next is called for every child, including null or culled ones, so the path position
            // stays in step with the child index.
            path.next();
        }
        path.pop(); // Restore position
    }
    
    /**
     * Many subclasses will not need to perform the kind of validation changes that this method provides, 
     * therefore it has a default implementation which returns 0;
     * 
     * @return The number of pixels to indent the contents of this container
     */
    public int getLeftIndent() {
        return 0;
    }
    
    /**
     * Many subclasses will not need to perform the kind of validation changes that this method provides,
     * therefore it has a default implementation which returns 0.
     * 
     * @return The number of pixels to indent the contents of this container
     */
    public int getRightIndent() {
        return 0;
    }
    
    /**
     * Many subclasses will not need to perform the kind of validation changes that this method provides,
     * therefore it has a default implementation which returns 0.
     * 
     * @return The number of pixels between the top of the container and the first element it holds.
     */
    public int getTopMargin() {
        return 0;
    }
    
    /**
     * The first child gets no backward links and the last gets no forward links, so navigation
     * never wraps. A single child ends up with all four directions null.
     */
    public void addNavigationLinks() {
        // Add navigation links to all child nodes (directions 1 and 3 forward, 0 and 2 backward)
        final int count = this.getChildCount();        
        for (int i = 0; i < count; i++) {
            WmiPositionedView child = (WmiPositionedView)this.getChild(i);
            if (i < count-1) {
                WmiPositionedView next = (WmiPositionedView)this.getChild(i+1);
                child.setNextView(next, 1);
                child.setNextView(next, 3);
            }
            if (i > 0) {
                WmiPositionedView prev = (WmiPositionedView)this.getChild(i-1);
                child.setNextView(prev, 0);
                child.setNextView(prev, 2);
            }
            if (count > 0) {
                WmiPositionedView first = (WmiPositionedView)this.getChild(0);
                first.setNextView(null, 0);
                first.setNextView(null, 2);
                
                WmiPositionedView last = (WmiPositionedView)this.getChild(count-1);
                last.setNextView(null, 1);
                last.setNextView(null, 3);
            }
        }
    }

    public WmiPositionedView getNearestChildView(Point p) {
        return this.getNearestChildView(p, 1);
    }
    
    /**
     * A negative constraint from the superclass is passed through unchanged. Otherwise the indents
     * are subtracted and the result is clamped at zero. For example, 50 with indents of 30 and 30
     * gives 0.
     */
    public int getWidthConstraint(boolean quietCatch){
        int width = super.getWidthConstraint(quietCatch);
        
            // Figure out how much width must be taken because of the indents on this row
        if (width >= 0){
        	width = width - this.getLeftIndent() - this.getRightIndent();
        
            if (width < 0){
                width = 0;
            }
        }
        
        return width;
    }
}
