/*
 * Imports a content superscript element as a superscript model. At element end, the end object's
 * string form is pushed to the parser as an apply function. The parser's active model is then
 * tagged with that string as its msemantics value when it is "inverse", "transpose" or "exp".
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

public class WmiMathMLContentSuperscriptImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiSuperscriptModel(document);
    }

    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        //bind all siblings together
        ((WmiMathMLImportParser) importParser).pushApplyFunction(object.toString());

        // The active model is read only after the push, so it is the model active after that call
        // that receives the tag.
        WmiMathModel superscript = (WmiMathModel) ((WmiMathMLImportParser) importParser).getActiveModel();

        // Any other string, for example "power", leaves the model untagged.
        if(object.toString().equals("inverse")) {
            //add the msemantics tag
            superscript.addAttribute("Typesetting:-msemantics", "inverse");
        } else if(object.toString().equals("transpose")) {
            //add the msemantics tag
            superscript.addAttribute("Typesetting:-msemantics", "transpose");
        } else if(object.toString().equals("exp")) {
            //add the msemantics tag
            superscript.addAttribute("Typesetting:-msemantics", "exp");
        }

        super.endAction(importParser, object);
    }
}
