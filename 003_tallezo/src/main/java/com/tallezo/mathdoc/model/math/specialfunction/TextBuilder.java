/*
 * Variadic builder whose create wraps the concatenated label text, with the context, in a
 * QuotedText node. Only text children contribute; nested calls are built but then dropped.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.QuotedText;

public class TextBuilder extends VariadicBuilder {

	protected TextBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException {

		return new QuotedText(document, label, context);
	}
}
