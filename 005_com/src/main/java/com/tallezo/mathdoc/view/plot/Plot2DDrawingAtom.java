package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Plot2DDrawingAtom is the interface for the specific
 * formats of data that can be drawn in Plot2D views.
 */
public interface Plot2DDrawingAtom{
    /**
     * Used when the DrawingAtom is highlighted.
     * Do not draw border as well as setting the paint to highlight color
     *
     * @param g2
     * @param rc
     */
    public void draw(Graphics2D g2, WmiRenderContext rc);
    /**
     * Used when the DrawingAtom is highlighted.
     * Do not draw border but force the paint to highlight color
     *
     * @param g2
     * @param rc
     */
    public void drawWithoutPaintOverride(Graphics2D g2, WmiRenderContext rc);
    /**
     * Used when the DrawingAtom is highlighted.
     * Draw border using the highlightcolor instead of
     * fill it using it.
     *
     * @param g2
     * @param rc
     */
    public void drawOutlineWithoutPaintOverride(Graphics2D g2, WmiRenderContext rc);
    /**
     * The default method to use when drawing non-highlighted DrawingAtoms
     * @param g2 - the graphics to be used when drawing the shape
     * @param outlineGraphics - the graphics to be used when drawing the stroke
     * @param rc
     */
    public void draw(Graphics2D g2, Graphics2D outlineGraphics, WmiRenderContext rc);

    /**
     * Sets the atom's paint to the given paint.
     *
     * @param paint
     */
    public void setPaint(Paint paint);

    /**
     * Sets the atom's color based on the x, y, and z coordinates for the atom.
     *
     * @param paintArray The color at each point in the atom. Must contain at least as many entries as
     *        the number of points in the atom.
     */
    public void setPaintArray(Paint[] paintArray);
    
    /**
     * Returns the distance between the given point and the nearest point in
     * this atom.
     *
     * @param pixelPoint
     * @param containingPlot
     */
    public float distanceFrom(Point2D pixelPoint, Plot2DComponentView containingPlot);
    
    /**
     * Returns true if pixelPoint should be considered near this
     * atom.
     *
     * @param pixelPoint
     * @param maxDistance
     */
    public boolean shouldBeConsideredNear(Point2D pixelPoint, float maxDistance);
    
    /**
     * getNumberOfPoints also sets the minimum length of the array passed to setPaintArray.
     */
    public int getNumberOfPoints();
    public float getX(int index);
    public float getY(int index);
    public double getApproximateSize();
    /**
     * Get the bounding box of the DrawingAtom 
     * The input parameter is to provide the information about symbol size which is not part of Plot2DAtom 
     * @param containingPlot2D
     * @return pixel bounding box as a Rectangle2D
     */
    public Rectangle2D getBoundingBox(Plot2DComponentView containingPlot2D);
}
