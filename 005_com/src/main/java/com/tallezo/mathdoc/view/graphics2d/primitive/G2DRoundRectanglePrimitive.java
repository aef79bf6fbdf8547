package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * A rectangle with rounded corners, whose arc sizes come from the third data point.
 */
class G2DRoundRectanglePrimitive extends G2DBoundedPrimitive {

    private float arcWidth, arcHeight;

    public void update(G2DAbstractView view, GfxArray data) {

        // The base class sets the box first. The data must be non-null and hold at least three
        // points, or the reads below fail.
        super.update(view, data);

        // the third point holds the arc width and height
        arcWidth = data.getXValueF(2);
        arcHeight = data.getYValueF(2);
    }

    /**
     * Creates the rounded rectangle filling this primitive's bounds.
     */
    protected Shape createShape() {
        return new RoundRectangle2D.Float(x, y, w, h, arcWidth, arcHeight);
    }

}
