/*
 * Builds the node for a bound variable: an expression group tagged with the semantic value
 * bound-variable. If setting the tag is refused, the error is reported and the untagged group is
 * still returned.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

public class WmiMathMLContentBvarImportAction extends WmiMathMLImportAction {

	public ModelNode createElement(DocumentModel factory) {
		ExpressionGroup eg = new ExpressionGroup(factory);
		try {
			eg.setAttribute("Typesetting:-msemantics", "bound-variable"); //$NON-NLS-1$
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		}
		return eg;
	}

}
