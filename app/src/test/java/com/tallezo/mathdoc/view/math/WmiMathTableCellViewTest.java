/*
 * Imports a single-row matrix with equal rows, one cell holding x and one a fraction, both aligned
 * on the baseline, and lays it out under the write lock. Under a read lock it compares the two
 * baselines in absolute coordinates.
 */
package com.tallezo.mathdoc.view.math;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.io.StringReader;

import org.junit.Test;

/** Cells of a matrix row with equal rows, aligned on the baseline, share one baseline. */
public class WmiMathTableCellViewTest {

    @Test
    public void baselineAlignedCellsShareTheRowBaseline() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><mtable equalrows=\"true\"><mtr>"
                    + "<mtd rowalign=\"baseline\"><mi>x</mi></mtd>"
                    + "<mtd rowalign=\"baseline\"><mfrac><mi>a</mi><mi>b</mi></mfrac></mtd>"
                    + "</mtr></mtable></math>"), document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        WmiModelLock.readLock(document, true);
        try {
            // x is the first identifier in forward order, before the fraction's a and b.
            WmiModel x = WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER));
            WmiCompositeModel fraction = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_FRAC));
            WmiPositionedView xView = (WmiPositionedView) WmiViewUtil.modelToView(view, x, 0);
            WmiPositionedView fracView = (WmiPositionedView) WmiViewUtil.modelToView(view, fraction, 0);

            // The two views sit in different cells, so their own offsets refer to different
            // parents; absolute offsets put both baselines in one frame.
            assertEquals("x sits on the fraction's baseline",
                    WmiViewUtil.getAbsoluteOffset(fracView).y + fracView.getBaseline(),
                    WmiViewUtil.getAbsoluteOffset(xView).y + xView.getBaseline());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
