package com.tallezo.pen.dialog;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * Passes changes of the height control on to the owning «StylePanel».
 *
 */
class SpinnerChangeListener implements ChangeListener {

    private final StylePanel owner;

    SpinnerChangeListener(StylePanel owner) {
        this.owner = owner;
    }

    /**
     * Ignores the event. The property and value are both read back from the owner's height control
     * when the change fires.
     */
    public void stateChanged(ChangeEvent e) {
        owner.setSliderValue(StylePanel.getHeightSlider(owner).getName(),(int) StylePanel.getHeightSlider(owner).getValue());
    }

}
