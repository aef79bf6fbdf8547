/*
 * Creates a text model with plain text and inline math under the document's write lock, builds its
 * view on a fresh document view, and checks that the view takes the width of its authoring view.
 */
package com.tallezo.worksheet.view;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiMapleTATextModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.junit.Test;

/** Maple T.A. text shown while the application has no worksheet manager (no window opened). */
public class WmiMapleTATextViewTest {

    @Test
    public void authoringTextIsShownWithoutWorksheetManager() throws Exception {
        WmiWorksheetModel doc = new WmiWorksheetModel();
        WmiMapleTATextModel model;
        WmiModelLock.writeLock(doc, true);
        try {
            model = new WmiMapleTATextModel(doc, new WmiTextModel(doc, "x"), new WmiInlineMathModel(doc));
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        // The view is built outside the lock, after the model is complete and the lock released.
        WmiMapleTATextView view = new WmiMapleTATextView(model, new WmiMathDocumentView());

        assertEquals(view.getAuthoringView().getWidth(), view.getWidth());
    }
}
