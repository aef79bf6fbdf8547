/*
 * Builds the model nodes for a multiscripts element and for its prescripts and none children, and
 * copies the element's two shift attributes onto the multiscript model. The parser first calls
 * createModel, which makes the node while holding the document write lock, and then calls
 * processAttributes on that node. That method runs the base handling first, then adds
 * superscriptshift and subscriptshift to the set. The two nested actions only create bare marker
 * models and add no attribute handling of their own.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMmultiscriptsImportAction extends WmiMathMLImportAction {

    public static class WmiMathMLPresentationMprescriptsImportAction extends WmiXMLBlockImportAction {

        public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
            WmiMathMultiscriptModel.WmiMathPrescriptModel model = new  WmiMathMultiscriptModel.WmiMathPrescriptModel(mathDocumentModel);

            return model;
        }
    }

    public static class WmiMathMLPresentationMnoneImportAction extends WmiXMLBlockImportAction {

        public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
            WmiMathMultiscriptModel.WmiMathNoneModel model = new  WmiMathMultiscriptModel.WmiMathNoneModel(mathDocumentModel);

            return model;
        }
    }

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        WmiMathMultiscriptModel model = null;
        try {
            // The unlock is in finally, so if the constructor throws, the lock is still released
            // before the exception propagates.
            WmiModelLock.writeLock(mathDocumentModel, true);
            model = new WmiMathMultiscriptModel(mathDocumentModel);
        }
        finally {
            WmiModelLock.writeUnlock(mathDocumentModel);
        }

        return model;
    }

    /**
     * The model must be the array composite made by createModel, because both casts below throw
     * ClassCastException for any other model.
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes, model);

        WmiAttributeSet attributeSet = model.getAttributes();

        String value = attributes.getValue("superscriptshift");

        // A present superscriptshift is stored as given, and the model gets flag 2 (1 << 1). An
        // absent one adds neither the attribute nor the flag.
        if (value != null) {
            attributeSet.addAttribute("superscriptshift", value);
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(((1 << 1)));
        }

        value = attributes.getValue("subscriptshift");

        // A present subscriptshift gets flag 1 (1 << 0), so a tag with both shifts passes 2 and
        // then 1 to setModifiedFlag.
        if (value != null) {
            attributeSet.addAttribute("subscriptshift", value);
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(((1 << 0)));
        }

        // Store the updated attribute set
        model.setAttributes(attributeSet);
    }


}
