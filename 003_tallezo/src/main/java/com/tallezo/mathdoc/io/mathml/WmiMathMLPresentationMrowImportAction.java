/*
 * Imports a MathML mrow element as an expression group. applyAttributes adds the base attributes
 * and an optional semantics annotation to the node, then refreshes the node under an exclusive
 * lock. endAction closes the row in the MathML parser before the base end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

import org.xml.sax.Attributes;

/**
 * Imports mrow elements as expression groups.
 */
public class WmiMathMLPresentationMrowImportAction extends WmiMathMLImportAction {
   

    public ModelNode createElement(DocumentModel model) {
        ModelNode expressionGroup = null;
        try {
            // The lock is released in finally, even if the constructor throws.
            ModelLock.acquireWrite(model, true);
            expressionGroup = new ExpressionGroup(model);
        } finally {
            ModelLock.releaseWrite(model);
        }

        return expressionGroup;
   }

   public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {
       if (importSession != null) {
           MathMLParser mmlParser = (MathMLParser)importSession;

           // Nothing is caught here, so if endRow throws, the base end handling is skipped.
           mmlParser.endRow();
           super.endAction(importSession, currentNode);
       }
   }


   public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
       String stringValue = null;

       super.applyAttributes(importSession, atts, currentNode);

       // The attribute set must be an AttributedMathNode; any other type fails with
       // ClassCastException.
       AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();

       stringValue = atts.getValue("Typesetting:-msemantics");
       if(stringValue != null) {
           mathContext.setValue("Typesetting:-msemantics", stringValue);
       }

       // This calls addAttributes, where the sibling actions call setAttributes.
       currentNode.addAttributes(mathContext);
       // refresh the node under an exclusive lock
       if (ModelLock.acquireExclusive(currentNode, true)) {
           try {
               // The update runs only when the exclusive lock was obtained; otherwise the refresh
               // is skipped without any report. A null argument is passed to update.
               currentNode.update(null);
           } catch (NoUpdateAccessException ex) {
               // An update failure is reported, and finally still releases the exclusive lock.
               ExceptionDialog.report(ex);
           } finally {
               ModelLock.releaseExclusive(currentNode);
           }
       }
   }


}
