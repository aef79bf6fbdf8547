package com.tallezo.worksheet.model.ole;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * An OLE object's picture and raw data. getObjectData may return null, so callers check before
 * use.
 */
public interface WmiOLEHandle {
    /**
     * returns the image depiction of this ole object.
     * @return the image depiction of this ole object.
     */
    public byte[] getImageData();

    /**
     * Returns some binary data containing all information about this object.
     * @return the data, or null
     */
    public byte[] getObjectData();

    /**
     * Sets the associated model.
     */
    public void setModel(WmiModel model);
}
