/*
 * Uses the fixture's sample sheet, which holds three execution groups. Splitting and joining
 * change the group count, read through groups, while the texts must keep their order. The caret is
 * set by text and offset before each command runs.
 */
package com.tallezo.worksheet.controller.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Edit > Split or Join on execution groups, with the caret in a worksheet view. */
public class WmiWorksheetEditSplitJoinTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Counts execution groups under a read lock, which the finally block releases.
     */
    private static int groups(WmiWorksheetView view) throws Exception {
        WmiModelLock.readLock(view.getModel(), true);
        try {
            return WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)).size();
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
    }

    @Test
    public void splitAtTheCaretThenJoinBack() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        // Offset 2 in "a+b/c;" falls right after "a+", giving the parts "a+" and "b/c;".
        WorksheetFixture.caret(view, "a+b/c;", 2);
        WorksheetFixture.run(new WmiWorksheetEditSplitExGroup(), view);
        // Three groups become four.
        assertEquals(4, groups(view));
        assertEquals("the output stays with the second part",
                List.of("Intro", "Costs 5% & more", "a+", "b/c;", "42", "Details", "x := 1"), WorksheetFixture.texts(view.getModel()));

        // joining at the caret takes in the next group, inputs and output in their order
        WorksheetFixture.caret(view, "a+", 0);
        // Joining at "a+" merges its group with the next one. The two inputs stay separate texts,
        // so the list is unchanged and only the count drops back to 3.
        WorksheetFixture.run(new WmiWorksheetEditJoinExGroups(), view);
        assertEquals(3, groups(view));
        assertEquals(List.of("Intro", "Costs 5% & more", "a+", "b/c;", "42", "Details", "x := 1"), WorksheetFixture.texts(view.getModel()));
        // the last group of a section has nothing to take in
        WorksheetFixture.caret(view, "x := 1", 0);
        // The group of "x := 1" is the last in its section, so the count stays at 3.
        WorksheetFixture.run(new WmiWorksheetEditJoinExGroups(), view);
        assertEquals(3, groups(view));
    }

    @Test
    public void splitIsOfferedOnlyInsideAGroupsInput() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        // The caret sits inside "Intro", outside any group's input.
        WorksheetFixture.caret(view, "Intro", 2);
        assertFalse(new WmiWorksheetEditSplitExGroup().isEnabled(view));
    }
}
