/*
 * Builds a square root model for a MathML msqrt element, with a new inline math model as its
 * content, and on the closing tag asks the MathML parser to update the square root before the
 * inherited end handling runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiRootModel;

public class WmiMathMLPresentationMsqrtImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel doc) {
        WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
        WmiRootModel.WmiSquareRootModel model = null;
        try {
            // If taking the lock raises the write access exception it is swallowed, the model
            // stays null and null is returned.
            WmiModelLock.writeLock(doc, true);
            model = new WmiRootModel.WmiSquareRootModel(doc, new WmiInlineMathModel(doc), context);
        } catch (WmiNoWriteAccessException e) {
            // nothing to do
        }
        finally {
            WmiModelLock.writeUnlock(doc);
        }
        return model;
    }

    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // A null parser skips both the update and the inherited end handling.
        if (parser != null){
            ((WmiMathMLImportParser)parser).updateSquareRootModel();
            super.endAction(parser, obj);
        } 
    }
}
