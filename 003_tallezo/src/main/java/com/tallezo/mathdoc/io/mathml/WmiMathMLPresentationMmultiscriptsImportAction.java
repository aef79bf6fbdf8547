/*
 * Imports MathML mmultiscripts as an elision group, and its nested mnone and mprescripts elements
 * as the group's gap and divider nodes. applyAttributes copies the two shift attributes onto the
 * group and sets numeric presentation flags for them. The nested actions only create nodes and
 * inherit the rest of their behaviour from the XML block action.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.math.ElisionGroup;

import org.xml.sax.Attributes;

/**
 * Imports mmultiscripts elements; the subscriptshift and
 * superscriptshift attributes are copied into the node's attributes.
 */
public class WmiMathMLPresentationMmultiscriptsImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel model) {
        ModelNode multiScriptCommand = null;

        try {
            // The lock is released in finally, even if the constructor throws.
            ModelLock.acquireWrite(model, true);
            multiScriptCommand = new ElisionGroup(model);
        } finally {
            ModelLock.releaseWrite(model);
        }

        return multiScriptCommand;
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode currentNode) throws NoReadAccessException, NoWriteAccessException {
        String stringValue = null;

        super.applyAttributes(importSession, atts, currentNode);

        // This works on the plain AttributeSet, so no math-specific cast is needed here.
        AttributeSet attributeSet = currentNode.getAttributes();

        stringValue = atts.getValue("superscriptshift");
        // Flag 2L is the same value the msup action sets when it stores superscriptshift.
        if(stringValue != null) {
            attributeSet.setValue("superscriptshift", stringValue);
            ((PresentationAttributes)currentNode).setFlag(2L);
        }
        stringValue = atts.getValue("subscriptshift");
        // Flag 1L is the same value the msub action sets for subscriptshift. With both attributes
        // present, the node gets both flags.
        if(stringValue != null) {
            attributeSet.setValue("subscriptshift", stringValue);
            ((PresentationAttributes)currentNode).setFlag(1L);
        }
        // Writes the updated set back to the node.
        currentNode.setAttributes(attributeSet);

    }

    /**
     * Each mnone becomes a gap node, with no attribute handling of its own.
     */
    public static class WmiMathMLPresentationMnoneImportAction extends WmiXMLBlockImportAction {
        public ModelNode createElement(DocumentModel model) {
            return new ElisionGroup.Gap(model);
        }
    }


    /**
     * Each mprescripts becomes a divider node.
     */
    public static class WmiMathMLPresentationMprescriptsImportAction extends WmiXMLBlockImportAction {

        public ModelNode createElement(DocumentModel model) {
            return new ElisionGroup.Divider(model);
        }

    }


}
