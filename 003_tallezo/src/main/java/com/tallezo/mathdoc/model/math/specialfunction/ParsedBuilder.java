/*
 * Pairs a display form with stored data. Child 0 is built through buildChild, so it goes through
 * the dispatcher only when it is a nested call. Child 1 is kept unbuilt inside a ConditionalDag,
 * which is set as the node's dag provider. The built node must be a MathElement for the cast
 * below.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ConditionalDag;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;

public class ParsedBuilder extends ElementBuilder {
	protected ParsedBuilder() {
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		Dag math_dag = children.getChild(0);//First child is 2D version
		Dag data_dag = children.getChild(1);//second child raw parseable string
		ModelNode math = buildChild(document, math_dag, context, dispatcher, 0);
		ConditionalDag dag_provider = new ConditionalDag(data_dag);
		
		//Give math object its data dag.
		((MathElement)math).setDagProvider(dag_provider);
		
		return math;
	}
}
