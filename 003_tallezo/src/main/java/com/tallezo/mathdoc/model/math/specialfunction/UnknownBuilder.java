/*
 * Fallback the dispatcher uses for names missing from its table. build ignores the children, so no
 * nested call is built, and returns the symbol ? from DagMathBuilder.createSymbolEntity in the
 * current context.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;

public class UnknownBuilder implements TypesetBuilder {

	protected UnknownBuilder() {
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		return DagMathBuilder.createSymbolEntity(document, "?", context);
	}
}
