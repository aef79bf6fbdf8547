/*
 * Relays each change of the owning StylePanel's opacity slider back to that panel as a name and
 * value pair.
 */
package com.tallezo.pen.dialog;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OpacityChangeListener implements ChangeListener {
    private final StylePanel owner;

    OpacityChangeListener(StylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // The slider is read at event time, so its current name is the key; its value is cast to
        // int.
        owner.setSliderValue(StylePanel.getOpacitySlider(owner).getName(),(int) StylePanel.getOpacitySlider(owner).getValue());
    }

}
