package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Graphics;
import java.awt.Rectangle;

/** 
 * Interface of the views for axes in 2D plots.
 * All 2D Plot axes share this interface.
 */
public interface Plot2DAxisViewInterface extends PlotAxisView, WmiCompositeView {
    /**
     * These constants are shared by every 2D axis view. Left is the largest; up and down are
     * equal.
     */
    public final static float LEFT_TICK_SPACING_FACTOR = 2.75f;
    public final static float RIGHT_TICK_SPACING_FACTOR = 1.75f;
    public final static float UP_TICK_SPACING_FACTOR = 1.5f;
    public final static float DOWN_TICK_SPACING_FACTOR = 1.5f;
    /**
     * Removes unnecessary axis duplicate ticks
     * @throws WmiNoReadAccessException
     */
    void removeOverlappingTickLabels() throws WmiNoReadAccessException;
    /**
     * Removes tick labels overlapped with the other axis tick labels
     * @param otherAxis
     * @throws WmiNoReadAccessException
     */
    void hideTicklabelsOverlappingWithOtherAxisTicklabels(Plot2DAxisViewInterface otherAxis) throws WmiNoReadAccessException;
    /**
     * Removes tick marks overlapped with the other axis
     * @param otherAxis
     * @throws WmiNoReadAccessException
     */
    void hideTickmarksOverlappingWithOtherAxis(Plot2DAxisViewInterface otherAxis) throws WmiNoReadAccessException;
    /**
     * Makes zeros visible for this axis.
     * @param otherAxis
     * @throws WmiNoReadAccessException
     */
    void unsuppressZero(Plot2DAxisViewInterface otherAxis) throws WmiNoReadAccessException;
    /**
     * Return true if zero turned off for this axis
     */
    boolean isZeroSuppressed();
    /**
     * Gridlines and the rest of the axis are drawn by separate calls, so a caller can order them
     * independently.
     */
    void drawGridlines(Graphics g, WmiRenderContext rc, Rectangle r);
    void drawNonGridlines(Graphics g, WmiRenderContext rc, Rectangle r);
}
