/*
 * Builds table markup with the row and table helpers, opens a 3-row, 2-column table, and runs two
 * labelled edits on it: a parsed one-row table pasted as a new row before the row holding e, then
 * Delete on the single cell holding c. After each edit the texts and the name of the top undo
 * entry are checked, and two undos, newest first, must give back the texts recorded before any
 * edit. The second test only checks that three undo labels resolve in the bundles named beside
 * them.
 */
package com.tallezo.worksheet.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiTableCellSelection;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.StringReader;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/** Edits that pass a label for their undo entry: the entry is made, named, and undoes the edit. */
public class WmiUndoLabelsTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Builds a row of two cells, each with one Text-style field holding the given text.
     */
    private static String row(String a, String b) {
        return "<Table-Row><Table-Cell><Text-field style=\"Text\" layout=\"Normal\">" + a + "</Text-field></Table-Cell>"
                + "<Table-Cell><Text-field style=\"Text\" layout=\"Normal\">" + b + "</Text-field></Table-Cell></Table-Row>";
    }

    /**
     * Wraps the given rows in a two-column table with id Table0; the copied row is wrapped the
     * same way.
     */
    private static String table(String rows) {
        return "<Table id=\"Table0\"><Table-Column weight=\"100\"/><Table-Column weight=\"100\"/>" + rows + "</Table>";
    }

    /**
     * Returns the first text model, in document order, whose whole text equals the argument; no
     * match throws IllegalArgumentException naming the text. Both callers hold a lock on the
     * document while it runs.
     */
    private static WmiModel text(WmiMathDocumentModel document, String text) throws Exception {
        for (WmiModel m : WmiModelSearcher.collectDescendants(document, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
            if (((WmiTextModel) m).getText().equals(text)) {
                return m;
            }
        }
        throw new IllegalArgumentException(text);
    }

    @Test
    public void pastingRowsAndDeletingCellContentsUndoUnderTheirLabels() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet>"
                + table(row("a", "b") + row("c", "d") + row("e", "f")) + "</Worksheet>");
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        List<String> before = WorksheetFixture.texts(document);

        // a copied row, parsed for the paste as the clipboard manager parses it
        WmiModelLock.writeLock(document, true);
        try {
            // The copy is parsed into its own transfer model tied to the document, not into the
            // sheet itself.
            WmiTransferModel copied = new WmiTransferModel(document);
            new WmiWorksheetParser().parse(new StringReader(table(row("x", "y"))), copied, 0);
            WmiTableModel source = (WmiTableModel) WmiModelSearcher.findFirstDescendantForward(copied,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
            // Pasting at the text e with the row insert index puts the copied row before the row
            // that holds e.
            WmiWorksheetTablePasteUtil.pasteTable(view, source, text(document, "e"),
                    WmiWorksheetTablePasteUtil.ROW_INSERT_INDEX, false);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
        // x and y land between the c,d row and the e,f row, and the list now ends with an empty
        // text as well.
        assertEquals(List.of("a", "b", "c", "d", "x", "y", "e", "f", ""), WorksheetFixture.texts(document));
        assertEquals("Insert Row", document.getUndoManager().getUndoName());

        // Delete on a selected cell that is not a whole row or column empties it
        WmiModel c;
        WmiModelLock.readLock(document, true);
        try {
            // c is assigned exactly once, so the lambda below may read it.
            c = WmiModelSearcher.findFirstAncestor(text(document, "c"), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        } finally {
            WmiModelLock.readUnlock(document);
        }
        // deleteSelection runs on the Swing event thread, and invokeAndWait blocks until it has
        // finished, so the checks below see its result. Start and end are the same cell, which
        // makes a selection that is neither a whole row nor a whole column.
        SwingUtilities.invokeAndWait(() -> new WmiTableCellSelection(view, c, c).deleteSelection());
        assertEquals(List.of("a", "b", "", "d", "x", "y", "e", "f", ""), WorksheetFixture.texts(document));
        assertEquals("Delete Cell Contents", document.getUndoManager().getUndoName());

        WmiModelLock.writeLock(document, true);
        try {
            // Undoes the cell deletion first, then the row insert.
            document.getUndoManager().undo();
            document.getUndoManager().undo();
        } finally {
            WmiModelLock.writeUnlock(document);
        }
        assertEquals(before, WorksheetFixture.texts(document));
    }

    /** Readers whose edits need a window or the engine: their undo labels, from the bundles they read. */
    @Test
    public void otherUndoLabelsResolveInTheBundlesTheirReadersRead() {
        // The first bundle is named with slashes and the others with dots; each form must still
        // resolve.
        String[][] readers = {
            {"com/tallezo/mathdoc/controller/edit/resources/Edit", "edit.dragndrop.undo"}, // WmiClipboardManager
            {"com.tallezo.mathdoc.controller.plot.resources.Plot", "Plot.Smartplotadd.undo"}, // SmartplotHandler
            {"com.tallezo.worksheet.controller.view.palettes.resources.Tasks", "Insert_Task_Undo_Label"}, // WmiTaskPaletteButton
        };
        for (String[] r : readers) {
            assertNotNull(r[1], WmiResourcePackage.getResourcePackage(r[0]).getStringForKey(r[1]));
        }
    }
}
