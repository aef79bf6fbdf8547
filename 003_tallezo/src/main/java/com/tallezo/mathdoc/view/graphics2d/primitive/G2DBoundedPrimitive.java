package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A primitive which is intended to be drawn within a bounding box.
 *
 */
abstract class G2DBoundedPrimitive implements G2DReusablePrimitive
{
    /**
     * The x location of the view relative to the drawing coordinate system
     */
    protected float x;
    
    /**
     * The y location of the view relative to the drawing coordinate system
     */
    protected float y;
    
    /**
     * The width of the view
     */
    protected float width;
    
    /**
     * The height of the view
     */
    protected float height;

    /**
     * A cached version of the shape bounded by this primitive
     */
    private transient Shape shape;

    /**
     * Updates the bounds of the primitive from the given coordinates.
     * A negative width or height is normalized so that the bounds
     * always have a non-negative size.
     */
    public void update(G2DAbstractView parent, ArrayView coords)
    {
        
        // Point 0 holds the corner and point 1 holds the signed width and height.
        this.x = coords.getX(0);
        this.y = coords.getY(0);
        this.width = coords.getX(1);
        // A negative width moves the corner left by that amount before the sign flips, so the same
        // span is covered. For example, x=10 and width=-4 become x=6 and width=4.
        if(width <0){
            this.x += width;
            width = -width;
        }
        this.height = coords.getY(1);
        if(height < 0){
            this.y += height;
            height = -height;
        }
        // Clearing the cache makes the next getShape call rebuild the shape from the new bounds.
        shape = null;
    }

    /**
     * Draw the primitive in the interior color
     */
    public void drawFill(Graphics2D g, G2DAbstractView parent)
    {
        // Boxes with zero width or height are not filled. After update, width and height are never
        // negative.
        if(width > 0 && height >0 )
            g.fill(getShape());
    }

    /**
     * Draw the primitive in the exterior color
     */
    public void drawOutline(Graphics2D g, G2DAbstractView parent)
    {
        g.draw(getShape());
    }

    /**
     * Returns a new Shape to represent the primitive.
     *
     */
    protected abstract Shape createShape();
    
    /**
     * Returns a bounding box for the primitive
     */
    public Rectangle2D getBounds()
    {
        return new Rectangle2D.Float(x, y, width, height);

    }

    /**
     * Determines if the primitive, before being reduced to pixels,
     * contains the given unreduced point.
     * Because primitives may have no width or height (ex, a line), we
     * must give the point slight tolerance.  The "exact" parameter
     * indicates how leniently this should be determined.
     *
     * @param exact if true, the point is compared with the shape outline.
     * Otherwise it is compared with a dilated, non-exact shape.
     */
    public boolean contains(Point2D pt, boolean exact)
    {
        // A line-like box is widened to at least one unit on its flat side, so a point lying on it
        // can still be hit.
        if ( width == 0 || height == 0 ){
            return new Rectangle2D.Float(x,y,Math.max(width,1),Math.max(height,1)).contains(pt);
        } else {
            Shape shape = getShape();

            if ( exact ){
                return shape.contains(pt);
            } else {
                // The non-exact test uses a 4 by 4 square around the point, truncated to ints. It
                // hits only when the square straddles the outline, so points deep inside the shape
                // do not count. For example, pt (10.7, 5.2) gives the square at (8, 3).
                int hitRadius = 2;
                int x = (int)pt.getX() - hitRadius;
                int y = (int)pt.getY() - hitRadius;
                return shape.intersects(x, y, 2 * hitRadius, 2 * hitRadius) &&
                        !shape.contains(x, y, 2 * hitRadius, 2 * hitRadius);
            }
        }
    }

    /**
     * Determines if the primitive, before being reduced to pixels,
     * intersects another shape.
     *
     * @param exact if true, determine intersection exactly; otherwise, allow
     * a minimum width of one intersection point to count as an
     * intersection
     */
    public boolean intersects(Shape selectedShape, boolean exact) {
        // This gets the same one-unit widening as contains, for zero-sized boxes.
        if ( width == 0 || height == 0 ){
            return selectedShape.intersects(new Rectangle2D.Float(x,y,Math.max(width,1),Math.max(height,1)));
        } else {
            Shape shape = getShape();
            if ( exact ){
                // Only the bounding rectangle of the selection is tested, not its exact outline.
                return shape.intersects(selectedShape.getBounds());
            } else {
                // In the non-exact case, a selection box lying wholly inside the shape does not
                // count; it must cross the outline.
                return shape.intersects(selectedShape.getBounds()) &&
                        !shape.contains(selectedShape.getBounds());
            }
        }
    }
    
    /**
     * Gets a shape detailing the points in the primitive.  The default implementation for this method returns a cached version
     * of the values returned by createShape.  This method can be overridden to change this behaviour.
     */
    public Shape getShape()
    {
        // The cached shape lives until update clears it.
        if (shape == null)
            shape = createShape();    
        return shape;
    }
}
