package com.tallezo.pen.component;

import com.tallezo.mathdoc.dialog.ValueListener;

class ColorChangeListener implements ValueListener {
    private final PenStylePanel panel;

    ColorChangeListener(PenStylePanel penStylePanel) {
        this.panel = penStylePanel;
    }

    /**
     * Applies the button's color, then reselects the current provider, as WidthChangeListener
     * does.
     */
    public void valueChanged2() {
        this.panel.applyColor(this.panel.colorButton.getColor());
        this.panel.toolSet.selectProvider(this.panel.toolSet.getSelectedProvider());
    }
}
