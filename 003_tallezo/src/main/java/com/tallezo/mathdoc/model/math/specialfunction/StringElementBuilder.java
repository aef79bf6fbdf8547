/*
 * Variadic builder whose create ignores the built arguments and makes a SelectionTextModel from
 * the context and the label text, which is the concatenation of the text children that
 * ContainerBuilder.build collected.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.SelectionTextModel;

public class StringElementBuilder extends VariadicBuilder {

	protected StringElementBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException {

		return new SelectionTextModel(document, label, context);
	}
}
