/*
 * Imports a content MathML fn element as a plain inline container and leaves its completion to the
 * parser: endAction calls updateFnModel and then the base end handling, in that order.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentFnImportAction extends WmiMathMLImportAction {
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
    	// Runs before super.endAction, so the parser's update sees this element before the base
    	// class finishes it.
    	parser.updateFnModel();
		super.endAction(p, o);
	}
}
