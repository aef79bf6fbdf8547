/*
 * Contract the dispatcher calls on each builder it looks up: build turns the child dags of one
 * call into a model node, using the dispatcher passed in for any nested calls.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;

public interface TypesetBuilder {

	public abstract ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException;
}
