/*
 * Imports the MathML row "a" followed by the fraction b/c into a fresh document and lays it out
 * under the write lock. It then reads the positioned views of a, the fraction, the numerator and
 * the denominator under a read lock. The checks are the numerator above the denominator, the
 * fraction to the right of a, the fraction tall enough for both parts and one shared baseline. The
 * write lock is released in finally before the read lock is taken.
 */
package com.tallezo.mathdoc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.StringReader;

import org.junit.Test;

/** A document view lays out the math its model holds, as the MathML transfer image does. */
public class WmiMathLayoutTest {

    @Test
    public void fractionIsStackedAndAlignedOnTheBaseline() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><mrow><mi>a</mi><mfrac><mi>b</mi><mi>c</mi></mfrac></mrow></math>"), document, 0);
            // update runs inside the write lock, and the views are looked up only after it
            // returns.
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        WmiModelLock.readLock(document, true);
        try {
            WmiCompositeModel fraction = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_FRAC));
            // a is the sibling right before the fraction in their parent row, at the fraction's
            // index minus 1.
            WmiModel a = fraction.getParent().getChild(fraction.getParent().indexOf(fraction) - 1);
            WmiPositionedView aView = (WmiPositionedView) WmiViewUtil.modelToView(view, a, 0);
            WmiPositionedView fracView = (WmiPositionedView) WmiViewUtil.modelToView(view, fraction, 0);
            WmiPositionedView num = (WmiPositionedView) WmiViewUtil.modelToView(view, fraction.getChild(0), 0);
            WmiPositionedView den = (WmiPositionedView) WmiViewUtil.modelToView(view, fraction.getChild(1), 0);

            assertTrue(aView.getWidth() > 0 && num.getHeight() > 0);
            // Offsets grow downward, so the numerator's bottom edge (offset plus height) must not
            // pass the denominator's top.
            assertTrue("numerator above denominator", num.getVerticalOffset() + num.getHeight() <= den.getVerticalOffset());
            // The fraction's left edge must not start before a's right edge.
            assertTrue("fraction after a", fracView.getHorizontalOffset() >= aView.getHorizontalOffset() + aView.getWidth());
            assertTrue(fracView.getHeight() >= num.getHeight() + den.getHeight());
            // Both views sit in the same row, so offset plus baseline is each one's baseline in
            // that row's coordinates, and the two must be equal.
            assertEquals("one baseline in the row", aView.getVerticalOffset() + aView.getBaseline(),
                    fracView.getVerticalOffset() + fracView.getBaseline());
            assertTrue(view.getHeight() >= fracView.getHeight());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
