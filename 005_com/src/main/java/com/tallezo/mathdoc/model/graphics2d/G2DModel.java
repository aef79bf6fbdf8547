package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.geom.Rectangle2D;

/**
 * Interface implemented by nodes which can be positioned
 */
public interface G2DModel extends WmiModel 
{
    /**
     * Get the model's spatial state
     */
    public G2DSpatialState getSpatialStateForRead() throws WmiNoReadAccessException;        
 
    /**
     * Set the model's spatial state
     * @param state Spatial state to set
     * @throws WmiNoWriteAccessException read-only model
     */
    public void setSpatialState( G2DSpatialState state ) throws WmiNoWriteAccessException;
    
    /**
     * Get the bounds of the graphic
     */
    public Rectangle2D getBounds2D() throws WmiNoReadAccessException;
}
