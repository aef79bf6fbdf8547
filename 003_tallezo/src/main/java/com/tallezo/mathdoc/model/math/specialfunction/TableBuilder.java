/*
 * Builds a table from its built arguments, making sure each entry is a row before they are handed
 * to a new MathContainer.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;

public class TableBuilder extends VariadicBuilder {

	protected TableBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		// wrap every child that is not a row into a row with a single cell
		for (int i = 0; i < children.length; i++) {
			// The replacement is written into the passed array itself, so the caller's slot array
			// then holds the row; entries already of type MTR are kept as built.
			if (children[i].getType() != ModelType.MTR) {
				ModelNode[] cell = new ModelNode[1];
				cell[0] = new MathContainer.MathCell(document, children[i]);
				children[i] = new MathContainer.MathRowGroup(document, cell);
			}
		}

		return new MathContainer(document, children);
	}
}
