/*
 * Imports the large content operators as an under-over model whose three parts start as empty
 * identifier tokens. When the element ends, its name is pushed to the parser as the apply
 * function. For limit, product and sum, the first part is then replaced with an operator token
 * carrying the matching symbol entity; the other two placeholders are not touched here.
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
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;
import com.tallezo.mathdoc.model.mathml.WmiMathMLTag;

public class WmiMathMLContentLargeOpImportAction extends WmiMathMLImportAction {

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {
        WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
        // All three placeholders share one context object built from an empty attribute set.
        return new WmiUnderOverModel(
            documentModel, 
            WmiMathFactory.createMathIdentifierToken(documentModel, "", context), 
            WmiMathFactory.createMathIdentifierToken(documentModel, "", context), 
            WmiMathFactory.createMathIdentifierToken(documentModel, "", context), 
            context);
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
        // Pushed before the replacement, so the name is registered even if the replacement below
        // fails and is only logged.
        parser.pushApplyFunction(o.toString());
        try {
            WmiMathDocumentModel document = parser.getDocument();
            // A fresh context is built for the new operator token instead of reusing the one from
            // createModel.
            WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
            WmiUnderOverModel munderover = (WmiUnderOverModel)parser.getActiveModel();
            if (o.toString().equals(WmiMathMLTag.LIMIT.getName())) {
                // A name that matches none of the three cases keeps the empty identifier at index
                // 0.
                munderover.replaceChild(WmiMathFactory.createMathOperatorToken(document, "&lim;", context), 0);
            } else if (o.toString().equals(WmiMathMLTag.PRODUCT.getName())) {
                munderover.replaceChild(WmiMathFactory.createMathOperatorToken(document, "&Pi;", context), 0);
            } else if (o.toString().equals(WmiMathMLTag.SUM.getName())) {
                munderover.replaceChild(WmiMathFactory.createMathOperatorToken(document, "&Sigma;", context), 0);
            }
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        }
        super.endAction(p, o);
    }
}
