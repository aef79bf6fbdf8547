package com.tallezo.worksheet.model.ole;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * A handle holding an OLE object's data and its cached image.
 */
public class WmiOLEModelHandle implements WmiOLEHandle {

    /**
     * May be null; getImageData passes that through unchanged.
     */
    private byte[] imageData = null;
    private byte[] objectData = null;

    /**
     * Create a OLEModelHandle
     *
     * @param objectData The object data
     * @param imageData The unserialized cached image
     */
    public WmiOLEModelHandle(byte[] objectData, byte[] imageData) {
        // Both arrays are kept as given, without copying, and the getters return those same
        // arrays, so either side's changes are shared.
        this.objectData = objectData;
        this.imageData = imageData;
    }

    /**
     * Get the raw image data.
     *
     * @return byte[] This handle's image data (can be null)
     */
    public byte[] getImageData() {
        return imageData;
    }

    /**
     * Get the object data.
     *
     * @return byte[] of the object data
     */
    public byte[] getObjectData() {
        return objectData;
    }

    /**
     * Set the model associated with this handle.
     * Don't need it here
     * @param oleModel The model to which this object is associated.
     */
    public void setModel(WmiModel oleModel) {        
    }
    
}
