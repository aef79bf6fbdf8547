package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A fixed rectangle anchored at the origin. bounds is set only in the constructor, so the -1
 * results arise only if the package-visible field is set to null.
 */
class WmiSpreadsheetSelection$SpreadsheetHighlightPainter extends WmiAbstractSelectionHighlighter
{
    
    Rectangle bounds = null;
    
    //A highlighter whose bounds start in the upper left-hand corner and have
    //the given width and height.
    WmiSpreadsheetSelection$SpreadsheetHighlightPainter(int width, int height)
    {
        bounds = new Rectangle(0, 0, width, height);
    }
    
    /** Returns a rectangle which describes the bounds of this WmiSelectionHighlighter,
     *   or null if the area is not bounded.
     */
	public Rectangle getBounds()
	{
        // This is the stored Rectangle itself, so a caller that changes it also moves every
        // boundary reported below.
        return bounds;
	}

    /** Gets the X location of the left boundary of this WmiSelectionHighlighter,
     *   or -1 if there are no bounds.
     *
     *
     *  @param   yLoc The y location for which we want the left boundary.
     *  @return  The x location, or -1 if no bounds are defined.
     */
	public int getLeftBoundary(int yLoc)
	{
        // The coordinate argument is ignored, so every row shares the same left edge, and likewise
        // for the other edges.
        return bounds != null?bounds.x:-1;
	}

    /** Gets the X location of the right boundary of this WmiSelectionHighlighter,
     *   or -1 if there are no bounds.
     *
     *
     *  @param   yLoc The y location for which we want the right boundary.
     *  @return  The x location, or -1 if no bounds are defined.
     */
	public int getRightBoundary(int yLoc)
	{
        // The right and bottom edges lie one past the last covered unit. For example, x 0 with
        // width 4 gives a right boundary of 4.
        return bounds != null?bounds.x + bounds.width:-1;
	}

    /** Gets the Y location of the top boundary of this WmiSelectionHighlighter,
     *   or -1 if there are no bounds.
     *
     *
     *  @param   xLoc The x location for which we want the top boundary.
     *  @return  The y location, or -1 if no bounds are defined.
     */
	public int getTopBoundary(int xLoc)
	{
        return bounds != null?bounds.y:-1;
	}

    /** Gets the Y location of the bottom boundary of this WmiSelectionHighlighter,
     *   or -1 if there are no bounds.
     *
     *
     *  @param   xLoc The x location for which we want the bottom boundary.
     *  @return  The y location, or -1 if no bounds are defined.
     */
	public int getBottomBoundary(int xLoc)
	{
        return bounds != null?bounds.y + bounds.height:-1;
	}

    /** Paints nothing.
     *
     *
     *  @param   g  The graphics context to draw with.
     */
	public void paint(Graphics g)
	{
        return;
	}

    /** No intersection is computed; always returns null.
     *
     *
     *  @param   leftLoc  The left of the given rectangle
     *  @param   topLoc  The top of the given rectangle
     *  @param   rightLoc  The right of the given rectangle
     *  @param   bottomLoc  The bottom of the given rectangle
     *  @return  null
     */
	public Rectangle[] intersect(int leftLoc, int topLoc, int rightLoc, int bottomLoc)
	{
        return null;
	}
}
