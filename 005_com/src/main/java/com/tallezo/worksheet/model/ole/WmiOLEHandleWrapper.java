/*
 * Holds a replaceable OLE handle and forwards the two data getters to it, returning null while no
 * handle is set.
 */
package com.tallezo.worksheet.model.ole;

public class WmiOLEHandleWrapper {

    /**
     * May be null, from the constructor or setHandle; getHandle returns it as is.
     */
    private WmiOLEHandle handle;

    public WmiOLEHandleWrapper(WmiOLEHandle handle) {
        this.handle = handle;
    }

    public byte[] getImageData() {
        return handle != null ? handle.getImageData() : null;
    }

    public byte[] getObjectData() {
        return handle != null ? handle.getObjectData() : null;
    }

    public WmiOLEHandle getHandle() {
        return handle;
    }

    public void setHandle(WmiOLEHandle handle) {
        this.handle = handle;
    }
}
