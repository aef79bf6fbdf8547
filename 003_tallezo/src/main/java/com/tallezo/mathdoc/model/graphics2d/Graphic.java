package com.tallezo.mathdoc.model.graphics2d;

/**
 * A single positionable, composite graphic node.
 */
public interface Graphic extends PositionableGraphic
{    
    // Empty
}
