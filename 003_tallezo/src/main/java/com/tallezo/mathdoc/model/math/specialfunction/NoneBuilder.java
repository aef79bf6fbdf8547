/*
 * Builds a placeholder for an absent script. build ignores its children and context and returns a
 * new ElisionGroup.Gap, which ScriptsBuilder.create tests for with instanceof to decide which
 * script slots are empty.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.MathContext;

public class NoneBuilder implements TypesetBuilder {

	protected NoneBuilder() {
		super();
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		return new ElisionGroup.Gap(document);
	}
}
