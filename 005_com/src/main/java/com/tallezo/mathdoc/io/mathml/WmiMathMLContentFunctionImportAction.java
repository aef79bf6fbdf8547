/*
 * Imports a named content MathML function as an operator token. createModel makes the token with
 * empty text, and endAction fills it from the parser's function-name list. It then pushes the
 * token itself to the parser as the function of the enclosing apply.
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

public class WmiMathMLContentFunctionImportAction extends WmiMathMLImportAction {

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {
        return WmiMathFactory.createMathOperatorToken(documentModel, "", new WmiMathContext(new WmiMathAttributeSet()));
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        try {
            WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
            WmiMathOperatorModel operator = (WmiMathOperatorModel)parser.getActiveModel();
            String textValue = WmiMathMLImportParser.getOperatorEntity(WmiMathMLImportParser.functionNameList, o.toString());
            // When the lookup returns null, the element's name is appended as it stands, so a
            // function missing from functionNameList still shows its MathML name.
            if (textValue != null) {
            operator.appendText(textValue);
            } else {
            	operator.appendText(o.toString());
            }
            parser.pushApplyFunction(operator);
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
        // Failures in the lookup, append or push are only logged, so the base end handling runs
        // even if the token stays empty or was never pushed.
        super.endAction(p, o);
    }
}
