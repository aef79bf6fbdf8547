/*
 * Selects a palette proxy in its palettes dialog whenever a mouse button is pressed on it.
 */
package com.tallezo.worksheet.controller.view.palettes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressListener extends MouseAdapter {

    private final WmiViewPalettesDialog palette;
    private final WmiViewPalettesDialog.DialogPaletteProxy item;

    PressListener(WmiViewPalettesDialog.DialogPaletteProxy item, WmiViewPalettesDialog palette) {
        this.item = item;
        this.palette = palette;
    }

    /**
     * Any mouse button triggers this, and the dialog is found through the proxy's parent window.
     */
    public void mousePressed(MouseEvent e) {
        ((WmiViewPalettesDialog)item.getParentWindow()).setSelectedPalette(item);
    }
}
