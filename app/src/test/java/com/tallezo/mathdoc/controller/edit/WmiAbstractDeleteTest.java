/*
 * Builds a one-paragraph document around a text model, places the caret inside it, and runs the
 * Backspace, Delete and delete-word-right edits, checking the text and caret offset after each.
 * The view's model is cast to the document. The models are changed only under its write lock and
 * read back only under its read lock.
 */
package com.tallezo.mathdoc.controller.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import org.junit.Test;

/** Backspace and Delete typed with the caret inside a line of text. */
public class WmiAbstractDeleteTest {

    /**
     * Reads a text model's content under the document read lock, which is released in finally so
     * that a failed read leaves no lock held.
     */
    private static String text(WmiMathDocumentModel document, WmiTextModel t) throws Exception {
        WmiModelLock.readLock(document, true);
        try {
            return t.getText();
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }

    @Test
    public void backspaceAndDeleteRemoveTheCharacterBesideTheCaret() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiTextModel t = new WmiTextModel(document, "Hello world");
        WmiModelLock.writeLock(document, true);
        try {
            WmiParagraphModel paragraph = new WmiParagraphModel(document);
            paragraph.appendChild(t);
            document.appendChild(paragraph);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        // Offset 5 in "Hello world" falls between "Hello" and the space.
        view.updatePosition(new WmiModelPosition(t, 5), 0);
        assertTrue(new WmiBackspace().delete(view));
        // Backspace removes the 'o' at index 4, just before the caret.
        assertEquals("Hell world", text(document, t));
        assertEquals("the caret moves back over the removed character", 4, view.getPositionMarker().getOffset());

        // With the caret now at 4, Delete removes the space at index 4, just after it, and the
        // caret does not move.
        assertTrue(new WmiDelete().delete(view));
        assertEquals("Hellworld", text(document, t));
        assertEquals(4, view.getPositionMarker().getOffset());
    }

    @Test
    public void deleteWordRightRemovesOnTheRightOfTheCaret() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiTextModel t = new WmiTextModel(document, "Hello world");
        WmiModelLock.writeLock(document, true);
        try {
            WmiParagraphModel paragraph = new WmiParagraphModel(document);
            paragraph.appendChild(t);
            document.appendChild(paragraph);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        view.updatePosition(new WmiModelPosition(t, 5), 0);
        // From offset 5 only the space is removed, so "Hello" before the caret is left as it was.
        assertTrue(new WmiDeleteWordRight().delete(view));
        assertEquals("Helloworld", text(document, t));
    }
}
