/*
 * Builds the model for a MathML mn element: a numeric token with empty text and a fresh, empty
 * attribute set in its own context.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;

public class WmiMathMLPresentationMnImportAction extends WmiMathMLTokenImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        return WmiMathFactory.createMathNumericToken(mathDocumentModel, "", new WmiMathContext(new WmiMathAttributeSet()));
    }

}
