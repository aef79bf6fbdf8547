package com.tallezo.mathdoc.view.graphics2d.primitive;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * G2DRectanglePrimitive represents a bounded rectangle.
 *
 */
class G2DRectanglePrimitive extends G2DBoundedPrimitive
{    
    /**
     * Returns a Rectangle2D.Float based on the bounds
     */
    protected Shape createShape(){
        // The shape matches the box from getBounds exactly.
        return new Rectangle2D.Float(x, y, width, height);
    }

}
