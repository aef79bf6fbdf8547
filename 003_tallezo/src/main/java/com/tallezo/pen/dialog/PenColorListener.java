package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;

/**
 *
 * Passes the chosen pen color on to the owning «StylePanel».
 *
 */
class PenColorListener implements WmiDialogUpdateListener{

    private final StylePanel owner;

    PenColorListener(StylePanel owner) {
        this.owner = owner;
    }

    /**
     * Stores the color button's current color as the owner's "pen-color" style property.
     */
    @Override
    public void update() {
        owner.setStyleProperty("pen-color", StylePanel.getColorButton(owner).getColour());
    }

}
