/*
 * Imports MathML for x squared followed by an "@@" operator, puts the caret at offset 2 in that
 * operator and inserts the entity "alpha" from the list. The test then checks that no write lock
 * is left on the document. It also checks that the last child of the operator's row is a text
 * model holding the Greek small alpha.
 */
package com.tallezo.mathdoc.controller.insert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.io.StringReader;

import org.junit.Test;

/** Picking a symbol from the entity list with the caret in an "@@" operator. */
public class WmiEntityListCommandTest {

    @Test
    public void anEntityReplacesTheOperatorAfterAPowerAndTheDocumentStaysEditable() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        // Parsing and updating change the model, so they run under the write lock, while the
        // search below only reads and takes the read lock.
        WmiModelLock.writeLock(document, true);
        try {
            new WmiMathMLImportParser().parse(new StringReader(
                    "<math><mrow><msup><mi>x</mi><mn>2</mn></msup><mo>@@</mo></mrow></math>"), document, 0);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
        WmiModel operator;
        WmiModelLock.readLock(document, true);
        try {
            operator = WmiModelSearcher.findFirstDescendantForward(document,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_OPERATOR));
        } finally {
            WmiModelLock.readUnlock(document);
        }
        // Offset 2 is just after the two characters of "@@".
        view.updatePosition(new WmiModelPosition(operator, 2), 0);

        new WmiEntityListCommand().insertFromList(view, "alpha", null);

        // A write lock still held here would block any later edit, which is what "stays editable"
        // checks.
        assertFalse("the write lock is released", WmiModelLock.hasLock(document, WmiModelLock.WRITE_LOCK));
        WmiModelLock.readLock(document, true);
        try {
            WmiCompositeModel row = operator.getParent();
            WmiModel last = row.getChild(row.getChildCount() - 1);
            assertEquals("\u03b1", ((WmiTextModel) last).getText());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
