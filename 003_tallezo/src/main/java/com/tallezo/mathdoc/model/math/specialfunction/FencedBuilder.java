/*
 * Variadic builder that passes the built arguments, in order, with the current context to a new
 * FencedModel; the label text collected by ContainerBuilder.build is not used.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.MathContext;

public class FencedBuilder extends VariadicBuilder {

	protected FencedBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new FencedModel(document, children, context);
	}
}
