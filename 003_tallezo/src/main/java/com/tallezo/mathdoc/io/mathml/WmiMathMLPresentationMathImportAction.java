/*
 * Turns a MathML math element into a math model that wraps one empty expression. When the element
 * ends, it tells the MathML parser that the math block is closed and then runs the shared base end
 * handling. createElement builds the node under the document's write lock, and endAction needs the
 * session to be the MathMLParser.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.math.MathExpression;

/**
 * <p>
 * This block action imports &lt;math&gt; elements contained in MathML<br>
 * files. This defines a new math model holding an empty math expression.
 * </p>
 */
public class WmiMathMLPresentationMathImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        TextContainer node = null;

        try {
            // The finally block releases the write lock, so the lock is dropped even when building
            // or appending fails.
            ModelLock.acquireWrite(model, true);
            MathExpression mathModel = new MathExpression(model);
            node = new MathModel(model);
            node.appendChild(mathModel);
        } catch (NoWriteAccessException nwae) {
            // The failure is reported, not rethrown, so the method returns whatever it had built
            // by then, which may be null.
            ExceptionDialog.report(nwae);
        } finally {
            ModelLock.releaseWrite(model);
        }
        return node;
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {

        // A null session skips both the parser callback and the superclass end handling.
        if (importSession != null) {
            // The cast fails with ClassCastException if the session is not a MathMLParser.
            MathMLParser mmlParser = (MathMLParser)importSession;
            try {
                mmlParser.endMath();
            } catch (ModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            }

            super.endAction(importSession, currentNode);
        }
    }
}
