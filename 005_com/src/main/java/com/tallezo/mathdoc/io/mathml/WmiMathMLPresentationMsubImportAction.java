/*
 * Imports a MathML msub element as a subscript model. processAttributes runs the inherited
 * handling and copies a subscriptshift attribute unchanged into the subscript attribute set. It
 * also sets modified flag 1 on the model and stores the set back. endAction has the MathML parser
 * update the subscript model and then runs the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMsubImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel doc) {
        // Unlike the mspace and msubsup actions, this one builds its model without taking the
        // document write lock.
        return new WmiSubscriptModel(doc);
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#processAttributes(com.tallezo.mathdoc.io.WmiImportParser, org.xml.sax.Attributes, com.tallezo.mathdoc.model.WmiModel)
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes, model);
        WmiSubscriptModel.WmiSubscriptAttributeSet attributeSet = (WmiSubscriptModel.WmiSubscriptAttributeSet)model.getAttributes();
        String shift = attributes.getValue("subscriptshift"); //$NON-NLS-1$
        if (shift != null){
            // Flag 1 matches the one the msubsup action sets for its own subscriptshift.
            attributeSet.addAttribute("subscriptshift", shift); //$NON-NLS-1$ 
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(1L);
        }
        model.setAttributes(attributeSet);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null parser skips the update and the inherited end handling alike.
        if (parser != null){
            ((WmiMathMLImportParser)parser).updateSubscriptModel();
            super.endAction(parser, obj);
        }
    }
}
