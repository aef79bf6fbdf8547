/*
 * Builds a table view whose findCell returns null for every position, makes a selection with
 * bounds {0, 1, 0, 1} in it, and checks that replacing and deleting the selection throw nothing
 * and that getTableBounds reports false.
 */
package com.tallezo.worksheet.view;

import static org.junit.Assert.assertFalse;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;

import org.junit.Test;

/** A table selection whose corner cells are missing selects nothing and edits nothing. */
public class WmiWorksheetIntervalTest {

    @Test
    public void selectionWithMissingCellsIsInert() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiTableView table = new WmiTableView(null, view) {
            public WmiTableCellView findCell(int row, int column) {
                return null;
            }
        };
        WmiWorksheetInterval selection = new WmiWorksheetInterval(view, table, new int[] {0, 1, 0, 1});

        // Neither call may throw; the test has no other check on them.
        selection.replaceSelection("x");
        selection.deleteSelection();
        assertFalse(selection.getTableBounds(new int[4]));
    }
}
