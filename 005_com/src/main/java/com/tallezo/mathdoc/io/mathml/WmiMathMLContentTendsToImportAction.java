/*
 * Creates the operator token with its right-arrow text already in place. processAttributes records
 * the type attribute in a field, and endAction reads that field back. In endAction, the end
 * object's string form is pushed as an apply function before the type check, and the inherited end
 * handling runs last.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

import org.xml.sax.Attributes;

/**
 * Imports the tendsto element as a right arrow operator. If the type
 * is above, the arrow is replaced by a lower right arrow.
 */
public class WmiMathMLContentTendsToImportAction extends WmiMathMLImportAction {

    private static final String TYPE = "type";
    /**
     * This field is reassigned on every attribute pass. A missing type becomes empty, which keeps
     * the right arrow.
     */
    private String type = "";

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiMathAttributeSet attributeSet = new WmiMathAttributeSet();
        WmiMathContext context = new WmiMathContext(attributeSet);
        return WmiMathFactory.createMathOperatorToken(document, "&RightArrow;", context);
    }

    public void processAttributes(WmiImportParser importParser, Attributes attributes, WmiModel activeModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        //Get the required attributes
        type = attributes.getValue(TYPE) != null ? attributes.getValue(TYPE) : "";

    }

    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        ((WmiMathMLImportParser)importParser).pushApplyFunction(object.toString());

        // This is an exact, case-sensitive match, so "Above" or an empty value leaves the arrow
        // unchanged.
        if(type.equals("above")) {
            //put the lowrightarrow in the model
            WmiMathOperatorModel arrowModel = (WmiMathOperatorModel)((WmiMathMLImportParser)importParser).getActiveModel();
            try {
                // The call passes offset 0 and the length of the initial entity text (12
                // characters), which spans the whole right-arrow text set in createModel. An index
                // failure is only logged.
                arrowModel.replaceText("&LowerRightArrow;", 0, "&RightArrow;".length());
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }

        }
        super.endAction(importParser, object);
    }
}
