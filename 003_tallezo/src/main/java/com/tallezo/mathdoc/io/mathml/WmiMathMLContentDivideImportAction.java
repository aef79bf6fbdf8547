/*
 * Creates a fraction model with a fresh math context for a divide element. At the element's end,
 * it passes the type value as text to the parser's addContent before the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.FractionModel;
import com.tallezo.mathdoc.model.math.MathContext;

public class WmiMathMLContentDivideImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel factory) {
		// Each fraction gets its own context object.
		MathContext ctx = new MathContext(new AttributedMathNode());
		return new FractionModel(factory, ctx);
	}
    
	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		((MathMLParser)session).addContent(type.toString());
        super.endAction(session, type);
    }
	
}
