package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * G2DCompositePrimitive takes a pre-determined set of
 * primitives in order to form a more complex primitive.
 *
 */

class G2DCompositePrimitive implements G2DReusablePrimitive
{
    /**
     * The primitives to be drawn by this primitive
     */
    private G2DDrawingPrimitive primitives[];
    
    /**
     * A bounding box for the primitive
     */
    private Rectangle2D bounds;

    /**
     * Draw the primitive in the interior color
     */
    public void drawFill(Graphics2D g, G2DAbstractView parent)
    {
        // Members are drawn in array order, so later members paint over earlier ones.
        for (int i = 0; i < primitives.length; i++)
            primitives[i].drawFill(g, parent);
    }

    /**
     * Draw the primitive in the exterior color
     */
    public void drawOutline(Graphics2D g, G2DAbstractView parent)
    {
        for (int i = 0; i < primitives.length; i++)
            primitives[i].drawOutline(g, parent);
    }

    /**
     * Returns a bounding box for the primitive
     */
    public Rectangle2D getBounds()
    {
        // The union is computed once and kept until update clears it.
        if (bounds == null){
            // A null or empty member list gives an empty rectangle at the origin.
            if(primitives == null || primitives.length == 0){
                bounds = new Rectangle2D.Float();
            } else {
                bounds = primitives[0].getBounds();
                // createUnion returns a new rectangle, so no member's bounds object is changed by
                // the union.
                for (int i = 1; i < primitives.length; i++)
                    bounds = bounds.createUnion(primitives[i].getBounds());
            }
        }
        return bounds;
    }

    /**
     * Updates the member primitives in the CompositePrimitive by
     * recursively updating each member primitive.  
     * 
     * @param coords the coordinates passed on to each reusable member primitive.
     */
    public void update(G2DAbstractView parent, ArrayView coords)
    {
        // Every reusable member receives the same coordinates. Non-reusable members keep their
        // current geometry.
        for (int i = 0; i < primitives.length; i++){
            if(primitives[i] instanceof G2DReusablePrimitive)
                ((G2DReusablePrimitive)primitives[i]).update(parent,coords);
        }
        // Clearing the bounds forces getBounds to rebuild the union from the updated members.
        bounds = null;
    }

    /**
     * Determines if the primitive, before being reduced to pixels,
     * contains the given precise point.  Because primitives may have
     * no width or height, we must be given a point to use as a
     * tolerance.
     *
     * @param exact if true, the point is compared with the shape outline.
     * Otherwise it is compared with a dilated, non-exact shape.
     */
    public boolean contains(Point2D pt, boolean exact)
    {
        // Returns true at the first member that reports a hit; later members are not asked.
        for (int i = 0; i < primitives.length; i++){
            if(primitives[i].contains(pt,exact))
                return true;
        }
        return false;
    }

    /**
     * Determines if the primitive, before being reduced to pixels,
     * intersects another shape.
     *
     * @param exact if true, determine intersection exactly; otherwise, allow
     * a minimum width of one intersection point to count as an
     * intersection
     */
    public boolean intersects(Shape shape, boolean exact)
    {
        for (int i = 0; i < primitives.length; i++){
            if(primitives[i].intersects(shape,exact))
                return true;
        }
        return false;
    }

    /**
     * Gets a shape detailing the points in the primitive.  
     */
    public Shape getShape()
    {
        // The shape is rebuilt on every call. Appending with connect=false keeps each member as a
        // separate subpath.
        GeneralPath shape = new GeneralPath();
        for (int i = 0; i < primitives.length; i++)            
            shape.append(primitives[i].getShape(),false);            
        return shape;
    }
}
