/*
 * Converts MathML strings into models under the document's write lock and checks the resulting
 * trees. The cases are a fraction with two children, the placeholder attribute on action elements,
 * and a content-markup function whose name stays as text.
 */
package com.tallezo.mathdoc.controller.insert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;

import org.junit.Test;

/** Insert > MathML: the markup becomes math models owned by the document it goes into. */
public class WmiInsertMathMLCommandTest {

    @Test
    public void markupBecomesMathModels() throws Exception {
        WmiMathDocumentModel document = new WmiMathDocumentModel();
        WmiModelLock.writeLock(document, true);
        try {
            // b over c squared: child 0 is the numerator's text, and child 1 is the superscript
            // whose first child is the base c.
            WmiMathModel math = WmiInsertMathMLCommand.convertMathMLToModel(
                    "<mfrac><mi>b</mi><msup><mi>c</mi><mn>2</mn></msup></mfrac>", document, null);
            // The string form of the result is the failure message, so a failure shows what was
            // built instead.
            assertTrue(String.valueOf(math), math instanceof WmiFractionModel);
            WmiFractionModel fraction = (WmiFractionModel) math;
            assertEquals(2, fraction.getChildCount());
            assertEquals("b", ((WmiTextModel) fraction.getChild(0)).getText());
            assertEquals("c", ((WmiTextModel) ((WmiCompositeModel) fraction.getChild(1)).getChild(0)).getText());
            // Identity, not equals: the new models must belong to this very document.
            assertTrue(fraction.getDocument() == document);

            // markup that does not parse inserts nothing
            assertNull(WmiInsertMathMLCommand.convertMathMLToModel("<mfrac><mi>b</mi>", document, null));
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }

    @Test
    public void anAtomicActionAfterAPlaceholderIsNoPlaceholder() throws Exception {
        WmiMathDocumentModel document = new WmiMathDocumentModel();
        WmiModelLock.writeLock(document, true);
        try {
            // The row's children are the placeholder action at 0, the + operator at 1 and the
            // atomic action at 2.
            WmiCompositeModel row = (WmiCompositeModel) WmiInsertMathMLCommand.convertMathMLToModel(
                    "<mrow><maction actiontype=\"tallezo:placeholder\"><mi>a</mi></maction><mo>+</mo>"
                    + "<maction actiontype=\"tallezo:atomic\"><mi>b</mi></maction></mrow>", document, null);
            assertEquals("true", row.getChild(0).getAttributesForRead().getAttribute("placeholder"));
            // The atomic action must report placeholder as "false", not "true" like the
            // placeholder action before it.
            assertEquals("false", row.getChild(2).getAttributesForRead().getAttribute("placeholder"));
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }

    @Test
    public void theModeFunctionKeepsItsName() throws Exception {
        WmiMathDocumentModel document = new WmiMathDocumentModel();
        WmiModelLock.writeLock(document, true);
        try {
            // Content MathML: an apply holding the empty mode element and one argument becomes a
            // row whose first child holds the function name.
            WmiCompositeModel row = (WmiCompositeModel) WmiInsertMathMLCommand.convertMathMLToModel(
                    "<apply><mode/><ci>x</ci></apply>", document, null);
            assertEquals("mode", ((WmiTextModel) row.getChild(0)).getText());
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }
}
