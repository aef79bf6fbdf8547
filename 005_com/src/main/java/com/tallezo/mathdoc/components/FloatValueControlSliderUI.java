package com.tallezo.mathdoc.components;

import java.awt.Dimension;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * FloatValueControlSliderUI overrides the default preferred and minimum
 * sizes of the slider.
 */
public class FloatValueControlSliderUI extends BasicSliderUI {


    /**
     * Constants are in pixels. The minimum sizes are built from MIN_WIDTH along the track and
     * MIN_HEIGHT across it.
     */
    private static final int MIN_WIDTH = 20;

    private static final int PREF_WIDTH = 120;

    private static final int MIN_HEIGHT = 14;

    private static final int PREF_HEIGHT = 120;

    /**
     * These Dimension instances are returned directly by the getters and shared by every slider
     * using this UI. Callers must not modify them, or all such sliders change size.
     */
    private static final Dimension PREFERRED_HORIZONTAL_SIZE = new Dimension(PREF_WIDTH, MIN_HEIGHT);
    private static final Dimension PREFERRED_VERTICAL_SIZE = new Dimension(MIN_HEIGHT, PREF_HEIGHT);

    private static final Dimension MINIMUM_HORIZONTAL_SIZE = new Dimension(MIN_WIDTH, MIN_HEIGHT);
    /**
     * The horizontal minimum turned on its side: 14 wide and 20 tall.
     */
    private static final Dimension MINIMUM_VERTICAL_SIZE = new Dimension(MIN_HEIGHT, MIN_WIDTH);


    public FloatValueControlSliderUI(JSlider slider) {

        super(slider);
    }


    /**
     * Returns the preferred size for the slider used to configure a FloatValueControl.
     *
     * @return shared {@link java.awt.Dimension} object with the following values:
     * <ul>
     * <li>
     * <strong>width  :</strong> preferred width value defined by FloatValueControlSliderUI.PREF_WIDTH
     * </li>
     * <li>
     * <strong>height :</strong> minimum height value defined by FloatValueControlSliderUI.MIN_HEIGHT
     * </li>
     * </ul>
     */
    public Dimension getPreferredHorizontalSize() {

        return PREFERRED_HORIZONTAL_SIZE;
    }


    /**
     * Returns the preferred size for the slider used when displayed vertically.
     *
     * @return preferred size
     */
    public Dimension getPreferredVerticalSize() {

        return PREFERRED_VERTICAL_SIZE;
    }


    /**
     * Returns the minimum horizontal size for the slider
     *
     * @return shared {@link java.awt.Dimension} object with the following values:
     * <ul>
     * <li>
     * <strong>width  :</strong> minimum width value defined by MIN_WIDTH
     * </li>
     * <li>
     * <strong>height :</strong> minimum height value defined by MIN_HEIGHT
     * </li>
     * </ul>
     */
    public Dimension getMinimumHorizontalSize() {

        return MINIMUM_HORIZONTAL_SIZE;
    }


    /**
     * Minimum vertical slider size
     *
     * @return minimum size to render the slider if it vertical
     */
    public Dimension getMinimumVerticalSize() {

        return MINIMUM_VERTICAL_SIZE;
    }


    /**
     * BasicSliderUI uses this length when it lays out the tick area. Changing it affects the
     * slider's size whenever ticks are painted.
     */
    @Override
    protected int getTickLength() {

        return 4;
    }
}
