/*
 * Variadic builder that puts the built arguments into one MathContainer.MathRowGroup, the same row
 * type TableBuilder wraps around a non-row entry before building the table.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;

public class TableRowBuilder extends VariadicBuilder {

	protected TableRowBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new MathContainer.MathRowGroup(document, children);
	}
}
