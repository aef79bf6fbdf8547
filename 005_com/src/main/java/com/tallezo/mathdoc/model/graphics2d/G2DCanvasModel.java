package com.tallezo.mathdoc.model.graphics2d;

/**
 * A single positionable, composite graphic node.
 */
public interface G2DCanvasModel extends G2DCompositeModel
{    
    // Empty
}
