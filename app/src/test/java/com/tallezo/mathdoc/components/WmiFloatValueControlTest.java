package com.tallezo.mathdoc.components;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The slider with a text field of the plot dialogs: a value set in code is kept as given, not
 * snapped to a slider step.
 */
public class WmiFloatValueControlTest {
    @Test
    public void aValueSetInCodeIsKeptAndReportedAsGiven() {
        WmiFloatValueControl control = new WmiFloatValueControl("com.tallezo.worksheet.controller.plot.resources.Plot", "Projection");
        control.setRange(0.0, 1.0);
        List<Double> reported = new ArrayList<>();
        control.addTarget((id, value) -> reported.add(value));

        control.setValue(0.123);

        assertEquals(0.123, control.getValue(), 0.0);
        assertEquals(0.123, reported.get(reported.size() - 1), 0.0);
    }
}
