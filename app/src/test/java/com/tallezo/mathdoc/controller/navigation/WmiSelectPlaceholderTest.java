/*
 * Runs the next-placeholder search from a caret in text holding "%?" markers and checks which text
 * model it returns and the start offset it writes into offsets[0]. In the first case the caret is
 * at the start of one marker, which must be skipped. In the second, a marker at the very start of
 * the following text in the same paragraph must be found.
 */
package com.tallezo.mathdoc.controller.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import org.junit.Test;

/** Select next placeholder with the caret in a line of text holding "%?" markers. */
public class WmiSelectPlaceholderTest {

    @Test
    public void nextPlaceholderFromTheStartOfOneSelectsTheFollowingOne() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiTextModel t = new WmiTextModel(document, "a %? b %? c");
        WmiModelLock.writeLock(document, true);
        try {
            WmiParagraphModel paragraph = new WmiParagraphModel(document);
            paragraph.appendChild(t);
            document.appendChild(paragraph);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        // In "a %? b %? c" the markers start at indices 2 and 7, so the caret sits on the first
        // one.
        view.updatePosition(new WmiModelPosition(t, 2), 0);
        // Output array filled by the search; only its first slot, the marker's start, is checked.
        int[] offsets = new int[2];
        WmiModelLock.readLock(document, true);
        try {
            assertSame(t, new WmiSelectNextPlaceholder().searchForSelection(view.getPositionMarker().getView(), 2, offsets));
        } finally {
            WmiModelLock.readUnlock(document);
        }
        // 7 is the second marker, so the marker under the caret is not selected again.
        assertEquals(7, offsets[0]);
    }

    @Test
    public void nextPlaceholderAtTheStartOfTheFollowingTextIsSelected() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiTextModel first = new WmiTextModel(document, "a b");
        WmiTextModel second = new WmiTextModel(document, "%? c");
        WmiModelLock.writeLock(document, true);
        try {
            WmiParagraphModel paragraph = new WmiParagraphModel(document);
            paragraph.appendChild(first);
            paragraph.appendChild(second);
            document.appendChild(paragraph);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }

        // Offset 1 in "a b" is just past the 'a', and no marker follows in this text.
        view.updatePosition(new WmiModelPosition(first, 1), 0);
        int[] offsets = new int[2];
        WmiModelLock.readLock(document, true);
        try {
            assertSame(second, new WmiSelectNextPlaceholder().searchForSelection(view.getPositionMarker().getView(), 1, offsets));
        } finally {
            WmiModelLock.readUnlock(document);
        }
        // The marker at index 0 of the second text is the one found.
        assertEquals(0, offsets[0]);
    }
}
