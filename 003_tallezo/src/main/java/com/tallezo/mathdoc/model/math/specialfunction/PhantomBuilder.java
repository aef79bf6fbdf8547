/*
 * Variadic builder that hands the built arguments collected by ContainerBuilder.build, in order,
 * to a new WmiMathPhantomModel; the label text and context are not passed on.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;

public class PhantomBuilder extends VariadicBuilder {

	protected PhantomBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new WmiMathPhantomModel(document, children);
	}
}
