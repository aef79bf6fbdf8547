/*
 * Opens a single text field holding two annotations between plain runs and selects from the start
 * of its first run to the end of its last. It then runs the delete command on the event thread
 * under the write lock. The annotation wrappers are counted before the command, expecting 2, and
 * after it, expecting 0. The helpers read the model under a read lock that is released in finally
 * on every path.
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

/** Format > Annotations > Delete: every annotation wholly inside the selection goes. */
public class WmiFormatDeleteAnnotationTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * There are five distinct runs: aa, cc and ee sit outside the annotations, and bb and dd sit
     * inside them. Because each text is distinct, text() can locate a run by its content.
     */
    private static final String SHEET = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n<Version major=\"2017\" minor=\"3\"/>\n"
            + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">aa<Annotation>bb</Annotation>cc<Annotation>dd</Annotation>ee</Text-field></Input></Group>\n"
            + "</Worksheet>";

    /**
     * Counts the ANNOTATION_INLINE_WRAPPER descendants, so each annotation adds one regardless of
     * its text.
     */
    private static int annotations(WmiModel doc) throws Exception {
        WmiModelLock.readLock(doc, true);
        try {
            return WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER)).size();
        } finally {
            WmiModelLock.readUnlock(doc);
        }
    }

    /**
     * Returns the first text model whose whole text equals s, or null if none does.
     */
    private static WmiTextModel text(WmiModel doc, String s) throws Exception {
        WmiModelLock.readLock(doc, true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                if (((WmiTextModel) m).getText().equals(s)) {
                    return (WmiTextModel) m;
                }
            }
            return null;
        } finally {
            WmiModelLock.readUnlock(doc);
        }
    }

    @Test
    public void bothAnnotationsInASelectedLineAreDeleted() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(SHEET);
        WmiModel doc = view.getModel();
        assertEquals(2, annotations(doc));
        WmiTextModel first = text(doc, "aa");
        WmiTextModel last = text(doc, "ee");
        WmiFormatDeleteAnnotation command = new WmiFormatDeleteAnnotation();
        SwingUtilities.invokeAndWait(() -> {
            // Offset 0 in aa and offset 2 in ee span from the first character to past the last,
            // which puts both annotations wholly inside the selection.
            view.setSelection(new WmiWorksheetInterval(view, first, 0, last, 2));
            WmiModelLock.writeLock(doc, true);
            try {
                command.doCommand(new ActionEvent(view, 0, command.getName()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        });
        assertEquals(0, annotations(doc));
    }
}
