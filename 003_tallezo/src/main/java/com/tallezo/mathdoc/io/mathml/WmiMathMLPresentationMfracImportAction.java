/*
 * Imports a MathML mfrac element as a fraction model with a fresh math context. applyAttributes
 * runs the shared base handling and then copies linethickness, denomalign, numalign and bevelled
 * into the node's attribute set. It sets each attribute's presentation flag only when the source
 * supplies that attribute. endAction closes the fraction in the MathML parser and then runs the
 * base end handling. It needs the import session to be the parser.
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
import com.tallezo.mathdoc.model.math.FractionModel;
import com.tallezo.mathdoc.model.math.MathContext;

import org.xml.sax.Attributes;

/**
 * Imports mfrac elements; the linethickness, denomalign, numalign
 * and bevelled attributes are copied into the node's attributes
 * and flagged as set.
 */
public class WmiMathMLPresentationMfracImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        // Each call builds a new context object, so fractions created here share no context object
        // built here.
        MathContext mc = new MathContext(new AttributedMathNode());
        return new FractionModel(model, mc);
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // The attribute set must be an AttributedMathNode, and currentNode must implement
        // PresentationAttributes for the flag casts below.
        AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();

        stringValue = atts.getValue("linethickness");
        // Example: an mfrac that has only linethickness stores that one value and sets only
        // LINETHICKNESS_FLAG. The other three values and flags keep whatever state they had.
        if(stringValue != null) {
            mathContext.setValue("linethickness", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.LINETHICKNESS_FLAG);
        }

        stringValue = atts.getValue("denomalign");
        if(stringValue != null) {
            mathContext.setValue("denomalign", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.DENOMALIGN_FLAG);
        }

        stringValue = atts.getValue("numalign");
        if(stringValue != null) {
            mathContext.setValue("numalign", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.NUMALIGN_FLAG);
        }

        stringValue = atts.getValue("bevelled");
        if(stringValue != null) {
            mathContext.setValue("bevelled", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.BEVELLED_FLAG);
        }

        // Writes the updated set back to the node.
        currentNode.setAttributes(mathContext);

    }


    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {

        // A null session skips both the parser callback and the base end handling.
        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;

            try {
                mmlParser.endFraction();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the fraction is reported, and the base end handling
                // still runs.
                ExceptionDialog.report(ex);
            }

            super.endAction(importSession, currentNode);
        }
    }
}
