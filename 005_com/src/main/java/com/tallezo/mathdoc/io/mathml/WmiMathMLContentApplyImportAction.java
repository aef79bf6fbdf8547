package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

/**
 * The objects of this class translate the apply content elements found in the
 * MathML portion of a Maple document.
 * 
 */
public class WmiMathMLContentApplyImportAction extends WmiMathMLImportAction
{
    /**
     * Creates an inline math model for the apply.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiInlineMathModel(document);
    }

    /**
     * Starts a new apply in the parser before the default handling.
     * 
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void beginAction(WmiImportParser parser, Object modelName) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        ((WmiMathMLImportParser) parser).startApply();
        // The parser's apply is started before the default handling, so it already exists when
        // child elements such as ci push functions onto it.
        super.beginAction(parser, modelName);
    }

    /**
     * We need to call updateApplyModel().
     * 
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object modelName) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // A null parser skips both the update and the default end handling.
        if (parser != null) {
            ((WmiMathMLImportParser) parser).updateApplyModel();
            super.endAction(parser, modelName);            
        }
    }
}
