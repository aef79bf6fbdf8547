/*
 * Checks two task-authoring commands on worksheets opened from XML, each run through
 * WorksheetFixture after a selection is set. Marking part of a text run as a placeholder splits
 * the run and changes its look, and removing marks restores the original style name and colour
 * pair. Marking a range that ends on a label as optional puts the label under a
 * WmiTaskInlineWrapperModel. The helpers find a text model by its exact text, read its style and
 * colour, and set the selection on the Swing event thread. Every model read sits between readLock
 * and readUnlock.
 */
package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/** Format > Task Authoring: Mark As Placeholder colours a word, Remove Marks gives it its style back. */
public class WmiWorksheetTaskPlaceholderTest {
    /**
     * A JUnit class rule, so one fixture serves both tests, while each test opens its own view.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * The document has one text field holding the single run "hello world here". Counting from 0,
     * "world" spans offsets 6 to 11.
     */
    private static final String DOC = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
            + "<Version major=\"2017\" minor=\"3\"/>\n"
            + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">hello world here</Text-field></Input></Group>\n"
            + "</Worksheet>\n";

    /**
     * Returns the first TEXT model whose text equals the argument exactly. After a split, only a
     * whole run such as "world" matches, and the old full sentence no longer does.
     */
    private static WmiTextModel text(WmiWorksheetView view, String text) throws Exception {
        WmiModelLock.readLock(view.getModel(), true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                if (((WmiTextModel) m).getText().equals(text)) {
                    return (WmiTextModel) m;
                }
            }
            // No matching run ends the search with IllegalArgumentException. The finally block
            // still releases the read lock.
            throw new IllegalArgumentException("no text " + text);
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
    }

    /** The style name and colour of a text run. */
    private static List<Object> look(WmiTextModel m) throws Exception {
        // Locks the run's own document, so the helper needs no view.
        WmiModelLock.readLock(m.getDocument(), true);
        try {
            // The style name and the foreground are compared as one list, so a change to either
            // attribute makes two looks differ.
            return List.of(String.valueOf(m.getAttributesForRead().getAttribute("font_style_name")),
                    m.getAttributesForRead().getAttribute("foreground"));
        } finally {
            WmiModelLock.readUnlock(m.getDocument());
        }
    }

    private static void select(WmiWorksheetView view, WmiTextModel m, int start, int end) throws Exception {
        // invokeAndWait sets the selection on the event thread and blocks until it is done, so the
        // command run next sees it. Both ends of the interval lie in the same run m.
        SwingUtilities.invokeAndWait(() -> view.setSelection(new WmiWorksheetInterval(view, m, start, m, end)));
    }

    @Test
    public void removeMarksGivesThePlaceholderItsStyleBack() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(DOC);
        // The unmarked look of the whole run, taken before any command changes it.
        List<Object> plain = look(text(view, "hello world here"));

        // Offsets 6 to 11 of "hello world here" select "world".
        select(view, text(view, "hello world here"), 6, 11);
        WorksheetFixture.run(new WmiWorksheetTaskPlaceholder(), view);
        // Marking splits the run at both ends of the selection, giving three runs in document
        // order.
        assertEquals(List.of("hello ", "world", " here"), WorksheetFixture.texts(view.getModel()));
        assertNotEquals(plain, look(text(view, "world")));

        // "world" is now a run of its own, so the same word is offsets 0 to 5.
        select(view, text(view, "world"), 0, 5);
        WorksheetFixture.run(new WmiWorksheetTaskRemove(), view);
        // Remove Marks must give back both the style name and the colour the run had before
        // marking.
        assertEquals(plain, look(text(view, "world")));
    }

    @Test
    public void markAsOptionalWrapsTextThatEndsAtALabel() throws Exception {
        // The label sits between the runs "see " and " here".
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n"
                + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">see <Label label=\"L1\"/> here</Text-field></Input></Group>\n"
                + "</Worksheet>\n");
        WmiTextModel see = text(view, "see ");
        WmiModel label;
        WmiModelLock.readLock(view.getModel(), true);
        try {
            // The document holds one LABEL, so the first match is the label itself.
            label = WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.LABEL)).get(0);
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        // The interval starts at offset 0 of "see " and ends at offset 1 in the label, so the
        // selection reaches across the text onto the label.
        SwingUtilities.invokeAndWait(() -> view.setSelection(new WmiWorksheetInterval(view, see, 0, label, 1)));
        WorksheetFixture.run(new WmiWorksheetTaskOptional(), view);
        WmiModelLock.readLock(view.getModel(), true);
        try {
            // getParent is read under the read lock like every other model access in this class.
            assertTrue(label.getParent() instanceof WmiTaskInlineWrapperModel);
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
    }
}
