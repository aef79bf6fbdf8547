/*
 * Imports mpadded MathML into fresh documents, lays it out under the write lock, then lays the
 * padded view out again in place under a read lock and checks its geometry. The first test puts
 * the padded element after other math and checks that the content is not shifted when the row is
 * laid out again. The second checks sizes given relative to the content: height raised by the
 * content's width, and depth kept equal to the content's depth.
 */
package com.tallezo.mathdoc.view.math;

import static org.junit.Assert.assertEquals;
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

/** Padded math keeps its content where the padding puts it, wherever it sits in the row. */
public class WmiMathPaddedViewTest {

    @Test
    public void paddedContentAfterOtherMathIsNotShiftedOnRelayout() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            // a and b come before the padded element, so it starts at a positive offset in the
            // row.
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><mrow><mi>a</mi><mi>b</mi><mpadded><mi>c</mi></mpadded></mrow></math>"), document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        WmiModelLock.readLock(document, true);
        try {
            WmiCompositeModel padded = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_PADDED));
            WmiPositionedView paddedView = (WmiPositionedView) WmiViewUtil.modelToView(view, padded, 0);
            WmiPositionedView content = (WmiPositionedView) WmiViewUtil.modelToView(view, padded.getChild(0), 0);

            assertTrue("padded math follows a and b", paddedView.getHorizontalOffset() > 0);
            // laid out again in place, as when its content is edited
            paddedView.invalidate(1);
            paddedView.layoutView();
            // The content's offset is relative to the padded view, so 0 means no shift was carried
            // over from the row.
            assertEquals("no left space without an lspace attribute", 0, content.getHorizontalOffset());
            // No width attribute, so the padded view is exactly as wide as its content.
            assertEquals(content.getWidth(), paddedView.getWidth());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }

    @Test
    public void sizesRelativeToTheContentUseItsDepthAndKeepTheOriginalValue() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            // "+1 width" adds one content width to the height above the baseline. "1 depth" sets
            // the depth to one content depth.
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><mpadded height=\"+1 width\" depth=\"1 depth\"><mfrac><mi>a</mi><mi>b</mi></mfrac></mpadded></math>"),
                    document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        WmiModelLock.readLock(document, true);
        try {
            WmiCompositeModel padded = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_PADDED));
            WmiPositionedView paddedView = (WmiPositionedView) WmiViewUtil.modelToView(view, padded, 0);
            WmiPositionedView content = (WmiPositionedView) WmiViewUtil.modelToView(view, padded.getChild(0), 0);
            // Relaid out in place, as in the first test, so the sizes are read after an in-place
            // layout.
            paddedView.invalidate(1);
            paddedView.layoutView();

            // The baseline is measured from the top, so it equals the height above the baseline.
            // Worked example: a content baseline of 12 and width of 20 gives a padded baseline of
            // 32.
            assertEquals("height raised by the content's width", content.getBaseline() + content.getWidth(),
                    paddedView.getBaseline());
            // Depth is height minus baseline, and it must be the same for the padded view and its
            // content.
            assertEquals("depth of the content", content.getHeight() - content.getBaseline(),
                    paddedView.getHeight() - paddedView.getBaseline());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
