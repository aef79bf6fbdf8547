package com.tallezo.mathdoc.components;

/**
 * Something from whose display a colour can be picked with an eyedropper, such as a window
 * covered by an overlay that reads the colour under the mouse.
 */
public interface WmiColorChooserEyedropperSource
{
    /**
     * Starts picking; the colours under the mouse are told to the listener.
     */
    public void enableEyedropper(WmiColorChooserListener listener);

    /**
     * Stops picking.
     */
    public void disableEyedropper();
}
