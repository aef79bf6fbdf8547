/*
 * Checks that the Options dialog's error messages for the Numerics and Export tabs read as
 * sentences once their arguments are filled in. The bundle name is taken from WmiOptionsDialog's
 * private RESOURCES field by reflection, and each table row gives a key, the argument or array of
 * arguments the tab passes, and the sentence WmiDialog.mapResource must produce.
 */
package com.tallezo.worksheet.controller.tools.options;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * A bad number on the Options dialog's Numerics or Export tab is reported in words, with the typed
 * text and the limits that the tabs pass (the dialog itself needs a display).
 */
public class WmiOptionsErrorTest {
    @Test
    public void eachErrorOfTheNumericsAndExportTabsIsWorded() throws Exception {
        // the bundle that showOptionsError hands its message dialog
        Field resources = WmiOptionsDialog.class.getDeclaredField("RESOURCES");
        // RESOURCES is private, so access is opened first; get(null) works because the field is
        // static.
        resources.setAccessible(true);
        WmiResourcePackage tools = WmiResourcePackage.getResourcePackage((String) resources.get(null));
        assertEquals("Options Error", WmiDialog.mapResource(tools, "Options_Error"));
        // Arguments fill the message in order: for Numeric_Math_Format_Width, "abc", "1.0" and
        // "20.0" become the typed text, the lower limit and the upper limit.
        Object[][] errors = {
            {"Numeric_Display_Digits", new String[] {"abc", "0"}, "The screen display rounding \"abc\" is not a whole number of at least 0."},
            {"Min_Display_Digits", "0", "The screen display must be rounded to at least 0 decimal places."},
            {"Numeric_Calculation_Digits", new String[] {"abc", "0"}, "The calculation rounding \"abc\" is not a whole number of at least 0."},
            {"Min_Calculation_Digits", "0", "Calculations must be rounded to at least 0 significant digits."},
            {"Elision_Positive_Error", "Digits threshold:", "Digits threshold: must be a whole number of 0 or more, or infinity."},
            {"Node_Digits", "-5", "The result size limit \"-5\" is not a whole number of 0 or more."},
            {"Numeric_Math_Format_Width", new String[] {"abc", "1.0", "20.0"}, "The math formatting width \"abc\" is not a number from 1.0 to 20.0."},
            {"Min_Math_Format_Width", "1.0", "The math formatting width must be at least 1.0."},
            {"Max_Math_Format_Width", "20.0", "The math formatting width must be at most 20.0."}
        };
        for (Object[] error : errors) {
            // Column 2 is the expected sentence, column 0 the key and column 1 the arguments.
            assertEquals(error[2], WmiDialog.mapResource(tools, (String) error[0], error[1]));
        }
    }
}
