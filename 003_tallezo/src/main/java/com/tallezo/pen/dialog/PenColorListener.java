package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.dialog.ValueListener;

/**
 *
 * Passes the chosen pen color on to the owning «StylePanel».
 *
 */
class PenColorListener implements ValueListener{

    private final StylePanel owner;

    PenColorListener(StylePanel owner) {
        this.owner = owner;
    }

    /**
     * Stores the color button's current color as the owner's "pen-color" style property.
     */
    @Override
    public void valueChanged2() {
        owner.setStyleProperty("pen-color", StylePanel.getColorButton(owner).getColor());
    }

}
