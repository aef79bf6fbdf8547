/*
 * Imports a content MathML divide operator as a fraction model with an empty attribute set. On
 * end, like the diff action, it pushes the element's name to the parser as the function of the
 * enclosing apply.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;

public class WmiMathMLContentDivideImportAction extends WmiMathMLImportAction {
	/**
	 * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
	 */
	public WmiModel createModel(WmiMathDocumentModel documentModel) {
        WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
        return new WmiFractionModel(documentModel, context); 
	}
	
	/**
	 * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, Object)
	 */
	public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
		// Only the tag name goes to the parser here; the fraction model itself is not passed
		// along.
		parser.pushApplyFunction(o.toString());
		super.endAction(p, o);
	}
}
