/*
 * Creates an expression group for an fn element; when it ends, calls the parser's endFunction
 * before the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

public class WmiMathMLContentFnImportAction extends WmiMathMLImportAction {

	public ModelNode createElement(DocumentModel factory) {
		return new ExpressionGroup(factory);
	}
	
	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		((MathMLParser)session).endFunction();
		super.endAction(session, type);
	}

}
