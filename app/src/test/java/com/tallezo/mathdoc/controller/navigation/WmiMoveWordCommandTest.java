/*
 * Opens the fixture's sample worksheet, puts the caret at offset 5 of "Intro" (its end) and runs
 * word right. It then checks that the caret lands at offset 0 of the next text, "Costs 5% & more".
 */
package com.tallezo.mathdoc.controller.navigation;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import org.junit.ClassRule;
import org.junit.Test;

/** Word right with the caret at the end of a line. */
public class WmiMoveWordCommandTest {
    /**
     * JUnit applies this class rule once around all the tests in the class.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void wordRightAtTheEndOfALineStopsBeforeTheFirstWordOfTheNext() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WorksheetFixture.caret(view, "Intro", 5);
        WorksheetFixture.run(new WmiMoveWordRight(), view);
        WmiPositionMarker marker = view.getPositionMarker();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            assertEquals("Costs 5% & more", ((WmiTextModel) marker.getView().getModel()).getText());
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        // Offset 0 means the caret stops before the first word, not after it.
        assertEquals(0, marker.getOffset());
    }
}
