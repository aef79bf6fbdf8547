/*
 * Imports a MathML mroot element as a styled operator with a fresh math context. When the element
 * ends, it tells the MathML parser to close the root and then runs the base end handling.
 * Attribute handling is inherited unchanged.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.StyledOperator;

/**
 * Imports mroot elements.
 */
public class WmiMathMLPresentationMrootImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {

        MathContext mc = new MathContext(new AttributedMathNode());
        return new StyledOperator(model, mc);
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {
        // A null session skips both the parser callback and the base end handling.
        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;
            try {
                mmlParser.endRoot();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the root is reported, not rethrown, and the base end
                // handling still runs.
                ExceptionDialog.report(ex);
            }

            super.endAction(importSession, currentNode);
        }
    }
}
