package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * Specialized paragraph for MathML display.  The special characteristics
 * about this paragraph is that we want to make sure that it contains
 * a child, so we don't end up with empty paragraphs displaying without
 * any height.
 */
public class WmiMathMLParagraphModel extends WmiParagraphModel {

    public WmiMathMLParagraphModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiMathMLParagraphModel(WmiMathDocumentModel document, WmiModel[] children) throws WmiInvalidModelInitializationException {
        super(document, children);
    }

    /**
     * Create a new math wrapper model to fill the paragraph
     */
    protected WmiModel createFillModel() throws WmiNoReadAccessException {
        // The paragraph's attributes are added to a new font set, so changes to the wrapper's set
        // do not touch the paragraph's own set.
        WmiFontAttributeSet fontAttributeSet = new WmiFontAttributeSet();
        fontAttributeSet.addAttributes(this.getAttributes());
        WmiMathWrapperModel model = null;
        try {
            model = WmiMathWrapperModel.createEmptyMathWrapper(this.getDocument(), fontAttributeSet);
        }
        catch (WmiNoWriteAccessException ex) {
            // When write access is denied, the error is logged and null is returned, so callers
            // must accept a null fill model.
            WmiErrorLog.log(ex);
        }
        return model;
    }
}
