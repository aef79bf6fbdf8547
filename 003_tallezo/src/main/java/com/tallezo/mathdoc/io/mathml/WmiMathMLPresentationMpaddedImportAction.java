/*
 * Imports a MathML mpadded element as a padded model that holds one expression group as its first
 * child. applyAttributes copies width, height, depth and lspace onto a TextStyle attribute set and
 * sets no presentation flags. endAction closes the padded block in the MathML parser and then runs
 * the base end handling.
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
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;

import org.xml.sax.Attributes;

/**
 * Imports mpadded elements; the width, height, depth and lspace
 * attributes are copied into the node's attributes.
 */
public class WmiMathMLPresentationMpaddedImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        WmiMathPaddedModel mathPadded = null;
        try {
            ModelLock.acquireWrite(model, true);
            mathPadded = new WmiMathPaddedModel(model);
            // The group goes in at index 0 of the new, empty node, which makes it the only child.
            mathPadded.insertChild(new ExpressionGroup(model), 0);
        } catch (ModelIndexOutOfBoundsException ex) {
            // If the insert fails, the error is reported and the padded node is returned without
            // its group child.
            ExceptionDialog.report(ex);
        } catch (NoWriteAccessException ex) {
            // A write-access failure is also reported. The return is then null or a padded node
            // without its group, depending on which call failed.
            ExceptionDialog.report(ex);
        } finally {
            // The lock is released in finally on every path, including both caught failures.
            ModelLock.releaseWrite(model);
        }
        return mathPadded;
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // Here the attribute set is cast to TextStyle, not AttributedMathNode; any other type
        // fails with ClassCastException.
        TextStyle mathContext = (TextStyle)currentNode.getAttributes();

        stringValue = atts.getValue("width");
        // Absent attributes are skipped, and no flag is set for any of these four.
        if(stringValue != null) {
            mathContext.setValue("width", stringValue);
        }
        stringValue = atts.getValue("height");
        if(stringValue != null) {
            mathContext.setValue("height", stringValue);
        }
        stringValue = atts.getValue("depth");
        if(stringValue != null) {
            mathContext.setValue("depth", stringValue);
        }
        stringValue = atts.getValue("lspace");
        if(stringValue != null) {
            mathContext.setValue("lspace", stringValue);
        }

        // Writes the updated set back to the node.
        currentNode.setAttributes(mathContext);
    }


    public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {

        // A null session skips both the parser callback and the base end handling.
        if (importSession != null) {
            MathMLParser mmlParser = (MathMLParser)importSession;
            try {
                mmlParser.endPadded();
            } catch (ModelIndexOutOfBoundsException ex) {
                // An index error from closing the padded block is reported, and the base end
                // handling still runs.
                ExceptionDialog.report(ex);
            }

            super.endAction(importSession, currentNode);
        }
    }
}
