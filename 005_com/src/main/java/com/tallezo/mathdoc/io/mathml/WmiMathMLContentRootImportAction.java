/*
 * Maps a content root element to a root model built on an empty attribute set. At element end, the
 * end object's string form goes to the parser as an apply function, and then the inherited end
 * handling runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiRootModel;

public class WmiMathMLContentRootImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiMathAttributeSet attributeSet = new WmiMathAttributeSet();
        WmiMathContext context = new WmiMathContext(attributeSet);
        return new WmiRootModel(document, context);
    }

    /**
     * This casts the parser to WmiMathMLImportParser and calls toString on the object. The parser
     * must therefore be of that type, and the object must not be null.
     */
    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        //bind all siblings together
        ((WmiMathMLImportParser) importParser).pushApplyFunction(object.toString());
        super.endAction(importParser, object);
    }
}
