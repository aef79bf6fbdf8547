/*
 * Lays out two MathML matrices in fresh documents and checks their table views. One test uses a
 * view whose zoom is fixed at 50 and requires a positive gap after the first column. The other
 * uses align groups without alignment marks, with a first row of one cell and a second row of two
 * cells, and requires a positive table width. layOutTable holds the import-and-update steps shared
 * by such tests: it runs them under the write lock and looks up the table view under a read lock.
 */
package com.tallezo.mathdoc.view.math;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.io.StringReader;

import org.junit.Test;

/** A matrix shown zoomed out keeps the gap between its columns. */
public class WmiMathTableViewTest {

    @Test
    public void columnsKeepTheirGapAtHalfZoom() throws Exception {
        // getZoom is overridden to 50, and the first assertion confirms through getZoomFactor that
        // the view runs below 100.
        WmiMathDocumentView view = new WmiMathDocumentView() {
            protected int getZoom() {
                return 50;
            }
        };
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><mtable><mtr><mtd><mi>a</mi></mtd><mtd><mi>b</mi></mtd></mtr></mtable></math>"),
                    document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        WmiModelLock.readLock(document, true);
        try {
            WmiModel table = WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE));
            WmiMathTableView tableView = (WmiMathTableView) WmiViewUtil.modelToView(view, table, 0);

            assertTrue("zoom " + view.getZoomFactor() + " is below 100", view.getZoomFactor() < 100);
            // Column spacing 0 is the gap after the first column, between a and b.
            assertTrue("gap between the columns", tableView.getColumnSpacing(0) > 0);
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }

    @Test
    public void alignGroupsWithoutMarksAndALongerSecondRowAreLaidOut() throws Exception {
        // The first row has one cell with two groups and no marks; the second has two cells, each
        // with one group.
        WmiMathTableView tableView = layOutTable(
                "<math><mtable><mtr><mtd><maligngroup/><mi>x</mi><mo>+</mo><maligngroup/><mi>y</mi></mtd></mtr>"
                + "<mtr><mtd><maligngroup/><mi>a</mi></mtd><mtd><maligngroup/><mi>b</mi></mtd></mtr></mtable></math>");
        assertTrue("table of width " + tableView.getWidth(), tableView.getWidth() > 0);
    }

    /**
     * Imports the MathML, updates the document under the write lock, then returns the view of the
     * first MATH_TABLE in forward order, looked up under a read lock.
     */
    private static WmiMathTableView layOutTable(String mathML) throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            new WmiMathMLImportParser().parse(new StringReader(mathML), document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
        WmiModelLock.readLock(document, true);
        try {
            WmiModel table = WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE));
            return (WmiMathTableView) WmiViewUtil.modelToView(view, table, 0);
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
