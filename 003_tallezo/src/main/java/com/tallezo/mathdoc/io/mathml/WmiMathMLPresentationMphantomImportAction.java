/*
 * Imports a MathML mphantom element as a phantom model holding one expression group as its first
 * child. applyAttributes copies the constraints attribute onto a TextStyle attribute set and flags
 * it. endAction closes the phantom in the MathML parser and then runs the base end handling.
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
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;

import org.xml.sax.Attributes;

/**
* Imports mphantom elements; the constraints attribute is copied
* into the node's attributes and flagged as set.
*/
public class WmiMathMLPresentationMphantomImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        WmiMathPhantomModel mathPhantom = null;
        try {
            ModelLock.acquireWrite(model, true);
            mathPhantom = new WmiMathPhantomModel(model);
            // Inserting at index 0 of the new, empty node makes the group its only child.
            mathPhantom.insertChild(new ExpressionGroup(model), 0);
        } catch (ModelIndexOutOfBoundsException ex) {
            // If the insert fails, the error is reported and the phantom is returned without its
            // group child.
            ExceptionDialog.report(ex);
        } catch (NoWriteAccessException ex) {
            // A write-access failure is reported too. The return is null or a phantom without its
            // group, depending on which call failed.
            ExceptionDialog.report(ex);
        } finally {
            // The lock is released in finally on every path.
            ModelLock.releaseWrite(model);
        }
        return mathPhantom;       
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // The attribute set must be a TextStyle, and currentNode must implement
        // PresentationAttributes for the flag cast.
        TextStyle mathContext = (TextStyle)currentNode.getAttributes();

        stringValue = atts.getValue("constraints");
        // When constraints is absent, the stored value and CONSTRAINTS_FLAG are both left
        // unchanged.
        if(stringValue != null) {
            mathContext.setValue("constraints", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.CONSTRAINTS_FLAG);           
        }
        currentNode.setAttributes(mathContext);
    }

    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {

        // A null session skips both the parser callback and the base end handling.
        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;

            try {
                mmlParser.endPhantom();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the phantom is reported, and the base end handling
                // still runs.
                ExceptionDialog.report(ex);
            }

            super.endAction(importSession, currentNode);
        }
    }
}
