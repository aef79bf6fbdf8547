package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * A primitive which incorporates a round rectangle.
 *
 */
class G2DRoundRectanglePrimitive extends G2DBoundedPrimitive
{
    /**
     * The horizontal arc of the corners of rectangle
     */
    private float arcWidth;
 
    /**
     * The vertical arc of the corners of rectangle
     */
    private float arcHeight;

    /**
     * Updates the shape based upon the given array of coordinates
     */
    public void update(G2DAbstractView parent, ArrayView coords)
    {
        // The base update normalizes the corner and size and clears the cached shape before the
        // arcs are read.
        super.update(parent, coords);
        // The arc sizes come from point 2 and, unlike width and height, are not normalized. They
        // take effect because the shape is rebuilt lazily.
        this.arcWidth = coords.getX(2);
        this.arcHeight = coords.getY(2);
    }


    /**
     * Returns a RoundRectangle2D.Float based on the bounds and arc dimensions
     */
    protected Shape createShape(){
        return new RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight);
    }
}
