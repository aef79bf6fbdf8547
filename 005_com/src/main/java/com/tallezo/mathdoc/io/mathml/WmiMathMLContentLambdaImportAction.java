/*
 * Imports a content MathML lambda element as a plain inline container. When it ends, the parser
 * updates the lambda model before the base end handling runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentLambdaImportAction extends WmiMathMLImportAction {

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {
        return new WmiInlineMathModel(documentModel);
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // With a null parser nothing happens at all, not even the base end handling; otherwise
        // updateLambdaModel runs before super.endAction.
        if (p != null) {
            WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
            parser.updateLambdaModel();
            super.endAction(p, o);
        }
    }

}
