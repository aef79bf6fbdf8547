/*
 * Builds a group attribute set for a fixed format with three decimal places and thousands
 * separators, then opens WmiNumericFormatDialog on it on the event thread. It checks the output
 * mask in the dialog's working set. The dialog is disposed on the event thread even when the
 * assertion fails.
 */
package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Test;

/** Format > Numeric Formatting: the dialog opens on the format a group already has. */
public class WmiNumericFormatDialogTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void aFixedFormatWithThousandsKeepsItsMaskWhenOpened() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        WmiExecutionGroupAttributeSet attrs = new WmiExecutionGroupAttributeSet();
        attrs.addAttribute("masktype", "Fixed_Key");
        attrs.addAttribute("applyint", "true");
        attrs.addAttribute("applyrational", "true");
        attrs.addAttribute("applyexponent", "false");
        attrs.addAttribute("decimalplaces", "3");
        attrs.addAttribute("usethousands", "true");
        WmiWorksheetModel model = new WmiWorksheetModel();
        WmiNumericFormatDialog[] dialog = new WmiNumericFormatDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new WmiNumericFormatDialog(attrs, model));
        try {
            // The input attributes carry no outputmask, so the checked mask is the one the dialog
            // built when it opened. Three decimal places with thousands on must give #,#.0{3}.
            assertEquals("#,#.0{3}", dialog[0].getWorkingSet().getAttribute("outputmask"));
        } finally {
            SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        }
    }
}
