package com.tallezo.mathdoc.model.graphics2d;

import java.awt.geom.Rectangle2D;

/**
 * ShapeNode asks this for its bounds on every getBounds call and does not cache the result.
 */
public interface BoundsSource
{
    /**
     * Get the bounds of the shape
     */
    public Rectangle2D getBounds2D();
}
