package com.tallezo.worksheet.plot;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.plot.SmartplotEvaluation;

import java.lang.reflect.Field;

import org.junit.Test;

/** A formula that can't be plotted, dropped on a plot, is reported in words, with the engine's reason. */
public class PlotDropErrorMessageTest {
    @Test
    public void bothDropEvaluationsFindTheirErrorTexts() throws Exception {
        // SmartplotEvaluation: a drop on a plot of a worksheet; WmiSmartplotEvaluation: the worksheet.plot handler's drop
        for (Class<?> evaluation : new Class<?>[] {SmartplotEvaluation.class, WmiSmartplotEvaluation.class}) {
            Field field = evaluation.getDeclaredField("RESOURCES");
            field.setAccessible(true);
            WmiResourcePackage bundle = WmiResourcePackage.getResourcePackage((String) field.get(null));
            assertEquals("Plot Error", WmiDialog.mapResource(bundle, "Plot_Error"));
            assertEquals("The expression could not be added to the plot: cannot plot a*b+1",
                WmiDialog.mapResource(bundle, "Plot_Drop_Error_With_Error", "cannot plot a*b+1"));
            assertEquals("The expression could not be added to the plot.", WmiDialog.mapResource(bundle, "Plot_Drop_Error"));
        }
    }
}
