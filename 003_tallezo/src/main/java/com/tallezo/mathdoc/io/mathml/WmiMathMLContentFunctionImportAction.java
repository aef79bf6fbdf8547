/*
 * Imports a function element as an operator entity with an empty name. The entity is named at the
 * element's end and then added to the parser.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

// Imports a function element as an operator, named by the function name lookup when one is found.
public class WmiMathMLContentFunctionImportAction extends WmiMathMLImportAction {

	public ModelNode createElement(DocumentModel factory) {
		return DagMathBuilder.createConstantEntity(factory, "", new MathContext(new AttributedMathNode())); //$NON-NLS-1$
	}

	public void endAction(ImportSession session, Object type)throws NoReadAccessException, NoWriteAccessException {
		try {
			// Requires the current node to be the operator created by createElement.
			WmiMathOperatorModel node = (WmiMathOperatorModel)((MathMLParser)session).getCurrentNode();
			// The lookup uses the type value's text; when it returns null, the node is named with
			// that text unchanged.
			String functionValue = MathMLParser.lookup(MathMLParser.functionNames, type.toString());
			if (functionValue != null) {
				node.setName(functionValue);
			} else {
				node.setName(type.toString());
			}
			((MathMLParser)session).addNode(node);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (ModelIndexOutOfBoundsException e) {
			ExceptionDialog.report(e);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		super.endAction(session, type);
	}
}
