/*
 * Checks that populating the colour picker's panel a second time loads the source's current colour
 * into its three RGB sliders.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.JPanel;

import org.junit.Test;

/** Opening the colour picker a second time, after the colour has changed. */
public class G2DColorPickerTest {

    /**
     * A minimal picker source holding a packed 0xRRGGBB colour index that the test changes between
     * populates.
     */
    private static class Source implements G2DColorPicker.ColorPickerSource {
        int color;
        final JPanel component = new JPanel();

        public void setColorIndex(int colorIndex) {
            color = colorIndex;
        }

        public int getColorIndex() {
            return color;
        }

        public Component getComponent() {
            return component;
        }
    }

    @Test
    public void reopenedPickerShowsTheCurrentColorOnTheSliders() {
        Source source = new Source();
        source.color = 0x336699;
        G2DColorPicker picker = new G2DColorPicker(source, true, false, false);
        picker.populatePanel(null);

        // 0xCC8844 splits into red 0xCC, green 0x88 and blue 0x44, which the sliders must show in
        // that order.
        source.color = 0xCC8844;
        picker.populatePanel(null);

        assertEquals(3, picker._rgbSliders.size());
        assertEquals(0xCC, picker._rgbSliders.get(0).getValue());
        assertEquals(0x88, picker._rgbSliders.get(1).getValue());
        assertEquals(0x44, picker._rgbSliders.get(2).getValue());
    }
}
