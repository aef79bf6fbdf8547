/*
 * Builds a content set element as an empty fenced model. processAttributes records the type
 * attribute in a field, which endAction on the same instance later reads back. endAction tags the
 * parser's active model with brace delimiters plus the msemantics value "multiset" or "set". That
 * field is the only state carried between the two calls.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;

import org.xml.sax.Attributes;

public class WmiMathMLContentSetImportAction extends WmiMathMLImportAction {

    private static final String TYPE = "type";
    /**
     * This field is reassigned on every attribute pass, so a missing type becomes empty rather
     * than keeping an earlier element's value.
     */
    private String type = "";

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiMathFencedModel model = null;
        try {
            WmiMathAttributeSet attributeSet = new WmiMathAttributeSet();
            WmiMathContext context = new WmiMathContext(attributeSet);
            model = new WmiMathFencedModel(document, new WmiModel[0], context);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        return model;
    }

    public void processAttributes(WmiImportParser importParser, Attributes attributes, WmiModel activeModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        //Get the required attributes
        type = attributes.getValue(TYPE) != null ? attributes.getValue(TYPE) : "";

    }

    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The active model must be the fenced model from createModel. Its delimiters are set here
        // at element end rather than when it is created.
        WmiMathFencedModel model = (WmiMathFencedModel)((WmiMathMLImportParser)importParser).getActiveModel();

        //create the required attributes
        model.addAttribute("open", "&lbrace;");
        model.addAttribute("close", "&rbrace;");

        //Check the type attribute
        if(type.equals("multiset")) {
            model.addAttribute("Typesetting:-msemantics", "multiset");
        } else {
            model.addAttribute("Typesetting:-msemantics", "set");
        }

        super.endAction(importParser, object);
    }
}
