package com.tallezo.worksheet.model.ole;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * This interface defines the methods that must be provided
 * to get to the binary compound format objectData.
 *  
 */
public interface OleData {

    public byte[] getImageData();
    
    public byte[] getObjectData();
    
    /**
     * Binds the data to its model node; an implementation may ignore it.
     */
    public void setModel(WmiModel node);
}
