/*
 * Imports a superscript whose base is an mmultiscripts element and lays it out under the write
 * lock. Under a read lock it checks that the base's bottom edge stays inside the power's height.
 */
package com.tallezo.mathdoc.view.math;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.io.StringReader;

import org.junit.Test;

/** A power whose base carries its own scripts is tall enough to hold the whole base. */
public class WmiSuperscriptViewTest {

    @Test
    public void powerOfAScriptedBaseHoldsTheWholeBase() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            // In mmultiscripts the base x is followed by a subscript and superscript pair, here a
            // and b, and the whole is then raised to n.
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><msup><mmultiscripts><mi>x</mi><mi>a</mi><mi>b</mi></mmultiscripts><mi>n</mi></msup></math>"),
                    document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        WmiModelLock.readLock(document, true);
        try {
            WmiCompositeModel power = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_SUPERSCRIPT));
            WmiPositionedView powerView = (WmiPositionedView) WmiViewUtil.modelToView(view, power, 0);
            // Child 0 of the power is its base, the scripted x.
            WmiPositionedView base = (WmiPositionedView) WmiViewUtil.modelToView(view, power.getChild(0), 0);

            // Offset plus height is the base's bottom edge, which must not exceed the power's
            // height.
            assertTrue("base of height " + base.getHeight() + " at " + base.getVerticalOffset()
                    + " inside a power of height " + powerView.getHeight(),
                    base.getVerticalOffset() + base.getHeight() <= powerView.getHeight());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
