/*
 * Imports a MathML mfenced element as a fenced model that starts with no children and a fresh math
 * context. applyAttributes first lets the base class apply the shared attributes. It then copies
 * open, close, separators and a semantics annotation into the node's attribute set. It marks each
 * of the first three with its own presentation flag, so a value given in the source can be told
 * apart from an unset one. End handling is inherited unchanged.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.MathContext;

import org.xml.sax.Attributes;

/**
 * Imports mfenced elements; the open, close and separators attributes
 * are copied into the node's attributes and flagged as set.
 */
public class WmiMathMLPresentationMfencedImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        MathContext mc = new MathContext(new AttributedMathNode());
        ModelNode node = null;

        try {
            ModelLock.acquireWrite(model, true);
            // The node starts with an empty child array and the math context built above.
            node = new FencedModel(model, new ModelNode[0], mc);
        } catch (InvalidModelInitException ex) {
            // An invalid init is reported rather than thrown, and node stays null as the return
            // value.
            ExceptionDialog.report(ex);
        } finally {
            ModelLock.releaseWrite(model);
        }
        return node;
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // The attribute set must be an AttributedMathNode, and currentNode must implement
        // PresentationAttributes for the flag casts below.
        AttributedMathNode mathContext = (AttributedMathNode)currentNode.getAttributes();

        stringValue = atts.getValue("open");
        // Only a present attribute is stored and flagged; an absent one leaves both the value and
        // its flag as they were.
        if(stringValue != null) {
            mathContext.setValue("open", stringValue);            
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.OPEN_FLAG);
        }
        stringValue = atts.getValue("close");
        if(stringValue != null) {
            mathContext.setValue("close", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.CLOSE_FLAG);
        }
        stringValue = atts.getValue("separators");
        if(stringValue != null) {
            mathContext.setValue("separators", stringValue);
            ((PresentationAttributes)currentNode).setFlag(PresentationAttributes.SEPARATORS_FLAG);
        }
        // This annotation is stored without any flag.
        stringValue = atts.getValue("Typesetting:-msemantics");
        if(stringValue != null) {
            mathContext.setValue("Typesetting:-msemantics", stringValue);
        }
        // Writes the updated set back to the node.
        currentNode.setAttributes(mathContext);
    }

}
