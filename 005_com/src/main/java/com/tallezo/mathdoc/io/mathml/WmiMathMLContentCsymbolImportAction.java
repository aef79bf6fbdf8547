/*
 * Imports a content MathML csymbol as an identifier token and registers it with the parser as the
 * function of the enclosing apply. If the parser's active model is an inline container rather than
 * the token, endAction takes the container's first child out and makes that child the active
 * model. It then pushes that child instead of the container.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;

/**
 * Imports the content MathML csymbol element; an inline wrapper around the symbol is unwrapped.
 */
public class WmiMathMLContentCsymbolImportAction extends WmiMathMLImportAction {
     /**
      * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
      */
     public WmiModel createModel(WmiMathDocumentModel documentModel) {
    	 return WmiMathFactory.createMathIdentifierToken(documentModel, "", new WmiMathContext(new WmiMathAttributeSet()));
     }
     
     /**
      * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, Object)
      */
     public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	 WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
    	 WmiModel model = parser.getActiveModel();
    	 // Any other active model, such as the token from createModel, is pushed unchanged.
    	 if(model instanceof WmiInlineMathModel){
    	     try {
				WmiModel child = ((WmiInlineMathModel)model).getChild(0);
	    	    ((WmiInlineMathModel)model).removeChild(child);
				model = child;
				parser.setActiveModel(model);
			} catch (WmiModelIndexOutOfBoundsException e) {
				// If the container has no first child, the error is only logged; the container
				// stays active and is what gets pushed.
				WmiErrorLog.log(e);
			}
    	 }
     	 // Runs after the swap, so the apply function is the unwrapped symbol rather than its
     	 // container.
     	 parser.pushApplyFunction(model);
         super.endAction(p, o);
     }
}
