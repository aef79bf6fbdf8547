/*
 * Appends a group holding only the output 7 to the sample sheet and runs Remove Output From
 * Worksheet on the view. Both outputs, 42 and 7, leave the text list, while every input and
 * section text stays in its order.
 */
package com.tallezo.worksheet.controller.evaluate;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Evaluate > Remove Output from a worksheet view. */
public class WmiWorksheetEvaluateRemoveOutputTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * A group with an Output and no Input.
     */
    private static final String OUTPUT_ONLY_GROUP = "<Group><Output><Text-field style=\"Maple Output\" layout=\"Normal\">7</Text-field></Output></Group>";

    @Test
    public void removingAllOutputKeepsInputsAndDropsGroupsLeftEmpty() throws Exception {
        // The group is inserted before the closing tag, so it comes last in the sheet.
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample().replace("</Worksheet>", OUTPUT_ONLY_GROUP + "</Worksheet>"));
        assertEquals(List.of("Intro", "Costs 5% & more", "a+b/c;", "42", "Details", "x := 1", "7"), WorksheetFixture.texts(view.getModel()));
        WorksheetFixture.run(new WmiWorksheetEvaluateRemoveOutputFromWorksheet(), view);
        assertEquals(List.of("Intro", "Costs 5% & more", "a+b/c;", "Details", "x := 1"), WorksheetFixture.texts(view.getModel()));
    }
}
