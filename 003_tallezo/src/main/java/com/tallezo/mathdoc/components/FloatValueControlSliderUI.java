/*
 * Swing slider UI that gives sliders fixed, compact preferred and minimum sizes and short ticks by
 * overriding BasicSliderUI's size and tick-length hooks.
 */
package com.tallezo.mathdoc.components;

import java.awt.Dimension;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * This class is the slider UI used with FloatValueControls.
 *
 */
public class FloatValueControlSliderUI extends BasicSliderUI {
    /**
     * These shared Dimension objects are returned as is, so changing one that a getter returned
     * would affect every slider using this UI.
     */
    private static final Dimension preferredHorizontalSize = new Dimension(120, 14);
    private static final Dimension preferredVerticalSize = new Dimension(120, 20);
    private static final Dimension minimumHorizontalSize = new Dimension(20, 14);
    private static final Dimension minimumVerticalSize = new Dimension(14, 20);

    public FloatValueControlSliderUI(JSlider s) {
        super(s);
    }

    public Dimension getPreferredHorizontalSize() {
        return preferredHorizontalSize;
    }

    public Dimension getPreferredVerticalSize() {
        return preferredVerticalSize;
    }

    public Dimension getMinimumHorizontalSize() {
        return minimumHorizontalSize;
    }

    public Dimension getMinimumVerticalSize() {
        return minimumVerticalSize;
    }

    /**
     * Ticks are drawn a fixed 4 pixels long.
     */
    protected int getTickLength() {
        return 4;
    }
}
