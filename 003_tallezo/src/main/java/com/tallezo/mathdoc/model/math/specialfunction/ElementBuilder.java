/*
 * Base for builders that turn argument dags into nodes. buildChild re-enters the dispatcher for a
 * child of type 18, using child 0's label as the element name and child 1 as its arguments, so
 * nesting recurses through TypesettingDispatcher.dispatch. Any other child yields null, which
 * leaves its slot empty.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;

public abstract class ElementBuilder implements TypesetBuilder {

	protected ElementBuilder() {
		super();
	}

	public ModelNode buildChild(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher,
			int index)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		ModelNode result = null;

		// only nested typesetting calls produce a child
		if (children.getType() == 18) {
			result = dispatcher.buildWith(dispatcher, document, children.getChild(0).getLabel(), children.getChild(1),
					context);
		}

		return result;
	}
}
