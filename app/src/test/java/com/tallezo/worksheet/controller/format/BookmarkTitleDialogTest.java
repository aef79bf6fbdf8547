/*
 * Drives the bookmark title dialog without waiting on it. Each rename builds a BookmarkTitleDialog
 * over a parent BookmarkDialog, finds the dialog's text field, records the title shown, types a
 * new one and calls okAction. The tests inspect the parent's bookmarks map, so one parent is kept
 * across renames. All of the work runs on the event thread under the document's write lock, and
 * both tests are skipped when no display exists.
 */
package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.TreeSet;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Test;

/** Format > Bookmarks: renaming a bookmark twice in one visit of the dialog. */
public class BookmarkTitleDialogTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Returns the first JTextField in depth-first pre-order over the component tree, or null when
     * there is none. A null result would make rename fail on its first use of the field.
     */
    private static JTextField field(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTextField) {
                return (JTextField) child;
            }
            if (child instanceof Container && field((Container) child) != null) {
                return field((Container) child);
            }
        }
        return null;
    }

    /** Opens the title dialog on the field, types the title and presses OK; returns the title it showed. */
    private static String rename(BookmarkDialog parent, WmiTextFieldModel model, String title) throws Exception {
        BookmarkTitleDialog dialog = new BookmarkTitleDialog(parent, model, "Modify_Bookmark_Title", "Replace_Label", false);
        JTextField field = field(dialog.getContentPane());
        // The text before editing is the dialog's starting title, which lets a test see what a
        // previous rename left behind.
        String shown = field.getText();
        field.setText(title);
        // okAction is called directly, so no modal wait blocks the event thread that this runs on.
        dialog.okAction();
        return shown;
    }

    @Test
    public void aSecondRenameStartsFromTheFirstAndLeavesOneEntry() throws Exception {
        // Skipped rather than failed on a headless JVM, because the dialogs are Swing windows.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n"
                + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\" bookmark=\"A\">hello</Text-field></Input></Group>\n"
                + "</Worksheet>\n");
        WmiModel doc = view.getModel();
        String[] shown = new String[2];
        HashMap<?, ?>[] bookmarks = new HashMap<?, ?>[1];
        // invokeAndWait blocks until the block finishes, so the arrays hold their results before
        // the asserts run. Arrays are used because the lambda can capture only effectively final
        // locals.
        SwingUtilities.invokeAndWait(() -> {
            WmiModelLock.writeLock(doc, true);
            try {
                WmiTextFieldModel field = (WmiTextFieldModel) WmiModelSearcher.collectDescendants(doc,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)).get(0);
                // A single parent serves both renames, so the second dialog works against the map
                // that the first one changed.
                BookmarkDialog parent = new BookmarkDialog(view, new HashMap());
                shown[0] = rename(parent, field, "B");
                shown[1] = rename(parent, field, "C");
                bookmarks[0] = parent.bookmarks;
                parent.dispose();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        });
        // The first dialog shows A, the title from the file. The second shows B, the first
        // rename's result. Only C remains as a key, so each rename replaced the entry instead of
        // adding one.
        assertEquals("A", shown[0]);
        assertEquals("B", shown[1]);
        assertEquals(new TreeSet<Object>(java.util.List.of("C")), new TreeSet<Object>(bookmarks[0].keySet()));
    }

    @Test
    public void okWithoutALabelMapStillRecordsTheBookmark() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n"
                + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">hello</Text-field></Input></Group>\n"
                + "</Worksheet>\n");
        WmiModel doc = view.getModel();
        HashMap<?, ?>[] bookmarks = new HashMap<?, ?>[1];
        SwingUtilities.invokeAndWait(() -> {
            WmiModelLock.writeLock(doc, true);
            try {
                WmiTextFieldModel field = (WmiTextFieldModel) WmiModelSearcher.collectDescendants(doc,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)).get(0);
                // The parent is given a null map here, unlike the first test.
                BookmarkDialog parent = new BookmarkDialog(view, null);
                rename(parent, field, "B");
                bookmarks[0] = parent.bookmarks;
                parent.dispose();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        });
        // The field had no bookmark attribute in this sheet, and the parent's map still ends up
        // with exactly one key, B.
        assertEquals(java.util.Set.of("B"), bookmarks[0].keySet());
    }
}
