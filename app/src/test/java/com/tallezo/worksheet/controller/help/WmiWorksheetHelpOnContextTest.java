/*
 * Checks that WmiWorksheetHelpOnContext.getWord takes its word from a view of the fixture's sample
 * worksheet. One case uses a bare caret at the end of a word; in the other a selection inside a
 * run is set, and the selection's start decides the word.
 */
package com.tallezo.worksheet.controller.help;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/** Help > Help on Context takes the word at the caret of a worksheet view. */
public class WmiWorksheetHelpOnContextTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void caretAfterTheLastCharacterTakesTheWordBeforeIt() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        // Offset 5 is just past the fifth and last character of "Intro", so no character follows
        // the caret.
        WorksheetFixture.caret(view, "Intro", 5);
        assertEquals("Intro", WmiWorksheetHelpOnContext.getWord(view));
    }

    @Test
    public void aSelectionTakesTheWordWhereTheSelectionStarts() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WmiTextModel text = null;
        WmiModelLock.readLock(view.getModel(), true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                // If no run matches exactly, text stays null.
                if (((WmiTextModel) m).getText().equals("Costs 5% & more")) {
                    text = (WmiTextModel) m;
                }
            }
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        // A final copy is needed for the lambda, because text is reassigned in the loop.
        final WmiTextModel selected = text;
        // "more" is selected
        SwingUtilities.invokeAndWait(() -> view.setSelection(new WmiWorksheetInterval(view, selected, 11, selected, 15)));
        assertEquals("more", WmiWorksheetHelpOnContext.getWord(view));
    }
}
