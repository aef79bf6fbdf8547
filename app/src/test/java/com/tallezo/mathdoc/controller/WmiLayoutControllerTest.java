/*
 * Checks that the layout controller's begin, update and complete notifications all return within
 * the ten-second timeout when a child view of the document throws a no-read-access exception from
 * updateView.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import org.junit.Test;

/** Finishing a document update when one changed view cannot read its model. */
public class WmiLayoutControllerTest {

    @Test(timeout = 10000)
    public void updateCompletesWhenAViewCannotReadItsModel() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiTextModel text = new WmiTextModel(document, "x");
        // Built over the text model with the document view passed as its parent; its updateView
        // always throws.
        new WmiGenericView(text, view) {
            public void updateView() throws WmiNoReadAccessException {
                throw new WmiNoReadAccessException(getModel());
            }
        };

        WmiModelListener controller = view.getLayoutController();
        // The notifications are sent under the document's write lock, as during a model update;
        // the finally releases it even if one of them throws.
        WmiModelLock.writeLock(document, true);
        try {
            controller.updateBeginNotify(text);
            controller.updateNotify(text);
            controller.updateCompleteNotify(text);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }
}
