/*
 * Imports a content MathML constant as an identifier token. createModel makes the token with empty
 * text, and endAction, once the element closes, fills it with the text the parser's constant list
 * gives for the element's name. It then hands over to the base class's end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;

public class WmiMathMLContentConstantImportAction extends WmiMathMLImportAction {

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {
        // The text is left empty here because the constant's text is only appended in endAction.
        return WmiMathFactory.createMathIdentifierToken(documentModel, "", new WmiMathContext(new WmiMathAttributeSet()));
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
        WmiIdentifierModel identifier = null;
        try {
            identifier = (WmiIdentifierModel)parser.getActiveModel();
            // The element's name, taken from o.toString(), is the key looked up in constantList.
            String textValue = WmiMathMLImportParser.getOperatorEntity(WmiMathMLImportParser.constantList, o.toString());
            identifier.appendText(textValue);
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
        // Access and index failures above are only logged, so this base end handling still runs
        // even when no text was appended.
        super.endAction(p, o);
    }
}
