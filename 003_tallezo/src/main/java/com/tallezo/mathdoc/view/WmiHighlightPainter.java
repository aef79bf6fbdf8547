package com.tallezo.mathdoc.view;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * An interface for classes that can draw highlights behind content in a
 * document area.
 * 
 */
public interface WmiHighlightPainter {

    /**
     * Paints the entire region of highlighted content.
     * 
     * @param graphics
     *            the <code>Graphics</code> context in which to paint
     */
    public void paint(Graphics graphics);

    /**
     * Get the boundary to the left of the selection, on the specified line,
     * measured in pixels.
     * 
     * @param lineNumber
     *            the index of the line of interest
     * @return the left boundary of the highlighted region, specified as a
     *         number of horizontal pixels from the left side of the document.
     */
    public int getLeftBoundary(int lineNumber);

    /**
     * Get the boundary to the right of the selection, on the specified line,
     * measured in pixels.
     * 
     * @param lineNumber
     *            the index of the line of interest
     * @return the right boundary of the highlighted region, specified as a
     *         number of horizontal pixels from the left side of the document.
     */
    public int getRightBoundary(int lineNumber);

    /**
     * Get the boundary above the selection, on the specified column, measured
     * in pixels.
     * 
     * @param columnNumber
     *            the index of the column of interest
     * @return the top boundary of the highlighted region, specified as a
     *         number of vertical pixels from the top of the document.
     */
    public int getTopBoundary(int columnNumber);

    /**
     * Get the boundary below the selection, on the specified column, measured
     * in pixels.
     * 
     * @param columnNumber
     *            the index of the column of interest
     * @return the bottom boundary of the highlighted region, specified as a
     *         number of vertical pixels from the top of the document.
     */
    public int getBottomBoundary(int columnNumber);

    /**
     * Get the bounds of the highlight.
     * 
     * @return the bounding box of the highlight
     */
    public Rectangle getBounds();

    /**
     * Calculates the intersection of the region with the given rectangle.
     * 
     * @param x the x coordinate of the rectangle
     * @param y the y coordinate of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     * @return an array of rectangles that represents the intersection.
     */
    public Rectangle[] intersect(int x, int y, int width, int height);
    
    /**
     * Returns true if the point is in the interior of the highlight.
     * 
     * @param pt the point to be evaluated
     * @return true if the point is inside the highlight
     */
    public boolean isInsideHighlight(Point pt);
    
    /**
     * Returns the layer in which to draw the highlighted region.
     *  
     * @return the drawing layer index
     */
    public int getDrawingLayer();
}
