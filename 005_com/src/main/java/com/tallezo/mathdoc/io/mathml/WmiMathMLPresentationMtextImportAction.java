/*
 * Creates the model for a MathML mtext element: a math text token with empty text and a context
 * built from a new math attribute set; the inherited token action handles its attributes.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;

public class WmiMathMLPresentationMtextImportAction extends WmiMathMLTokenImportAction {

    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return WmiMathFactory.createMathTextToken(document, "", new WmiMathContext(new WmiMathAttributeSet()));
    }
    
}
