/*
 * Handles a content sep element by producing no model and doing no end work.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

public class WmiMathMLContentSepImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        // Returning null means the element adds no model of its own.
        return null;
    }

    /**
     * This replaces the inherited end handling with nothing, so the base endAction is never called
     * for this element.
     */
    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        //no content here.    
    }
}
