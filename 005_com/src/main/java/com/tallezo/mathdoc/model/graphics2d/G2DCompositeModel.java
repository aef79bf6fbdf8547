package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiCompositeModel;

/**
 * Composite-model interface which is, at the same time, positionable
 */
public interface G2DCompositeModel extends G2DModel, WmiCompositeModel
{    
    // Empty
}
