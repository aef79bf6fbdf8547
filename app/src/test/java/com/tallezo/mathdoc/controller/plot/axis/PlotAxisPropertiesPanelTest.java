/*
 * Checks that the axis dialog's write format prints small or long extents unrounded, and that its
 * number verifier puts a worded message on a label for text that is not a number.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Test;

/** The axis properties dialog writes the axis range into its fields, and applying reads them back. */
public class PlotAxisPropertiesPanelTest {
    /**
     * Uses the format the panel picks for this very extent, so the string is what a range field
     * would show.
     */
    private static String shown(double extent) {
        return PlotAxisPropertiesPanel.getWriteFormat(extent).format(extent);
    }

    @Test
    public void rangeFieldsShowSmallAndLongExtentsUnrounded() {
        assertEquals("0.00001", shown(0.00001));
        assertEquals(0.12345, Double.parseDouble(shown(0.12345)), 0.0);
    }

    @Test
    public void nonNumericFieldShowsTheLocalizedMessage() {
        // The dialog needs a display, so a headless run skips this test instead of failing it.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        PlotAxisPropertiesDialog dialog = new PlotAxisPropertiesDialog(null);
        JLabel label = new JLabel();
        dialog.mainPanel.xPanel.new NumberInputVerifier(label).verify(new JTextField("abc"));
        assertEquals("'abc' is not a number.", label.getText());
        dialog.dispose();
    }
}
