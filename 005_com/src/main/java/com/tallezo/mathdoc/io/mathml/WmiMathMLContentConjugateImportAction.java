package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;

/**
 * The objects of this class translate the MathML conjugate content element found
 * in MathML portion of a Maple document
 * 
 */
public class WmiMathMLContentConjugateImportAction extends WmiMathMLImportAction
{

    /**
     * Creates an over model to store the MathML.
     * 
     * @return the newly created over model.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiOverModel(document);
    }

    /**
     * Pushes the element name as text, not a model, as the function of the enclosing apply. This
     * happens before the default end handling.
     */
    public void endAction(WmiImportParser parser, Object modelName) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        ((WmiMathMLImportParser) parser).pushApplyFunction(modelName.toString());
        super.endAction(parser, modelName);
    }
}
