/*
 * Converts a factorial application into a group that shows its operand followed by "!", and
 * converts that group back. create renders the operand and parenthesizes it when its precedence
 * calls for it. It then attaches FACTORIAL_DAG_BUILDER, which later reads the operand from the
 * group's first child and rebuilds a MathDags.factorial application.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.NamedEntity;

public class Factorial extends InertSpecialFunction
{

	private static final DagProvider FACTORIAL_DAG_BUILDER = new DagProvider()
	{

		public Dag toDag(MathModel node) throws NoReadAccessException
		{
			Dag out = null;
			if (node != null && node.isTransient())
			{
				CompositeModel facFuncCompModel = (CompositeModel)node;
				// Child 0 is the operand that create inserts first. Child 1 is the "!" entity and
				// is not read.
				MathModel numExpr = (MathModel)facFuncCompModel.getChild(0);
				if (numExpr != null)
				{
					Dag numDag = numExpr.toDag();
					out = MathDags.makeApplication(MathDags.factorial, numDag);
				}
			}
			return MathDags.resolveDag(out, node);
		}

	};


	public MathModel create(DocumentModel owner, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException
	{
		ExpressionGroup factorial = new ExpressionGroup(owner);
		ElementContainer content = factorial;

		Dag base = dag.getChild(0);
		MathModel baseEntity = DagMathBuilder.renderInternal(owner, base, context);
		// When the operand's precedence test succeeds, the operand is wrapped in parentheses so
		// the ! applies to all of it.
		if (DagPrecedence.hasPrecedenceAt(base, 3, 0))
		{
			baseEntity = DagMathBuilder.wrapInParentheses(baseEntity, context);
		}
		content.insertChild(baseEntity);

		NamedEntity exclamation = DagMathBuilder.createConstantEntity(owner, "!", context);
		content.insertChild(exclamation);

		factorial.setSerializer(FACTORIAL_DAG_BUILDER);
		return factorial;
	}


	public boolean canHandle(Dag node, MathContext context)
	{
		// Beyond the parent's checks, the argument list at child 1 must hold exactly one item.
		// Calls with zero or several arguments are rejected here.
		return super.canHandle(node, context) && node.getChild(1) != null && node.getChild(1).getChildCount() == 1;
	}
}
