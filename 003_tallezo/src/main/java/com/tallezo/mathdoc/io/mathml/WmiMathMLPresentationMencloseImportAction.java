/*
 * Imports a MathML menclose element as an enclose model. createElement builds the node under the
 * write lock. applyAttributes runs the shared attribute handling and then copies notation.
 * endAction closes the enclosure in the MathML parser before the base end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.EncloseModel;

import org.xml.sax.Attributes;

/**
 * Imports menclose elements; the notation attribute is copied
 * into the node's attributes.
 */
public class WmiMathMLPresentationMencloseImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        EncloseModel enclose = null;

        try {
            // The lock is released in finally, so a failing constructor cannot leave the model
            // locked.
            ModelLock.acquireWrite(model, true);
            enclose = new EncloseModel(model);
        } finally {
            ModelLock.releaseWrite(model);
        }

        return enclose;
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {

        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;

            // Nothing is caught here, so if endEnclose throws, super.endAction is skipped.
            mmlParser.endEnclose();

            super.endAction(importSession, currentNode);
        }
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        // The base handling runs first, so notation is written on top of whatever it stored.
        super.applyAttributes(importSession, atts, currentNode);

        // The node's attribute set must be an AttributedMathNode; any other type fails with
        // ClassCastException.
        AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();

        stringValue = atts.getValue("notation");
        // When notation is absent, any value already in the set is left unchanged.
        if(stringValue != null) {
            mathContext.setValue("notation", stringValue);
        }
        // Writes the modified set back to the node.
        currentNode.setAttributes(mathContext);
    }
}
