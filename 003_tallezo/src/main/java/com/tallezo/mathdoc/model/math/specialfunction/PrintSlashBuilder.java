/*
 * Builds a displayed form that carries separate stored data. Child 0 holds what is shown: several
 * entries are joined into one expression sequence, and a single entry is used alone. The result is
 * rendered directly through DagMathBuilder.render rather than the dispatcher. Child 1 holds the
 * data, is reduced the same way, and is attached as a DagNode dag provider.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;

public class PrintSlashBuilder extends ElementBuilder {
	protected PrintSlashBuilder() {
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		Dag math_dag = children.getChild(0);//First child of a printslash is... what is displayed in the document
		if(math_dag.getChildCount() > 1)
		{
			math_dag = DagUtil.makeExpseq(math_dag.getChildren());
		}
		else
			math_dag = math_dag.getChild(0);
		MathElement math = DagMathBuilder.render(document, math_dag, context);

		Dag data_dag = children.getChild(1);//second child of a printslash is... Stored data dag.
		// Unlike the display child, a data child with no entries is kept as it is rather than
		// unwrapped, so an empty data dag still becomes the provider.
		if(data_dag.getChildCount() > 0)
		{
			if(data_dag.getChildCount() > 1)
			{
				data_dag = DagUtil.makeExpseq(data_dag.getChildren());
			}
			else
				data_dag = data_dag.getChild(0);
		}

		DagNode data_dag_node = new DagNode(data_dag);

		//Now put mathData into the node containing the math
		math.setDagProvider(data_dag_node);

		return math;
	}
}
