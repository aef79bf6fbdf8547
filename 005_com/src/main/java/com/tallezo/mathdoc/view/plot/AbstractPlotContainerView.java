package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Abstract base for plot views that contain other plot views.
 * 
 * Implements the layout limit enumeration and the doDraw method.
 */
abstract public class AbstractPlotContainerView extends AbstractPlotView implements PlotView
{
    /**
     * Layout Limit Enumeration for containers of plot elements.
     *
     * This is just a wrapper enumeration over the enumerations of the children. 
     */
    public class PlotLayoutLimitContainerEnumeration implements PlotLayoutLimitEnumeration
    {
        /**
         * The extents array is shared with every child enumeration and is not copied here.
         */
        private double[] extents = null;
        /**
         * this_en is the enumeration being drained; current_i is the index of the child it came
         * from, or -1 before the first child is adopted.
         */
        private Enumeration<LayoutLimitData> this_en = null;
        /**
         * next_en is a lookahead found by hasMoreElements; next_i is its child index. Both are
         * reset to null and -1 whenever no lookahead is pending.
         */
        private Enumeration<LayoutLimitData> next_en = null;
        int current_i = -1;
        int next_i = -1;
        int viewNumber;

        
        PlotLayoutLimitContainerEnumeration(double[] extents, int viewNumber) {
            // Arrays with fewer than 4 entries are rejected here; a null array throws
            // NullPointerException on the length check.
            if (extents.length < 4) {
                throw new IllegalArgumentException("PlotLayoutLimitContainerEnumeration must have at least 4 extents.");
            }
            this.extents = extents;
            this.viewNumber = viewNumber;
        }

        
        /**
         * This call can move the lookahead. Non-plot children are skipped, and a child whose model
         * can't be read is logged and skipped rather than ending the enumeration.
         */
        public boolean hasMoreElements() {
            boolean hasMore = false;
            
            // First check the children's enumeration (if appropriate)
            if (this_en != null && this_en.hasMoreElements()) {
                return true;
            }
            
            // Look for an enumeration for one of the next children
            
            if (next_en != null && next_en.hasMoreElements()) {
                return true;
            }
            
            // The scan starts after the child being drained and calls getChildCount() on every
            // pass.
            for (int i=current_i+1; i<getChildCount(); i++){
            
                WmiView child = getChild(i);
                if (child instanceof PlotView) {
                    try {
                        // next_en is overwritten even by a null or empty enumeration; the reset
                        // below clears it if no later child has elements.
                        next_en = ((PlotView)child).getLayoutLimitEnumeration(extents, viewNumber);
                        next_i = i;
                        if (next_en != null && next_en.hasMoreElements()) {
                            hasMore = true;
                            break;
                        }
                    }
                    catch (WmiNoReadAccessException exc) {
                        WmiErrorLog.log(exc);
                    }
                }
            }
            
            
            // No children have enumerations left. Tidy up and get out
            
            if (!hasMore) {
                // This keeps the rule that a non-null next_en has elements, which nextElement
                // relies on.
                next_en = null; // Clear this out once it has been exhausted
                next_i = -1;
            }
            
            return hasMore;
        }

        
        /**
         * When the current child runs out, the lookahead is adopted. NoSuchElementException is
         * thrown once every child is exhausted.
         */
        public LayoutLimitData nextElement() {
            LayoutLimitData nextElement = null;
            
            if (this_en == null || !this_en.hasMoreElements()) {
                // A non-null next_en is known to have elements, so only a null one needs a fresh
                // scan.
                if (next_en == null && !hasMoreElements()) {
                    throw new NoSuchElementException();
                }
                
                // Clearing the lookahead makes the next scan start after the newly adopted child.
                this_en = next_en;
                current_i = next_i;
                next_en = null;
                next_i = -1;
            }
            
            // We now have an enumeration that we know has a next element, get it
            // and return it.
            
            nextElement = this_en.nextElement();
            
            return nextElement;
        }
    
    }
    
    /**
     * Layout Limit Enumeration for plot elements without components.
     *
     * This enumeration never has any elements. 
     */
    public static class PlotLayoutLimitEmptyEnumeration implements PlotLayoutLimitEnumeration {
    
        public boolean hasMoreElements() {
            return false;
        }
    
        public LayoutLimitData nextElement() {
            throw new NoSuchElementException();
        }
    }
    
    public static final Point UNCHANGED_POINT = new Point(0,0);    
    
    /**
     * Default Constructor
     *
     */
    public AbstractPlotContainerView(WmiModel model, WmiMathDocumentView view) {
        super(model, view); 
    }
    
    
    /**
     * Constructor with parent.
     * 
     */
    public AbstractPlotContainerView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parentView) {
        super(model, view, parentView);
    }
    
    
    /**
     * Creates an enumeration for layout limits of the given view type.
     *
     * @param extents - the view extents to be drawn
     * @param viewNumber - the viewNumber to be considered
     * @return - an iterator over the layout limitations
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] extents, int viewNumber) throws WmiNoReadAccessException {
        // Each call returns a fresh enumeration positioned before the first child.
        return new PlotLayoutLimitContainerEnumeration(extents, viewNumber);
    }    
    
    /**
     * Recursively sets up the state data of all children of the PlotContainerView.
     *
     * Derived classes with further state delegation must override this method to
     * extend their functionality.
     */
    public void setupAllStates() throws WmiNoReadAccessException {
    
        for (int i=0; i< getChildCount(); i++) {
            WmiView child = getChild(i);
            
            if (child instanceof AbstractPlotView) {
                ((AbstractPlotView)child).setRenderState();
                ((AbstractPlotView)child).setupAllStates();
            }
        }
    }
    
    /*
     * Overridden to return the parent plot's font.
     * @see com.tallezo.mathdoc.view.plot.PlotView#getFont()
     */
    public Font getFont() {
        // Requires the parent view to be a PlotView; any other parent throws ClassCastException.
        return ((PlotView)getParentView()).getFont();
    }
    
    
    /**
     * Logic to iterate and draw the children for rendering.
     * <p>
     * If any children need dedicated rendering logic, then this method
     * should be overridden.
     *
     * @param gc - where to draw
     * @param rc - how to draw it
     * @param clip - where is it dirty
     */ 
    protected void drawChildren(Graphics gc, WmiRenderContext rc, Rectangle clip) {
        // Delegate any drawing to children
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a WmiPositionedView. rc.next() runs even for a null child,
            // keeping the render context in step with the child index.
            WmiPositionedView child = (WmiPositionedView)getChild(i);
            if (child != null) {
                child.draw(gc, rc, clip);
            }
            rc.next();
        }
    }
    
    /**
     * Logic to draw child components.
     */
    protected void doDraw(Graphics2D gc, WmiRenderContext rc, Rectangle clip) {
        // Make sure everything is relative to my origin:
        rc.push(getHorizontalOffset(), getVerticalOffset());
        drawChildren(gc, rc, clip);
        // Restores the origin pushed above; push and pop must stay paired.
        rc.pop();
    }

    /**
     * Recursively iterate over all child components and pass along Layout calculation calls.
     */
    public void preLayoutCalculations() throws WmiNoReadAccessException {
        for (int i=0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView)child).preLayoutCalculations();
            }
        }
    }
    
    /**
     * Recursively iterate over all child components and pass along Layout calculation calls.
     */
    public void postLayoutCalculations() throws WmiNoReadAccessException {
        for (int i=0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView)child).postLayoutCalculations();
            }
        }
    }    

    public boolean isSelectable() {
        // Containers are never selectable, so setPositionMarker does nothing for them.
        return false;
    }

}
