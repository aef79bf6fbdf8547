/*
 * Variadic builder whose create ignores the built arguments and passes the concatenated label
 * text, with the context, to DagMathBuilder.createIdentifierEntity, so the node is built from text
 * alone.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;

public class NumberBuilder extends VariadicBuilder {

	protected NumberBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException {

		return DagMathBuilder.createIdentifierEntity(document, label,  context);
	}

}
