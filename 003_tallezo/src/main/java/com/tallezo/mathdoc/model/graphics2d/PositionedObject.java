package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.WritableArray;

/**
 * What an ArrowheadHandler renders: a positionable node whose content is held as array data.
 */
public interface PositionedObject extends Positionable
{
    public ArrayView copy() throws NoReadAccessException;
    
    public void setGraphic( ArrayView command ) throws NoWriteAccessException;
    /**
     * Declares both read and write access failures, so callers must handle both.
     */
    public WritableArray getModel() throws NoReadAccessException, NoWriteAccessException;     
    
}
