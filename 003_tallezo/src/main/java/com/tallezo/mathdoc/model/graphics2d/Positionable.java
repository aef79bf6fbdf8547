package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;

import java.awt.geom.Rectangle2D;

/**
 * Interface implemented by nodes which can be positioned
 */
public interface Positionable extends ModelNode 
{
    /**
     * Get the model's spatial state
     */
    public Transform2D getSpatialState2() throws NoReadAccessException;        
 
    /**
     * Set the model's spatial state
     * @param state Spatial state to set
     * @throws NoWriteAccessException read-only model
     */
    public void setSpatialState( Transform2D state ) throws NoWriteAccessException;
    
    /**
     * Get the bounds of the graphic
     */
    public Rectangle2D getBounds() throws NoReadAccessException;
}
