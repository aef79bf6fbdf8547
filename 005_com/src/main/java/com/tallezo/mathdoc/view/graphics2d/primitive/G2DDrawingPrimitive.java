package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A shape of a drawing, in the coordinates of the view that draws it: it can fill and outline
 * itself with the view's graphics state and be tested against points and regions.
 */
public interface G2DDrawingPrimitive
{
    /**
     * Fills the inside of the primitive with the fill of the view.
     */
    public void drawFill(Graphics2D g, G2DAbstractView view);

    /**
     * Draws the outline of the primitive with the stroke of the view.
     */
    public void drawOutline(Graphics2D g, G2DAbstractView view);

    public Rectangle2D getBounds();

    /**
     * @param p a point
     * @param filled true if the inside counts, false if only the outline does
     */
    public boolean contains(Point2D p, boolean filled);

    /**
     * @param shape a region
     * @param filled true if the inside counts, false if only the outline does
     */
    public boolean intersects(Shape shape, boolean filled);

    public Shape getShape();
}
