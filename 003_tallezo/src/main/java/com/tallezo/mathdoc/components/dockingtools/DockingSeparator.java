/*
 * Supplies its wrapping layout with sizes taken from the collapsible host: a parent width, a fixed
 * 26x26 default cell, and a half-height for each component.
 */
package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.components.WrapPanel;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.AbstractButton;

public class DockingSeparator extends WrapPanel {
    private CollapsiblePanel host;
    private static Dimension buttonSize = new Dimension(26, 26);

    // This panel extends Wrap panel to better control its size.
    public DockingSeparator(CollapsiblePanel host, int i, int j, boolean alignmentCorrection) {
        super(i, j, alignmentCorrection);
        this.host = host;
    }
    protected int getParentWidth() {
        int value = 0;
        if (this.host != null) {
            // Subtracts the x offset on both sides, e.g. an available width of 200 at x 10 gives
            // 180; without a host it stays 0.
            value = this.host.getAvailableWidth() - 2 * this.getX();
        }
        return value;
    }
    protected Dimension getDefaultCellSize() {
        return buttonSize;
    }
    protected int getHalfHeight(Component component) {
        int value = 0;
        // Buttons use the palette factory's baseline, other components use half their height, and
        // null gives 0.
        if (component instanceof AbstractButton) {
            value = WmiPaletteButtonFactory.getBaseline((AbstractButton) component);
        } else if (component != null){
            value = component.getHeight() / 2;
        }
        return value;
    }
}
