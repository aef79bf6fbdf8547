package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Collection;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class AbstractPlotContainerView extends AbstractPlotView implements PlotView {

    public AbstractPlotContainerView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public AbstractPlotContainerView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.plot.PlotView#getLayoutLimitEnumeration(double[], boolean[])
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] extents, boolean[] isLog) throws WmiNoReadAccessException {
        // Children's limits are gathered lazily as the enumeration advances. Throws
        // IllegalArgumentException if extents has fewer than 4 entries.
        return new PlotLayoutLimitContainerEnumeration(extents, isLog);
    }

    /**
     * Finds the plot canvas view that contains this view.
     * 
     * @return A Plot2DCanvasView, or null if this view does not have a Plot2DCanvasView as an ancestor.
     */
    public Plot2DCanvasView findCanvasView() {
        // The cast assumes any ancestor tagged PLOT_2D_CANVAS is a Plot2DCanvasView.
        return (Plot2DCanvasView) WmiViewUtil.findAncestorOfTag(this, PlotModelTag.PLOT_2D_CANVAS);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiAbstractView#setupAllStates()
     */
    public void setupAllStates() throws WmiNoReadAccessException {
        // Set up the render states of all the children that are plots...
        for (int childIndex = 0; childIndex < this.getChildCount(); childIndex++) {
            WmiView child = this.getChild(childIndex);
            if (child instanceof AbstractPlotView) {
                ((AbstractPlotView) child).setRenderState();
                ((AbstractPlotView) child).setupAllStates();
            }
        }
    }

    public Font getFont() {
        // The font always comes from the parent. A parent that is not a PlotView throws
        // ClassCastException, and a missing parent throws NullPointerException.
        PlotView plotView = (PlotView) this.getParentView();
        return plotView.getFont();
    }

    protected void drawChildren(Graphics g, WmiRenderPath path, Rectangle viewport) {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiPositionedView v = (WmiPositionedView) this.getChild(i);
            if (v != null) {
                v.draw(g, path, viewport);
            }
            // The path advances even for a null child, so its position stays in step with the
            // child index.
            path.next();
        }
    }
    
    protected void doDraw(Graphics2D g2d, WmiRenderPath path, Rectangle viewport) {
        // Children draw relative to this view's offset. The push and pop must pair so the path is
        // unchanged for later siblings.
        path.push(getHorizontalOffset(), getVerticalOffset());
        drawChildren(g2d, path, viewport);
        path.pop();
    }

    public void preLayoutCalculations() throws WmiNoReadAccessException {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v instanceof PlotView) {
                ((PlotView) v).preLayoutCalculations();
            }
        }
    }

    public void postLayoutCalculations() throws WmiNoReadAccessException {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v instanceof PlotView) {
                ((PlotView) v).postLayoutCalculations();
            }
        }
    }

    /**
     * 
     * @param nearComponentViews The Collection where this method will add child
     * views that are near the test point.
     * @param testPoint The point at which to test.
     * @param nearRadius The test radius around the test point.
     */
    public void collectNearestComponentCandidates(Collection nearComponentViews, Point2D testPoint, float nearRadius) {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v instanceof PlotView) {
                ((PlotView) v).collectNearestComponentCandidates(nearComponentViews, testPoint, nearRadius);
            }
        }
    }

    /**
     * Containers never take the selection, so setPositionMarker does nothing on them.
     */
    public boolean isSelectable() {
        return false;
    }

    /**
     * Never has elements; nextElement always throws NoSuchElementException, as Enumeration
     * requires.
     */
    public static class PlotLayoutLimitEmptyEnumeration implements PlotLayoutLimitEnumeration {
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            throw new NoSuchElementException();
        }
    }
    
    /**
     * An enumeration that iterates over all the extents of all the children of this
     * plot container that have an enumeration of their own.
     */
    public class PlotLayoutLimitContainerEnumeration implements PlotLayoutLimitEnumeration {
        private double[] extents = null;
        private Enumeration thisEnumeration = null;
        private Enumeration nextEnumeration = null;
        /**
         * currentChild indexes the child feeding thisEnumeration, and nextChild the child whose
         * enumeration is prefetched in nextEnumeration. -1 means none.
         */
        int currentChild = -1;
        int nextChild = -1;
        boolean[] isLog = new boolean[] { false, false };

        /**
         * @param extents
         */
        PlotLayoutLimitContainerEnumeration(double[] extents, boolean isLog[]) {
            super();
            // The extents array is passed unchanged to every child's enumeration.
            if (extents.length < 4) {
                throw new IllegalArgumentException("PlotLayoutLimitContainerEnumeration must have at least 4 extents.");
            }
            this.extents = extents;
            this.isLog = isLog;
        }

        public boolean hasMoreElements() {
            boolean returnValue = false;

            if (thisEnumeration != null && thisEnumeration.hasMoreElements()) {
                // The current child enumeration still has more elements
                returnValue = true;
            } else if (nextEnumeration != null && nextEnumeration.hasMoreElements()) {
                // We have precached the next enumeration, and it is ready to be used
                returnValue = true;
            } else {
                // Advance the enumerations until we run out of children or find one
                // that has more elements. Note that because we don't reset the
                // thisEnumeration and currentChild variables, we will mark the
                // last position we visited, so the next time we call nextElement
                // we'll be in the right spot
                for (int i = currentChild + 1; i < AbstractPlotContainerView.this.getChildCount(); i++) {
                    // Are we a plot view?
                    WmiView child = AbstractPlotContainerView.this.getChild(i);
                    // The search starts after currentChild. nextEnumeration and nextChild are
                    // overwritten for every plot child, even one with no limits, so the values
                    // left when the loop breaks belong to the first child that has elements.
                    if (child instanceof PlotView) {
                        try {
                            // Get the enumeration from the plot view and check
                            // whether that enumeration has any elements
                            nextEnumeration = ((PlotView) child).getLayoutLimitEnumeration(extents, isLog);
                            nextChild = i;
                            if (nextEnumeration != null && nextEnumeration.hasMoreElements()) {
                                returnValue = true;
                                break;
                            }
                        } catch (WmiNoReadAccessException e) {
                            // A child that cannot be read is logged and skipped. Its limits are
                            // left out, and the enumeration goes on with later children.
                            WmiErrorLog.log(e);
                            continue;
                        }
                    }
                }

                // If we didn't find a next element, make sure that we mark
                // the nextEnumeration and nextChild variables as consumed, so
                // that we stop looking at them.
                if (!returnValue) {
                    // Clearing these stops nextElement from promoting an empty enumeration left by
                    // the last child tried.
                    nextEnumeration = null;
                    nextChild = -1;
                }
            }

            return returnValue;
        }

        public Object nextElement() {
            Object nextObject = null;
            if (thisEnumeration != null && thisEnumeration.hasMoreElements()) {
                // The current child enumeration still has more elements
                nextObject = thisEnumeration.nextElement();
            } else {
                // Advance to the next element. Note that hasMoreElements
                // sets up the nextEnumeration and nextChild variables, so
                // we don't need to move through this enumeration again
                if (nextEnumeration != null || hasMoreElements()) {
                    // The prefetched enumeration becomes current. Later searches then start after
                    // its child, so no child is enumerated twice.
                    thisEnumeration = nextEnumeration;
                    currentChild = nextChild;
                    // Mark the next enumeration and child as consumed
                    nextEnumeration = null;
                    nextChild = -1;
                    nextObject = thisEnumeration.nextElement();
                } else {
                    throw new NoSuchElementException();
                }
            }
            return nextObject;
        }
    }
}
