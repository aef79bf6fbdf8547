/*
 * Runs Execute Worksheet through the fixture on a sheet whose only content is a titled section, so
 * it holds no execution group.
 */
package com.tallezo.worksheet.controller.edit;

import static org.junit.Assert.assertFalse;

import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import org.junit.ClassRule;
import org.junit.Test;

/** Edit > Execute > Worksheet, as the menu runs it on a worksheet view. */
public class WmiWorksheetEditExecuteWorksheetTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void aWorksheetWithNoGroupToExecuteIsNotLeftExecuting() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n"
                + "<Section><Title><Text-field style=\"Heading 1\" layout=\"Heading 1\">Notes</Text-field></Title></Section>\n"
                + "</Worksheet>\n");
        WorksheetFixture.run(new WmiWorksheetEditExecuteWorksheet(), view);
        // isExecuting is static, so a flag left set would outlive this sheet and affect later
        // runs.
        assertFalse(WmiWorksheetEditExecuteWorksheet.isExecuting());
    }
}
