package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;

/**
 * What an arrowhead builder creates: a positionable node whose content is held as array data.
 */
public interface G2DDataModel extends G2DModel
{
    public GfxArray getDataArrayForRead() throws WmiNoReadAccessException;
    
    public void setDataArray( GfxArray array ) throws WmiNoWriteAccessException;
    /**
     * Declares both read and write access failures, so callers must handle both.
     */
    public GfxMutableArray getDataArrayForWrite() throws WmiNoReadAccessException, WmiNoWriteAccessException;     
    
}
