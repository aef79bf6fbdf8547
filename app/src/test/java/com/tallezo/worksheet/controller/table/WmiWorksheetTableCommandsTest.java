/*
 * Checks table commands on a 2 x 2 worksheet table opened from XML, each run with the caret placed
 * in a cell found by its text. The rows helper renders each table row as one string of its cells'
 * texts, with "_" for a cell without text, so any grid change shows up as a list change. A second
 * helper lists each row's separator attribute. The tests insert and delete rows and columns down
 * to no rows, merge every cell, align with the caret outside the table, and group the last column.
 */
package com.tallezo.worksheet.controller.table;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Table > Insert and Table > Delete with the caret in a cell of a worksheet table. */
public class WmiWorksheetTableCommandsTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Wraps the given text in a table cell holding one Text-style text field.
     */
    private static String cell(String text) {
        return "<Table-Cell><Text-field style=\"Text\" layout=\"Normal\">" + text + "</Text-field></Table-Cell>";
    }

    /** A 2 x 2 table: a b / c d. */
    private static final String TABLE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet><Version major=\"2017\" minor=\"3\"/>"
            + "<Table id=\"Table0\"><Table-Column weight=\"100\"/><Table-Column weight=\"100\"/>"
            + "<Table-Row>" + cell("a") + cell("b") + "</Table-Row><Table-Row>" + cell("c") + cell("d") + "</Table-Row></Table></Worksheet>";

    /** Each row's cell texts, "_" for an empty cell. */
    private static List<String> rows(WmiWorksheetView view) throws Exception {
        List<String> rows = new ArrayList<String>();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            // Rows are collected from the whole document in model order, so rows of several tables
            // would be listed together.
            for (WmiModel row : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_ROW))) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < ((WmiCompositeModel) row).getChildCount(); i++) {
                    StringBuilder cell = new StringBuilder();
                    // Joins every text run in the cell. A cell whose runs are all empty, or that
                    // has none, gives length 0.
                    for (WmiModel t : WmiModelSearcher.collectDescendants(((WmiCompositeModel) row).getChild(i), WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                        cell.append(((WmiTextModel) t).getText());
                    }
                    // A row whose cells hold "a", nothing and "b" renders as "a_b".
                    line.append(cell.length() == 0 ? "_" : cell);
                }
                rows.add(line.toString());
            }
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        return rows;
    }

    @Test
    public void insertARowAndAColumnThenDeleteRowsColumnsAndTheTable() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(TABLE);
        assertEquals(List.of("ab", "cd"), rows(view));
        WorksheetFixture.caret(view, "b", 0);
        // A row is inserted below the caret's row, so the empty row "__" follows "ab".
        WorksheetFixture.run(new WmiTableInsertRowBelow(), view);
        assertEquals(List.of("ab", "__", "cd"), rows(view));
        WorksheetFixture.caret(view, "b", 0);
        // A column goes left of "b", so "ab" becomes "a_b" and the new row becomes "___".
        WorksheetFixture.run(new WmiTableInsertColumnLeft(), view);
        assertEquals(List.of("a_b", "___", "c_d"), rows(view));

        WorksheetFixture.caret(view, "c", 0);
        // Deleting the row holding "c" drops the last row.
        WorksheetFixture.run(new WmiTableDeleteRow(), view);
        assertEquals(List.of("a_b", "___"), rows(view));
        WorksheetFixture.caret(view, "a", 0);
        // Deleting the first column leaves "_b" and "__".
        WorksheetFixture.run(new WmiTableDeleteColumn(), view);
        assertEquals(List.of("_b", "__"), rows(view));
        // deleting every row deletes the table
        WorksheetFixture.caret(view, "b", 0);
        // This removes the row holding "b" and leaves only the all-empty row.
        WorksheetFixture.run(new WmiTableDeleteRow(), view);
        // The caret goes into that row's empty run, found by the text "".
        WorksheetFixture.caret(view, "", 0);
        WorksheetFixture.run(new WmiTableDeleteRow(), view);
        assertEquals(List.of(), rows(view));
    }

    /**
     * The 60 s timeout stops the test if merging a selection of filled cells never returns.
     */
    @Test(timeout = 60000)
    public void mergingATableOfFilledCellsEndsWithAllTheContentsInOneCell() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(TABLE);
        WorksheetFixture.caret(view, "a", 0);
        // Selecting the table first makes the merge cover all four cells.
        WorksheetFixture.run(new WmiTableSelectTable(), view);
        WorksheetFixture.run(new WmiTableMergeCells(), view);
        List<WmiModel> cells;
        WmiModelLock.readLock(view.getModel(), true);
        try {
            cells = WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        assertEquals(1, cells.size());
        // The merged cell keeps four separate runs in reading order, row by row.
        assertEquals(List.of("a", "b", "c", "d"), WorksheetFixture.texts(cells.get(0)));
    }

    @Test
    public void alignWithTheCaretOutsideATableDoesNothing() throws Exception {
        // A text field "z" placed after the table gives the caret a spot outside it.
        WmiWorksheetView view = WorksheetFixture.openInView(TABLE.replace("</Table></Worksheet>",
                "</Table><Text-field style=\"Text\" layout=\"Normal\">z</Text-field></Worksheet>"));
        WorksheetFixture.caret(view, "z", 0);
        WmiTableAlignLeft align = new WmiTableAlignLeft();
        // The command is run directly on the event thread through doCommand rather than through
        // the fixture. A checked exception is rethrown unchecked, so invokeAndWait reports it.
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            try {
                // The action event's command string is the command's own name.
                align.doCommand(new java.awt.event.ActionEvent(view, 0, align.getName()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Unchanged rows show the command left the table alone.
        assertEquals(List.of("ab", "cd"), rows(view));
    }

    private static List<Object> rowSeparators(WmiWorksheetView view) throws Exception {
        List<Object> separators = new ArrayList<Object>();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            for (WmiModel row : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_ROW))) {
                separators.add(row.getAttributesForRead().getAttribute("separator"));
            }
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        return separators;
    }

    @Test
    public void groupingTheLastColumnLeavesTheRowSeparators() throws Exception {
        // String.replace changes every <Table-Row> opening tag, so each row starts with
        // separator="false".
        WmiWorksheetView view = WorksheetFixture.openInView(TABLE.replace("<Table-Row>", "<Table-Row separator=\"false\">"));
        List<Object> before = rowSeparators(view);
        WorksheetFixture.caret(view, "b", 0);
        // The caret sits in "b", a cell of the last column.
        WorksheetFixture.run(new WmiTableGroupColumns(), view);
        // Separators are compared as found before and after the command, whatever their stored
        // values.
        assertEquals(before, rowSeparators(view));
    }
}
