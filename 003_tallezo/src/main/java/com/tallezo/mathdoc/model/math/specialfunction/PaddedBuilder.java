/*
 * Variadic builder that hands the built arguments, in order, to a new WmiMathPaddedModel; neither
 * the label text nor the context is passed on.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;

public class PaddedBuilder extends VariadicBuilder {

	protected PaddedBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new WmiMathPaddedModel(document, children);
	}
}
