package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * Base interface for all plot views within the 2D plot framework.  This interface is used to define the necessary methods 
 * for manipulating 2D plots (e.g. setting state, rendering, moving, etc.).
 */
public interface PlotView extends WmiPositionedView {

    /**
     * Inner class used to report nearest positions.
     */
    public static class NearestCandidate {

        /**
         * Squared distance to cursor.
         */
        public float distance;

        /**
         * Z-layer.
         */
        float Zlayer;

        /**
         * WmiModelTag for the view found.  Could be null so don't use this without checking carefully.
         */
        WmiModelTag tag;

        /**
         * PlotView containing the nearest neighbour candidate.
         */
        PlotView view;

        /**
         * Dimension we are retrieving the value for.
         */
        int dimension;

        /**
         * Size of the object, for objects that have one.
         */
        float size;

        /**
         * Constructor allowing all members to be set at once.
         * @param distance Squared distance to cursor.
         * @param Zlayer Z-layer of the candidate.
         * @param tag WmiModelTag for the view found.
         * @param view PlotView containing the nearest neighbour candidate.
         * @param dimension Dimension we are retrieving the value for.
         * @param size Size of the object.
         */
        public NearestCandidate(float distance, float Zlayer, WmiModelTag tag, PlotView view, int dimension, float size) {
            // All values are stored as given, without checks. The distance is squared: a candidate
            // 3 units right and 4 units down of the cursor is stored as 25, not 5.
            this.distance = distance;
            // The candidate's Z-layer, kept next to the distance.
            this.Zlayer = Zlayer;
            // May be null. Code reading tag must check it first.
            this.tag = tag;
            // The view that produced this candidate. It is stored as given and not checked for
            // null.
            this.view = view;
            // Which dimension the reported value belongs to.
            this.dimension = dimension;
            // Only meaningful for objects that have a size. Other candidates store whatever the
            // caller passed.
            this.size = size;
        }

    }

    /**
     * Returns an enumeration describing layout limits relative to another view.
     * @param limitPoint A 2-element parameter that returns the point where the limit is located.
     * @param tightControl For a 2-element array containing booleans.  When a value is true, the associated limit point cannot
     * be adjusted (i.e. an actual real limit).  When it is false, the point can be freely adjusted.
     * @exception WmiNoReadAccessException if the method cannot acquire appropriate model locks.
     * @return an enumeration of {@link com.tallezo.mathdoc.view.plot.PlotLayoutLimitEnumeration.LayoutLimitData} structures
     * containing the specific layout limits.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limitPoint,
                                                                boolean[] tightControl) throws WmiNoReadAccessException;

    /**
     * Returns the 2D canvas view that is a parent of this plot view.
     * @return the parent {@link com.tallezo.mathdoc.view.plot.Plot2DCanvasView}.
     */
    public Plot2DCanvasView findCanvasView();

    /**
     * Returns the plot view that is a parent of this plot component view.
     * @return the {@link com.tallezo.mathdoc.view.plot.Plot2DView} that is the parent of this plot view.
     */
    public Plot2DView findPlotView();

    /**
     * Responsible for setting up all states for the view.
     * @exception WmiNoReadAccessException if the methods cannot acquire read locks on the required models.
     */
    public void setupAllStates() throws WmiNoReadAccessException;

    /**
     * Returns the font used by this plot view.
     * @return the plot Font.
     */
    public Font getFont();

    /**
     * An opportunity for views to do any calculations that affect the layout.  Children views should call super to ensure that their 
     * ancestors all have calculations done.
     * @exception WmiNoReadAccessException if model data cannot be accessed.
     */
    public void preLayoutCalculations() throws WmiNoReadAccessException;

    /**
     * Collects the nearest neighbour candidates.  This method should only be called for components within the 2D plot view in order 
     * to perform this collection.
     * @param candidates a collection of {@link com.tallezo.mathdoc.view.plot.PlotView.NearestCandidate}s that this method may add to.
     * @param position the mouse cursor position, relative to the plot view.
     * @param minimumFound the absolute minimum found so far. Any objects farther away than this need no investigation but any objects
     * within this range should be included.
     */
    public void collectNearestComponentCandidates(Collection candidates, Point2D position, float minimumFound);

    /**
     * Draws a tag to show that the mouse cursor is hovering near this object.
     * @param g2d Graphics2D to draw to.
     * @param renderPath The {@link com.tallezo.mathdoc.view.WmiRenderPath} to use when drawing.
     */
    public void drawHighlight(Graphics2D g2d, WmiRenderPath renderPath);

    /**
     * See WmiPositionedView.drawRollover.  Requires knowledge of the true size of this view.
     * @param g Graphics2D to draw to.
     * @param renderPath Render path for determining graphic options.
     */
    public void drawRollover(Graphics2D g, WmiRenderPath renderPath);

    /**
     * Returns true if this view is user selectable.  For tickmark views this returns false.
     * @return true if this component can be selected in the plot, or false otherwise.
     */
    public boolean isSelectable();

    /**
     * An opportunity for views to do any calculations that affect the layout.  Parents should always call the post-layout 
     * calculations for their descendents.
     * @exception WmiNoReadAccessException if model data cannot be accessed.
     */
    public void postLayoutCalculations() throws WmiNoReadAccessException;

}
