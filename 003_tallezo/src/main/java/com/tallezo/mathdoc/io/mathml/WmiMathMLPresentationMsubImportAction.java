/*
 * Imports a MathML msub element as a math block container. applyAttributes runs the shared
 * handling and then stores subscriptshift with presentation flag 1L when the source has it.
 * endAction closes the subscript in the MathML parser and then runs the base end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.MathBlockContainer;

import org.xml.sax.Attributes;

/**
 * Imports msub elements; the subscriptshift attribute is copied
 * into the node's attributes and flagged as set.
 */
public class WmiMathMLPresentationMsubImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        return new MathBlockContainer(model);
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // The attribute set must be an AttributedMathNode, and currentNode must implement
        // PresentationAttributes for the flag cast.
        AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();

        stringValue = atts.getValue("subscriptshift");
        // Flag 1L is the value the mmultiscripts action also sets for subscriptshift. When the
        // attribute is absent, both the value and the flag are left unchanged.
        if(stringValue != null) {
            mathContext.setValue("subscriptshift", stringValue);
            ((PresentationAttributes)currentNode).setFlag(1L);
        }

        // Writes the updated set back to the node.
        currentNode.setAttributes(mathContext);
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {

        if (importSession != null) {
            // The cast fails with ClassCastException if the session is not a MathMLParser.
            MathMLParser mmlParser = (MathMLParser)importSession;
            try {
                mmlParser.endSubscript();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the subscript is reported, and the base end handling
                // still runs.
                ExceptionDialog.report(ex);
            }
            super.endAction(importSession, currentNode);
        }
    }
}
