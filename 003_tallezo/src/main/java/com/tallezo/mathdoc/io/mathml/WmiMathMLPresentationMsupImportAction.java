/*
 * Imports a MathML msup element as a math script container. applyAttributes runs the shared
 * handling and stores superscriptshift with presentation flag 2L when it is present. endAction
 * closes the superscript in the MathML parser before the base end handling.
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
import com.tallezo.mathdoc.model.math.MathScriptContainer;

import org.xml.sax.Attributes;

/**
 * Imports msup elements; the superscriptshift attribute is copied
 * into the node's attributes and flagged as set.
 */
public class WmiMathMLPresentationMsupImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        return new MathScriptContainer(model);
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;
        // With null attributes the whole method does nothing, including the base attribute
        // handling.
        if (atts != null) {
            super.applyAttributes(importSession, atts, currentNode);

            // The attribute set must be an AttributedMathNode, and currentNode must implement
            // PresentationAttributes for the flag cast.
            AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();
            stringValue = atts.getValue("superscriptshift");
            // Flag 2L is the value the mmultiscripts action also sets for superscriptshift. When
            // the attribute is absent, the value and the flag are left unchanged.
            if(stringValue != null) {
                mathContext.setValue("superscriptshift", stringValue);
                ((PresentationAttributes)currentNode).setFlag(2L);
            }

            // Writes the updated set back to the node.
            currentNode.setAttributes(mathContext);
        }
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {
        // A null session skips both the parser callback and the base end handling.
        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;
            try {
                mmlParser.endSuperscript();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the superscript is reported, and the base end
                // handling still runs.
                ExceptionDialog.report(ex);
            }
            super.endAction(importSession, currentNode);
        }
    }
}
