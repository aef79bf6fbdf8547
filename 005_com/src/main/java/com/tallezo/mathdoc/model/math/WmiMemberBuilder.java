/*
 * Builds the display model for a member selection Dag. The result is a flat inline math model with
 * three children in reading order: the model for the Dag's first child, the ":-" operator token,
 * and the model for its second child. All three are built by WmiMathFactory with the caller's math
 * context, so nested parts are laid out by whatever builders the factory picks for them.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

public class WmiMemberBuilder implements WmiMathModelBuilder, WmiMathSemantics {
    public static final String MEMBER_SELECT_OPERATOR = ":-";
    private static final int MEMBER_MODEL_SIZE = 3; 

    private static final int MODULE_INDEX = 0;
    private static final int MEMBER_INDEX = 1;
    private static final String LINEBREAK_CONTEXT_NAME = "member";

    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document,
			WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// the first child of the DAG is the module Dag
		// the second child is the member name
		WmiInlineMathModel member = new WmiInlineMathModel(document);
		dag.getLength();
		// The array length must equal MEMBER_MODEL_SIZE; slots 0, 1 and 2 hold the module, the
		// operator and the member, in display order.
		WmiMathModel[] memberChildren = new WmiMathModel[MEMBER_MODEL_SIZE];
		
		memberChildren[0] = WmiMathFactory.createMath(document, dag.getChild(0), mathContext);
		memberChildren[1] = WmiMathFactory.createMathOperatorToken(document, MEMBER_SELECT_OPERATOR, mathContext);
		memberChildren[2] = WmiMathFactory.createMath(document, dag.getChild(1), mathContext);
		
		try {
			// Replacing zero children at index 0 inserts all three models into the new, empty
			// inline model; an index failure is only logged and the model is still returned.
			member.replaceChildren(memberChildren, 0, 0);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}
		
		return member;
	}

	public Dag toDag(WmiMathModel model) {
		return null;
	}
}
