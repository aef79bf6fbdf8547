/*
 * Arity zero: no argument is required and the slot array is sized to the arguments found, but
 * create always returns a new MathSpacer, ignoring slots, label and context.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathSpacer;

public class SpaceBuilder extends ContainerBuilder {

	protected SpaceBuilder() {
		super();
	}

	public int arity() {
		return 0;
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new MathSpacer(document);
	}

}
