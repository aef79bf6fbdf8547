/*
 * Two-argument builder: create passes the two slots filled by ContainerBuilder.build, in order,
 * with the context to a new StyledOperator; the label text is ignored.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.StyledOperator;

public class RootBuilder extends BinaryBuilder {

	protected RootBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws NoWriteAccessException {

		return new StyledOperator(document, children[0], children[1], context);
	}
}
