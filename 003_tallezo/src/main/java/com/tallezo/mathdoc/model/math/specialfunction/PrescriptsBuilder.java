/*
 * Builds the separator between post- and pre-scripts: build ignores its children and returns a new
 * ElisionGroup.Divider. This is the same node ScriptsBuilder.create inserts at position 3 when it
 * groups scripts into an ElisionGroup.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.MathContext;

public class PrescriptsBuilder implements TypesetBuilder {

	protected PrescriptsBuilder() {
		super();
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		return new ElisionGroup.Divider(document);
	}
}
