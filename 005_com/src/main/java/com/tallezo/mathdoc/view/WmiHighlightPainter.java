package com.tallezo.mathdoc.view;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Highlight painters need to provide more rendering information to a highlight than
 * a standard Java Graphics object is normally exposed to.  It also needs methods for
 * asking information about the bounds of the underlying area, and for answering questions about
 * how hit detection should proceed.  Implementors of this interface are also responsible
 * for managing any render context information, such as the color to display the highlight
 * in.
 *
 */
public interface WmiHighlightPainter {

    /**
     * The bounds associated with the highlight painter
     * @return The bounding rectangle of the highlight.
     */
    public Rectangle getBounds();
    
    /**
     * Provide a way to paint the highlight
     * 
     * @param g The graphics context to render against.
     */
    public void paint(Graphics g);
    
    /**
     * The left boundary of the highlight's bounds, within the specified contraints
     * @param yConstraint The height of the area to check
     * @return The left boundary, in pixels
     */
    public int getLeftBoundary(int yConstraint);
    
    /**
     * The right boundary of the highlight's bounds, within the specified contraints
     * @param yConstraint The height of the area to check
     * @return The right boundary, in pixels
     */
    public int getRightBoundary(int yConstraint);
    
    /**
     * The top boundary of the highlight's bounds, within the specified contraints
     * @param xConstraint The horizontal width of the area to check
     * @return The top boundary, in pixels
     */
    public int getTopBoundary(int xConstraint);
    
    /**
     * The bottom boundary of the highlight's bounds, within the specified contraints
     * @param xConstraint The horizontal width of the area to check
     * @return The bottom boundary, in pixels
     */
    public int getBottomBoundary(int xConstraint);
    
    /**
     * Find the portion of the boundary rectangles that intersects with the supplied
     * area.
     * 
     * @param x The X boundary of the intersecting rectangle
     * @param y The Y boundary of the intersecting rectangle
     * @param width The width of the intersecting rectangle
     * @param height The height of the intersecting rectangle
     * @return The area(s) bounded by the highlight that intersect with the specified
     * rectangle.
     */
    public Rectangle[] intersect(int x, int y, int width, int height);
    
    /**
     * Test if a point is inside this highlight
     * 
     * @param p The point to test
     * @return true if the point caused a positive hit on this highlight, false
     * otherwise
     */
    public boolean isInsideHighlight(Point p);
    
    /**
     * Before we paint a highlight, we need to decide if it should be drawn in front
     * of or behind a target view.
     * 
     * @return the flag indicating drawing in front or drawing this highlight behind the 
     * view that's being drawn.
     */
    public int getDrawingLayer();
    
    /**
     * Given a view, determine if it is totally within the region defined by this highlight,
     * and the highlighter intends to draw this view in the highlight color.
     * 
     * @param v The view to check
     * @return true if this highlight generate highlight colors for this view, false otherwise
     */
    public boolean shouldDrawAsHighlighted(WmiView v);
    
    /**
     * Should the highlighter be drawn behind the bound content, or in front of it?
     */
    public final static int DRAW_BEHIND = 0;
    /**
     * The two values returned by getDrawingLayer: DRAW_BEHIND (0) paints the highlight before the
     * target view, and DRAW_IN_FRONT (1) paints it after, over the content.
     */
    public final static int DRAW_IN_FRONT = 1;
}
