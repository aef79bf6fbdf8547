package com.tallezo.mathdoc.view;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * In order to separate View hierarchies, this interface can be implemented by a "parent" view that contains a
 * subview implementing Scrollable
 */
public interface WmiScrollableContainerView extends WmiPositionedView {


    /**
    * Returns the area of this view currently visible, starting from its origin.
    *
    * @return a Rectangle giving the visible rectangle of this view
    * @see JComponent#getVisibleRect
    */
    public Rectangle getVisibleRect();

    /**
    * Sets the scrolling position (the origin of the x,y cooridinates of the containing view's visible rectangle.
    *
    * @param x the x coordinate of the new position
    * @param y the y coordinate of the new position
    * @param force force immediate scroll to this position (if false, will allow animated scrolling)
    * @see JViewport#setViewPosition
    */
    public void setScrollPosition(int x, int y, boolean force);

    /**
    * Repaints the specified rectangle of this component within the necessary container.
    * <p/>
    *
    * @param x the x coordinate of the rectangle to be repainted
    * @param y the y coordinate of the rectangle to be repainted
    * @param width the width of the rectangle to be repainted
    * @param height the height of the rectangle to be repainted
    * @see JComponent#repaint(int, int, int, int)
    */
    public void repaint(int x, int y, int width, int height);

    /**
     * Returns the offset of the containing view
     *
     * @return a Point representing the offset of this view
     */
    public Point getContainerOffset();

    /**
     * Used to determine if this container view is actually a WmiMathDocumentView.
     * Some view hierarchies are nested in others and we need to know when the parent
     * is the WMI document itself.
     *
     * @return true if this container is in fact the WMI document view
     */
    public boolean isDocumentView();

    /**
     * Returns the actual height of the scrollable view.
     *
     * @return height of the scrollable view
     */
    public int getHeightOfScrollable();

    /**
     * Returns the actual width of the scrollable view.
     *
     * @return width of the scrollable view
     */
    public int getWidthOfScrollable();

    /**
     * Returns the AffineTransform this this view.
     *
     * @return the AffineTransform that transforms this view.
     */
    public AffineTransform getViewTransform();
}
