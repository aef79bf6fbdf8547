/*
 * Builds the model for a content list element: an empty fenced math model tagged with the
 * msemantics value "list". processAttributes then replaces that value with a variant picked from
 * the order attribute. At element end, the MathML import parser is asked to update the list model
 * before the inherited end handling runs.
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

public class WmiMathMLContentListImportAction extends WmiMathMLImportAction {

    private static final String ORDER = "order";
    private static final String NUMERIC = "numeric";
    private static final String LEXICOGRAPHIC = "lexicographic";

    /**
     * This field persists across calls on the same instance. It is overwritten only when an order
     * attribute is present, so an element without one reuses the last value seen.
     */
    private String order = "";

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiMathFencedModel model = null;
        try {
            WmiMathAttributeSet attributeSet = new WmiMathAttributeSet();
            WmiMathContext context = new WmiMathContext(attributeSet);
            model = new WmiMathFencedModel(document, new WmiModel[0], context);
            model.addAttribute("Typesetting:-msemantics", "list");
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        // This is null when the fenced model could not be built. If only the tag write failed, the
        // untagged model is still returned.
        return model;
    }

    public void processAttributes(WmiImportParser importParser, Attributes attributes, WmiModel activeModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        //Get the required attributes
        String value = attributes.getValue(ORDER);
        if(value != null) {
            order = value;
        }
        //set the attributes
        if(order.equals(NUMERIC)) {
            // Matching is exact and case-sensitive. order="numeric" gives "list-numeric", while
            // "Numeric" or an empty value falls through to plain "list".
            activeModel.addAttribute("Typesetting:-msemantics", "list-numeric");
        } else if(order.equals(LEXICOGRAPHIC)) {
            activeModel.addAttribute("Typesetting:-msemantics", "list-lexicographic");
        } else {
            activeModel.addAttribute("Typesetting:-msemantics", "list");
        }

    }

    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        ((WmiMathMLImportParser)importParser).updateListModel();
        super.endAction(importParser, object);
    }
}
