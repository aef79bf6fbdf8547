package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

public class WmiMathMLContentConditionImportAction extends WmiMathMLImportAction {

	/* Return an expression group with an attribute to tell us that this group represents a condition.
	 */
	public ModelNode createElement(DocumentModel factory) {
		// If the tag cannot be written, the error is reported and the group is returned untagged.
		ExpressionGroup condition = new ExpressionGroup(factory);
		try {
			condition.setAttribute("Typesetting:-msemantics", "condition"); //$NON-NLS-1$
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		}
		return condition;
	}

}
