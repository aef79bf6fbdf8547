/*
 * Creates an expression group for a diff element. When the element ends, it passes the type value
 * as text to the parser's addContent ahead of the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

public class WmiMathMLContentDiffImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel factory) {
	 	return new ExpressionGroup(factory);
	}
    
	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		((MathMLParser)session).addContent(type.toString());
        super.endAction(session, type);
    }
	
}
