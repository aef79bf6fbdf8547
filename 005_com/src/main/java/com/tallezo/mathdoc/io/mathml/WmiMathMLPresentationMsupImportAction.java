/*
 * Imports a MathML msup element as a superscript model, recording a superscriptshift attribute
 * unchanged with modified flag 2. On the closing tag it has the parser update the superscript
 * model before the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMsupImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel doc) {
        return new WmiSuperscriptModel(doc);
    }

    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // When the attributes object is null the whole method is skipped, including the inherited
        // attribute handling; the other actions here make no such check.
        if(attributes != null) {
            super.processAttributes(parser, attributes, model);
            WmiSuperscriptModel.WmiSuperscriptAttributeSet attributeSet = (WmiSuperscriptModel.WmiSuperscriptAttributeSet)model.getAttributes();
            String shift = attributes.getValue("superscriptshift"); //$NON-NLS-1$
            if (shift != null){
                attributeSet.addAttribute("superscriptshift", shift); //$NON-NLS-1$ 
                ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(2L);
            }
            model.setAttributes(attributeSet);
        }
    }

    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null parser skips both the update and the inherited end handling.
        if (parser != null){
            ((WmiMathMLImportParser)parser).updateSuperscriptModel();
            super.endAction(parser, obj);
        }
    }
}
