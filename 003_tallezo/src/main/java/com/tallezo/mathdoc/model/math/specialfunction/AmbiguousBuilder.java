/*
 * Variadic builder that wraps the built arguments, in order, into one DelegatingExpression; the
 * label text and the context are not used.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DelegatingExpression;
import com.tallezo.mathdoc.model.math.MathContext;

public class AmbiguousBuilder extends VariadicBuilder {

	protected AmbiguousBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new DelegatingExpression(document, children);
	}
}
