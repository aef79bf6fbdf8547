package com.tallezo.mathdoc.view.graphics2d.primitive;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * G2DOvalPrimitive represents a bounded oval.
 *
 */
class G2DOvalPrimitive extends G2DBoundedPrimitive
{

    /**
     * Returns a Ellipse2D.Float based on the bounds
     */
    protected Shape createShape(){
        // The oval fills the bounding box, whose size is non-negative after update.
        return new Ellipse2D.Float(x, y, width, height);
    }
}
