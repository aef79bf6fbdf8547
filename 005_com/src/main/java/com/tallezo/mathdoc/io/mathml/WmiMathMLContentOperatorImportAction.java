/*
 * Imports a content operator element as an operator token that starts with no text. At element
 * end, the parser's active model is taken to be that token. The end object's string form is
 * appended as its text, and the token itself is pushed as an apply function before the inherited
 * end handling runs.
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

public class WmiMathMLContentOperatorImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiMathAttributeSet attributeSet = new WmiMathAttributeSet();
        WmiMathContext context = new WmiMathContext(attributeSet);
        return WmiMathFactory.createMathOperatorToken(document, "", context);
    }

    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        try {
            //Put the operator text into the operator token
            WmiMathOperatorModel operator = (WmiMathOperatorModel)((WmiMathMLImportParser) importParser).getActiveModel();
            operator.appendText(object.toString());
            ((WmiMathMLImportParser) importParser).pushApplyFunction(operator);

        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        // This runs even when the append or the push failed and was logged above.
        super.endAction(importParser, object);
    }
}
