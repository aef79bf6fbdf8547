package com.tallezo.worksheet.controller.view.palettes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressListener extends MouseAdapter {

    private final ButtonPalette palette;
    private final ButtonPaletteItem item;

    PressListener(ButtonPaletteItem item, ButtonPalette palette) {
        this.item = item;
        this.palette = palette;
    }

    public void mousePressed(MouseEvent e) {
        // Uses the palette the item reports, not the one given to the constructor.
        ButtonPalette.handlePress(ButtonPaletteItem.getPalette(item), item);
    }
}
