/*
 * Maps a content selector element to an empty inline math model. At element end, the end object's
 * string form is pushed to the parser as an apply function before the inherited end handling runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentSelectorImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiInlineMathModel(document);
    }

    /**
     * This requires a non-null object and a WmiMathMLImportParser.
     */
    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        //bind all siblings together
        ((WmiMathMLImportParser) importParser).pushApplyFunction(object.toString());
        super.endAction(importParser, object);
    }
}
