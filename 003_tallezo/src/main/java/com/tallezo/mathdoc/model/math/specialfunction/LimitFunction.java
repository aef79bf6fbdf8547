/*
 * Builds the two-dimensional limit notation from a limit dag and serializes it back. create places
 * a lim operator over a group made of the variable, an arrow and the approached value. It adds a
 * 0.4em spacer and the limited expression, then attaches LIMIT_DAG_BUILDER. That provider walks
 * the same child positions that create fills, so the layout indices in both must change together.
 * A left or right direction is stored as a subscript on the value, and a real or complex option as
 * trailing text. Both are mapped back to their option names.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.insert.WmiInsertMUnderCommand$1;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

public class LimitFunction extends InertSpecialFunction
{
	private static final DagProvider LIMIT_DAG_BUILDER = new DagProvider()
	{

		public Dag toDag(MathModel node) throws NoReadAccessException
		{
			Dag out = null;
			if (node != null && node.isTransient())
			{
				CompositeModel limitExprAUVRApply = (CompositeModel)node;
				// Index 2 is the expression. Index 1 holds the spacer and index 0 the lim
				// container.
				MathModel limitExpr = (MathModel)limitExprAUVRApply.getChild(2);
				ModelNode applyCNode = limitExprAUVRApply.getChild(0);
				if (applyCNode != null && applyCNode.isTransient() && limitExpr != null)
				{
					CompositeModel apply = (CompositeModel)applyCNode;
					// the lim operator's arguments
					ModelNode auvrIntNode = apply.getChild(1);
					if (auvrIntNode != null && auvrIntNode.isTransient())
					{
						// Inside the argument group, child 0 is the variable, child 1 the arrow
						// and child 2 the value. Child 3, when present, is the real or complex
						// text.
						CompositeModel auvrIntegralListRealCon = (CompositeModel)auvrIntNode;
						Dag f = limitExpr.toDag();

						// list of params
						Dag[] paramExprs = new Dag[2];
						MathModel param = null;
						MathModel limit = null;

						param = (MathModel)auvrIntegralListRealCon.getChild(0);
						limit = (MathModel)auvrIntegralListRealCon.getChild(2);
						ModelNode sign = null;
						ModelNode script = limit instanceof MathScriptContainer ? ((CompositeModel)limit).getChild(1) : null;
						// Only the direction sign that create puts in the script is taken out; any other
						// scripted value, such as a subscripted name, is the approached value itself.
						if (script instanceof TextNode && ("+".equals(((TextNode)script).getText()) || "&uminus0;".equals(((TextNode)script).getText())))
						{
							sign = script;
							limit = (MathModel)((CompositeModel)limit).getChild(0);
						}
						if (param != null && limit != null)
						{
							paramExprs[0] = param.toDag();
							paramExprs[1] = limit.toDag();
							Dag x = Dag.create(20, paramExprs, null, false);

							Dag typeDag = null;
							// A direction subscript takes priority. Otherwise the trailing text
							// after the value supplies the option.
							ModelNode typeNode = sign != null ? sign : auvrIntegralListRealCon.getChild(3);
							if (typeNode != null)
							{
								WmiMathOperatorModel type = (WmiMathOperatorModel)typeNode;
								if (type instanceof TextNode)
								{
									String typeStr = ((TextNode)type).getText();
									// Each text maps back to the label create read: ", real" to
									// real, ", complex" to complex, "+" to right and "&uminus0;"
									// to left. Any other text yields no option.
									if (", real".equals(typeStr))
									{
										typeDag = Dag.create(8, null, "real", false);
									}
									if (", complex".equals(typeStr))
									{
										typeDag = Dag.create(8, null, "complex", false);
									}
									if ("+".equals(typeStr))
									{
										typeDag = Dag.create(8, null, "right", false);
									}
									if ("&uminus0;".equals(typeStr))
									{
										typeDag = Dag.create(8, null, "left", false);
									}
								}

							}

							if (typeDag != null)
							{
								out = MathDags.makeApplication(MathDags.limit, f, x, (Dag)typeDag);
							}
							// With no recognised option, the limit is rebuilt from just the
							// expression and the variable-value pair.
							if (out == null)
							{
								out = MathDags.makeApplication(MathDags.limit, f, x);
							}
						}
					}
				}
			}

			return MathDags.resolveDag(out, node);
		}

	};

	/**
	 * When true, create restyles the lim operator through markInert. The no-argument constructor
	 * leaves it false.
	 */
	private boolean inertOutput = false;

	public LimitFunction()
	{
		this(false);
	}


	public LimitFunction(boolean inert)
	{
		this.inertOutput = inert;
	}


	public MathModel create(DocumentModel owner, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
	{
		MathModel out = null;

		// arguments
		Dag argsDag = (Dag) dag.getChild(1);
		Dag limitExpr = (Dag) argsDag.getChild(0);
		Dag limitValue = (Dag) argsDag.getChild(1);

		// Only values of type 19 or below are laid out. For any other type, out stays null, no
		// serializer is set and null is returned.
		if (limitValue.getType() <= 19)
		{
			// the function the limit is apply on
			MathModel limitMathExpr = DagMathBuilder.renderInternal(owner, limitExpr, context);
			// the limit value
			MathModel limitValueExpr = DagMathBuilder.renderInternal(owner, limitValue, context);

			MathModel typeSymb = null;
			int type = 0;
			// An optional third child carries the option label, which is matched without regard to
			// case. An unknown or null label leaves typeSymb null, and the value is shown plain.
			if (dag.getChildCount() == 3)
			{
				Dag typeDag = (Dag) dag.getChild(2);
				String typeStr = typeDag.getLabel();
				if (typeStr != null)
				{
					if (typeStr.equalsIgnoreCase("right"))
					{
						// type 1 marks the direction options. These go in a subscript on the value
						// instead of following it.
						type = 1;
						typeSymb = DagMathBuilder.createConstantEntity(owner, "+", context);
					}
					else if (typeStr.equalsIgnoreCase("left"))
					{
						type = 1;
						typeSymb = DagMathBuilder.createConstantEntity(owner, "&uminus0;", context);
					}
					else if (typeStr.equalsIgnoreCase("real"))
					{
						typeSymb = DagMathBuilder.createConstantEntity(owner, ", real", context);
					}
					else if (typeStr.equalsIgnoreCase("complex"))
					{
						typeSymb = DagMathBuilder.createConstantEntity(owner, ", complex", context);
					}
				}
			}

			// set the sub-expression group arguments to the lim operator
			ExpressionGroup argGrp = new ExpressionGroup(owner);
			// limit expr
			argGrp.insertChild(limitMathExpr);
			// arrow
			argGrp.insertChild(DagMathBuilder.createConstantEntity(owner, "\u2192", context));
			// limit value
			if (typeSymb == null)
			{
				argGrp.insertChild(limitValueExpr);
			}
			else
			{
				if (type == 1)
				{
					MathModel[] scriptExpr = new MathModel[2];
					scriptExpr[0] = limitValueExpr;
					scriptExpr[1] = typeSymb;
					MathScriptContainer msub = new MathScriptContainer(owner, scriptExpr, context);
					// Both parts get msub set as their container, matching their placement inside
					// the script.
					limitValueExpr.setContainer(msub);
					typeSymb.setContainer(msub);

					argGrp.insertChild(msub);
				}
				else
				{
					argGrp.insertChild(limitValueExpr);
					argGrp.insertChild(typeSymb);
				}
			}

			// lim operator
			NamedEntity limOperator = DagMathBuilder.createConstantEntity(owner, "lim", context);
			if (inertOutput)
			{
				this.markInert((WmiMathOperatorModel) limOperator);
			}

			// group the lim operator and its arguments
			MathIntegralContainer limExprGrp = new MathIntegralContainer(owner, limOperator, argGrp, context);
			limExprGrp.setAttribute(WmiInsertMUnderCommand$1.ATTRIBUTE_SYMMETRICAL_TRAILING_GAP, Boolean.FALSE);

			// expression
			MathModel expression = DagMathBuilder.renderInternal(owner, (Dag) dag.getChild(0), context);
			// Surround with parens if necessary
			if (DagPrecedence.hasPrecedenceAt(dag.getChild(0), 4, 1))
			{
				expression = DagMathBuilder.wrapInParentheses(expression, context);
			}

			// group the limit and expression it applies on
			MathModel[] limitArr = new MathModel[3];
			limitArr[0] = limExprGrp;
			// gap
			limitArr[1] = new MathSpacer(owner);
			// The spacer separates the lim block from the expression it applies to.
			limitArr[1].setAttribute("width", "0.4em");
			limitArr[2] = expression;

			out = new ExpressionGroup(owner, limitArr);
		}

		if (out != null)
		{
			// set the dag provider
			out.setSerializer(LIMIT_DAG_BUILDER);
		}

		return out;
	}


	public boolean canHandle(Dag node, MathContext context)
	{
		boolean canHandle = super.canHandle(node, context);
		Dag args = canHandle ? node.getChild(1) : null;
		int argc = args != null ? args.getChildCount() : 0;

		// A match needs two or three arguments whose second, at index 1, is a type-20 dag. This is
		// the same type the serializer builds for the variable-value pair.
		canHandle = canHandle && args != null && (argc >= 2 && argc <= 3) && args.getChild(1).getType() == 20;

		return canHandle;
	}

}
