/*
 * Variadic builder that collects the built arguments into one ElisionGroup; among them may be the
 * Gap and Divider nodes that the none and mprescripts builders produce. Its public onArgument
 * ignores both phases.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.MathContext;

public class MultiScriptsBuilder extends VariadicBuilder {

	protected MultiScriptsBuilder() {
		super();
	}

	public void onArgument(int index, MathContext context, int phase) {

	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new ElisionGroup(document, children);
	}
}
