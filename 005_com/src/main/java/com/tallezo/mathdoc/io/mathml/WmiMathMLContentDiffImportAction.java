/*
 * Imports a content MathML diff operator. The element becomes a plain inline container, and when
 * it ends its tag name is pushed to the parser as the function of the enclosing apply.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentDiffImportAction extends WmiMathMLImportAction {
	/**
	 * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
	 */
	public WmiModel createModel(WmiMathDocumentModel documentModel) {	
		return new WmiInlineMathModel(documentModel);
	}
	
	/**
	 * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, Object)
	 */
	public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
		// The name string is pushed, not a model, unlike the function and csymbol actions, which
		// push their token.
		parser.pushApplyFunction(o.toString());
		super.endAction(p, o);
	}
}
