package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.CompositeModel;

/**
 * Composite-model interface which is, at the same time, positionable
 */
public interface PositionableGraphic extends Positionable, CompositeModel
{    
    // Empty
}
