/*
 * Imports a MathML mover element as a decorated entity. applyAttributes runs the shared handling
 * and then stores accent and sets its flag, but only when the source supplies it. endAction closes
 * the overscript in the MathML parser before the base end handling, and only when a session is
 * given.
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
import com.tallezo.mathdoc.model.math.DecoratedEntity;

import org.xml.sax.Attributes;

/**
 * This class is responsible for importing mover elements stored in MathML
 * files. The element mover denotes an overscript; its accent attribute is kept.
 */
public class WmiMathMLPresentationMoverImportAction extends WmiMathMLImportAction {
    
    public ModelNode createElement(DocumentModel model) {        
        return new DecoratedEntity(model);
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // The attribute set must be an AttributedMathNode, and currentNode must implement
        // PresentationAttributes for the flag cast.
        AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();

        stringValue = atts.getValue("accent");
        // If accent is absent, both the stored value and ACCENT_FLAG keep whatever state they had.
        if(stringValue != null) {
            mathContext.setValue("accent", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.ACCENT_FLAG);
        }
        // Writes the updated set back to the node.
        currentNode.setAttributes(mathContext);
    }


   public void endAction(ImportSession importSession, Object currentNode) throws NoReadAccessException, NoWriteAccessException {
       if (importSession != null) {
           // The cast fails with ClassCastException if the session is not a MathMLParser.
           MathMLParser mmlParser = (MathMLParser)importSession;

           try {
               mmlParser.endOver();
           } catch (ModelIndexOutOfBoundsException ex) {
               // The error is reported, not rethrown, so the base end handling still runs.
               ExceptionDialog.report(ex);
           }

           super.endAction(importSession, currentNode);
       }
   }

}
