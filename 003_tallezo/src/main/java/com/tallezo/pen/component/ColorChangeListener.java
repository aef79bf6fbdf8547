/*
 * Forwards colour picks from the style panel's colour button into the panel's current stroke
 * style, then selects the same tool again.
 */
package com.tallezo.pen.component;

import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;

class ColorChangeListener implements WmiDialogUpdateListener {
    /**
     * Back reference used to reach the panel's package-private colorButton and toolSet fields.
     */
    private final PenStylePanel panel;

    ColorChangeListener(PenStylePanel penStylePanel) {
        this.panel = penStylePanel;
    }

    public void update() {
        // Reads the colour now shown on the button; applyColor stores it only when the panel has a
        // current style.
        this.panel.applyColor(this.panel.colorButton.getColour());
        // Selecting the already current tool again is the same step WidthChangeListener and the
        // preset popup take after they change the style.
        this.panel.toolSet.setCurrentTool(this.panel.toolSet.getCurrentTool());
    }
}
