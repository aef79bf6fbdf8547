package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * The objects of this class translate the MathML annotation content elements
 * found in the MathML portion of a Maple document.
 * 
 */
public class WmiMathMLContentAnnotationImportAction extends WmiMathMLImportAction
{

    /**
     * Creates no model.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        // return null here, needs no model of its own
        return null;
    }

}
