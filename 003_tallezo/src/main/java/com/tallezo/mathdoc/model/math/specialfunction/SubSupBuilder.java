/*
 * Three-argument builder: create passes slots 0, 1 and 2 with the context to a MathSumContainer,
 * the node ScriptsBuilder also uses when both its slots 1 and 2 are present.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathSumContainer;

public class SubSupBuilder extends TernaryBuilder {

	protected SubSupBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new MathSumContainer(document, children[0], children[1], children[2], context);
	}
}
