/*
 * Two-argument builder: ContainerBuilder.build requires at least two arguments and fills two
 * slots, which create passes in order with the context to a new MathFraction; the label is
 * ignored.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathFraction;

public class FractionBuilder extends BinaryBuilder {

	protected FractionBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws NoWriteAccessException {

		return new MathFraction(document, children[0], children[1], context);
	}
}
