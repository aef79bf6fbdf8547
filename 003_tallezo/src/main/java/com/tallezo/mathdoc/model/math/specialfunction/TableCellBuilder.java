/*
 * Variadic builder that puts the built arguments, in order, into one MathContainer.MathCell, the
 * same cell type TableBuilder uses when it wraps a non-row entry.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;

public class TableCellBuilder extends VariadicBuilder {

	protected TableCellBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new MathContainer.MathCell(document, children);
	}
}
