package com.tallezo.worksheet.controller.help;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import org.junit.ClassRule;
import org.junit.Test;

/** Help > Help on Context takes the word at the caret of a worksheet view. */
public class WmiWorksheetHelpOnContextTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void caretAfterTheLastCharacterTakesTheWordBeforeIt() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WorksheetFixture.caret(view, "Intro", 5);
        assertEquals("Intro", WmiWorksheetHelpOnContext.getWord(view));
    }
}
