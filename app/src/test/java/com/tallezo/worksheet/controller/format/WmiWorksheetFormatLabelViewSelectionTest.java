/*
 * Finds the Intro title text and the first execution group under a read lock, selects the five
 * characters of Intro, and runs the selection label command on the event thread under the write
 * lock. It then checks that the first group's drawlabel attribute reads "true". The selection lies
 * above that group, yet that group is the one expected to change.
 */
package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/** Format > Labels > Selection: show or hide the labels of the groups a selection touches. */
public class WmiWorksheetFormatLabelViewSelectionTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void aSelectionInTheTitleAboveTheFirstGroupTogglesThatGroup() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WmiModel doc = view.getModel();
        WmiTextModel title = null;
        WmiModel firstGroup;
        WmiModelLock.readLock(doc, true);
        try {
            // The loop does not break, so if several texts equal Intro the last one found is kept.
            for (WmiModel m : WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                if (((WmiTextModel) m).getText().equals("Intro")) {
                    title = (WmiTextModel) m;
                }
            }
            // The group is fetched now so that its attributes can be read after the command has
            // run.
            firstGroup = WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)).get(0);
        } finally {
            WmiModelLock.readUnlock(doc);
        }
        // title is assigned inside the loop, so a final copy is needed for the lambda to capture.
        WmiTextModel selected = title;
        WmiWorksheetFormatLabelViewSelection command = new WmiWorksheetFormatLabelViewSelection();
        // run as the task monitor runs a command, but let a failure reach the test
        SwingUtilities.invokeAndWait(() -> {
            view.setSelection(new WmiWorksheetInterval(view, selected, 0, selected, 5));
            WmiModelLock.writeLock(doc, true);
            try {
                command.doCommand(new ActionEvent(view, 0, command.getName()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        });
        WmiModelLock.readLock(doc, true);
        try {
            // The attribute is compared as the string "true" and read under a read lock.
            assertEquals("true", firstGroup.getAttributesForRead().getAttribute("drawlabel"));
        } finally {
            WmiModelLock.readUnlock(doc);
        }
    }
}
