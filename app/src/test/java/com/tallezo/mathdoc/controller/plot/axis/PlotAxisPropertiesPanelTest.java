package com.tallezo.mathdoc.controller.plot.axis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The axis properties dialog writes the axis range into its fields, and applying reads them back. */
public class PlotAxisPropertiesPanelTest {
    private static String shown(double extent) {
        return PlotAxisPropertiesPanel.getWriteFormat(extent).format(extent);
    }

    @Test
    public void rangeFieldsShowSmallAndLongExtentsUnrounded() {
        assertEquals("0.00001", shown(0.00001));
        assertEquals(0.12345, Double.parseDouble(shown(0.12345)), 0.0);
    }
}
