package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

/**
 * The objects of this class translate the MathML bvar (bound variable) content elements
 * found in the MathML portion of a Maple document. The result will be an inline math model
 * for a msemantics, which will contain the variable's children.
 * 
 */
public class WmiMathMLContentBvarImportAction extends WmiMathMLImportAction
{

    /**
     * Creates an inline math model marked as a bound variable.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        WmiModel model = new WmiInlineMathModel(document);
        try {
            // Marks the container as a bound variable. A failed write is logged and the model is
            // returned without the mark.
            model.addAttribute("Typesetting:-msemantics", "bound-variable");
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        return model;
    }

}
