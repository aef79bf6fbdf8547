package com.tallezo.pen.dialog;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * Passes changes of the width control on to the owning «StylePanel».
 *
 */
class SliderChangeListener implements ChangeListener{

    private final StylePanel owner;

    SliderChangeListener(StylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // Ignores the event. The property and value are both read back from the owner's width
        // control when the change fires.
        owner.setSliderValue(StylePanel.getWidthSlider(owner).getName(),(int) StylePanel.getWidthSlider(owner).getValue());
    }

}
