/*
 * Imports a MathML msqrt element as a styled operator over a single expression group. It uses an
 * anonymous subclass that reports its kind as MSQRT and changes how it counts and looks up
 * children. endAction closes the square root in the MathML parser and then runs the base end
 * handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.StyledOperator;

/**
 * Imports msqrt elements as a root operator over a single expression group.
 */
public class WmiMathMLPresentationMsqrtImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        MathContext mc = new MathContext(new AttributedMathNode());
        StyledOperator rootApp = null;

        try {
            ModelLock.acquireWrite(model, true);
            // The anonymous subclass is built while the write lock is held, with null as its third
            // constructor argument.
            rootApp = new StyledOperator(model, new ExpressionGroup(model), null, mc) {
                public ModelType getElementKind() {
                    return ModelType.MSQRT;
                }

                // Example: if the superclass count is 3, this returns 1; counts of 0 or 1 pass
                // through unchanged. The superclass method is called twice.
                public int countChildrenCapped() throws NoReadAccessException {
                    // msqrt reports at most one child
                    return super.countChildrenCapped() > 1 ? 1 : super.countChildrenCapped();
                }

                // This calls the superclass count directly, so the one-child cap in the override
                // above does not apply here.
                public int countChildren() throws NoReadAccessException {
                    return super.countChildrenCapped();
                }

                // Looks up by index through getChild, with no bounds check of its own.
                public ModelNode childAt(int index) throws NoReadAccessException {
                    return getChild(index);
                }

                // Finds the position through indexOf.
                public int indexOfChild(ModelNode node) throws NoReadAccessException {
                    return indexOf(node);
                }

            };
        } catch (NoWriteAccessException ex) {
            // no node is created; null is returned
        } finally {
            // The lock is released in finally, also when the write-access failure is swallowed
            // above.
            ModelLock.releaseWrite(model);
        }
        return rootApp;
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {
        // A null session skips both the parser callback and the base end handling.
        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;
            try {
                mmlParser.endSqrt();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the root is reported, and the base end handling
                // still runs.
                ExceptionDialog.report(ex);
            }
            super.endAction(importSession, currentNode);
        }
    }
}
