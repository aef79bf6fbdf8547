/*
 * Builds an error node: create ignores the built arguments and wraps the label text in a
 * ColoredInput. The label is the concatenation of all text children gathered by
 * ContainerBuilder.build, and ColoredInput is the same node type build uses for its
 * too-many-arguments message.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ColoredInput;
import com.tallezo.mathdoc.model.math.MathContext;

public class ErrorBuilder extends VariadicBuilder {

	protected ErrorBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException {

		return new ColoredInput(document, label);
	}

}
