package com.tallezo.mathdoc.view.graphics2d.primitive;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Implements a primitive which draws a rectangle. This simply inherits the bulk of its implementation from G2DBoundedPrimitive, and
 * provides the one method which represents the rectangle shape. Note: this is package private, so it is instantiated by the factory.
 */
class G2DRectanglePrimitive extends G2DBoundedPrimitive {

    /**
     * Creates the rectangle filling this primitive's bounds.
     */
    protected Shape createShape() {
        // A new rectangle is made on each call from the inherited x, y, w and h.
        return new Rectangle2D.Float(x, y, w, h);
    }
}
