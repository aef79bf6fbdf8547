/*
 * Builds the model for a MathML mi element: an identifier token with empty text, which the
 * inherited token handling then fills in.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;

public class WmiMathMLPresentationMiImportAction extends WmiMathMLTokenImportAction {

    /**
     * Overrides the base hook to answer true; the token base class decides what this changes.
     */
    protected boolean definesCharAttributes() {
        return true;
    }

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        // The token gets a fresh, empty attribute set wrapped in its own new context, so no
        // attribute set is shared between identifier tokens.
        return WmiMathFactory.createMathIdentifierToken(mathDocumentModel, "", new WmiMathContext(new WmiMathAttributeSet()));
    }

}
