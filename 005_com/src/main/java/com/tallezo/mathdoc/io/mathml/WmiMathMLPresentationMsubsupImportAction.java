/*
 * Imports a MathML msubsup element as a combined subscript and superscript model. createModel
 * builds it under the document write lock, passing no children and a context that holds a fresh
 * sub-sup attribute set. processAttributes records superscriptshift and subscriptshift. endAction
 * asks the parser to update the model before the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMsubsupImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel doc) {
        WmiMathContext context = new WmiMathContext(new WmiSubSupModel.WmiSubSupAttributeSet());
        WmiSubSupModel model = null;
        try {
            WmiModelLock.writeLock(doc, true);
            // The write lock is released in the finally block even if construction throws.
            model = new WmiSubSupModel(doc, null, null, null, context);
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        return model;
    }

    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes, model);
        WmiSubSupModel.WmiSubSupAttributeSet attributeSet = (WmiSubSupModel.WmiSubSupAttributeSet)model.getAttributes();
        String shift = attributes.getValue("superscriptshift"); //$NON-NLS-1$
        if (shift != null){
            // Flag 2 is used for superscriptshift and flag 1 for subscriptshift, the same values
            // the msup and msub actions use, so both shifts on one element set both flags.
            attributeSet.addAttribute("superscriptshift", shift); //$NON-NLS-1$ 
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(2L);
        }
        
        shift = attributes.getValue("subscriptshift"); //$NON-NLS-1$
        if (shift != null){
            attributeSet.addAttribute("subscriptshift", shift); //$NON-NLS-1$ 
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(1L);
        }
        
        model.setAttributes(attributeSet);
    }

    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Nothing runs for a null parser, including the inherited end handling.
        if (parser != null){
            ((WmiMathMLImportParser)parser).updateSubSuperscriptModel();
            super.endAction(parser, obj);
        }
    }
}
