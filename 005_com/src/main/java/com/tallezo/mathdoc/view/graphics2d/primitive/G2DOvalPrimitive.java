package com.tallezo.mathdoc.view.graphics2d.primitive;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * Implements a primitive which draws an ellipse/oval. This simply inherits the bulk of its implementation from G2DBoundedPrimitive,
 * and provides the one method which represents the ellipse specific shape. Note: this is package private, accessed by the factory.
 */
class G2DOvalPrimitive extends G2DBoundedPrimitive {

    /**
     * Creates the ellipse filling this primitive's bounds.
     */
    protected Shape createShape() {
        // x, y, w and h are the inherited box, and the ellipse is inscribed in it.
        return new Ellipse2D.Float(x, y, w, h);
    }
}
