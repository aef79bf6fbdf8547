package com.tallezo.mathdoc.components;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class BrightnessChangeListener implements ChangeListener {
    /**
     * The parent panel
     */
    private final ColorWheelPanel panel;
    
    /**
     * Creates a new BrightnessChangeListener to watch the given ColorWheelPanel.
     * 
     * @param panel The ColorWheelPanel to watch
     */
    BrightnessChangeListener(ColorWheelPanel panel) {
        this.panel = panel;
    }
    
    /**
     * Sets the value of the panel to the slider's new value. The value in the slider ranges from 0 to 255, and needs to be re-scaled.
     * 
     * @param evt The event 
     * @see ChangeListener
     */
    public void stateChanged(ChangeEvent evt) {
        // updating is true while applyColor moves the slider; reacting then would re-enter
        // applyColor.
        if (!panel.updating) {
            // Float division rescales 0..255 to 0..1, e.g. 128 gives about 0.502.
            panel.setBrightness((float)panel.brightnessSlider.getValue()/255);
        }
    }
}
