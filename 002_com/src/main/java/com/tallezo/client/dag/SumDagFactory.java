package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;
import com.tallezo.client.prettyprinter.template.UnaryOperationTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A dag factory for sums
 * 
 * The operands of a sum are pairs of an expression and its coefficient:
 *  SUM(EXPR_0, c_0, EXPR_1, c_1, ..., EXPR_n, c_n)
 *
 * SUM is the value:
 *
 * c_0 EXPR_0 + ... + c_n EXPR_n
 * 
 */
public class SumDagFactory extends AbstractElisionDagFactory {

	/**
	 * Creates a sum of two terms, each with a sign of 1 or -1.
	 * 
	 * @param dag1 first term
	 * @param signDag1 1 for a positive first term, otherwise negative
	 * @param dag2 second term
	 * @param signDag2 1 for a positive second term, otherwise negative
	 * @return the sum dag
	 */
	public static Dag create(Dag dag1, int signDag1, Dag dag2, int signDag2) {
		Dag[] children = new Dag[4];
		children[0] = dag1;
		// Any sign other than 1, including 0, gives -1.
		if (signDag1 == 1) {
			children[1] = DagConstants.ONE;
		} else {
			children[1] = DagConstants.MINUS_ONE;
		}
		children[2] = dag2;
		if (signDag2 == 1) {
			children[3] = DagConstants.ONE;
		} else {
			children[3] = DagConstants.MINUS_ONE;
		}
		return Dag.createDag(16, children, null, false);
	}

	/**
	 * Used to add to a sum dag. Adds a term to the specified sum.
	 * 
	 * @param sum an accumulated sum
	 * @param sign 1 for a positive term, otherwise negative
	 * @param term the term that we want to add
	 * @return the same sum
	 */
	public static Dag addTerm(Dag sum, int sign, Dag term) {
		// Any sign other than 1 gives -1, as in create.
		Dag coeff = DagConstants.MINUS_ONE;
		if (sign == 1) {
			coeff = DagConstants.ONE;
		}
		// The term goes in before its coefficient to keep the expression/coefficient pairs. The
		// dag passed in is returned.
		sum.addChild(term);
		sum.addChild(coeff);
		return sum;
	}

	/**
	 * Converts sum dag to a dag that is an integer.
	 * If the dag does not meet this criteria, then null is returned.
	 * @param sumdag the dag to convert
	 * @return the integer dag, or null
	 */
	public static Dag sumDagToIntegerDag(Dag sumdag) {
		Dag intdag = null;
		int type = sumdag.getType();
		if (type == 2 || type == 1) {
			intdag = sumdag;
		} else if (type == 16) {
			// For a one-term sum such as (5,-1), the digits come from the term and the type from
			// the coefficient, so the sign follows the coefficient. Null data, non-integer data or
			// values outside int range give null.
			if (sumdag.getLength() == 2) {
				Dag subdag1 = sumdag.getChild(0);
				Dag subdag2 = sumdag.getChild(1);
				try {
					int value = Integer.parseInt(subdag1.getData());
					intdag = Dag.createDag(subdag2.getType(), null, Integer.toString(value), false);
				} catch (NumberFormatException nfe) {
				}
			}
		}

		return intdag;
	}

	/**
	 * Creates a sum dag from its operands.
	 */
	public static Dag create(Dag[] children) {
		return Dag.createDag(16, children, null, false);

	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#readDotm} for a detailed
	 * explanation.
	 * 
	 */
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		return readDotm(in, 16, DagBuilder.parseShortInteger(in));
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#writeDotm} for a detailed
	 * explanation.
	 * 
	 */
	public void writeDotm(StringBuffer buf, Dag dag) {
		writeDotm(buf, dag, 16, true);
	}

	/**
	 * @see {@link AbstractDagFactory#getPrecedence()}
	 */
	public int getPrecedence() {
		return 5;
	}

	/**
	 * Precedence of a particular sum. For a single-term sum, a negated term
	 * keeps the additive precedence, a term with coefficient 1 takes the
	 * precedence of the term, and any other coefficient gives 4.
	 * 
	 * @param pnode Dag of the sum to determine the precedence.
	 * @return higher number means lower precedence required for embedding.
	 */
	public int getPrecedence(Dag pnode) {
		int precedence = 5;

		// Only one-term sums get special treatment: (x,1) takes the precedence of x, (x,-1) stays
		// at 5, and (x,3) gets 4.
		if (pnode.getLength() == 2) {
			Dag spow = pnode.getChild(1);

			// check for a sign
			if (!DagUtil.isMinusOne(spow)) {
				if (DagUtil.isOne(spow)) {
					precedence = DagBuilder.getPrecedence(pnode.getChild(0));
				} else {
					precedence = 4;
				}
			}
		}
		return precedence;
	}

	public StringBuffer toMathML(Dag dag) {
		return new StringBuffer();
	}

	/**
	 * Prints the terms separated by "+" or "-", putting parentheses around
	 * terms whose precedence is additive or lower.
	 * 
	 * @param buf buffer that the print is appended to
	 * @param dag the sum
	 */
	public void linePrint(StringBuffer buf, Dag dag) {
		int length = dag.getLength();

		int term = 0;
		for (int i = 0; i < length; i += 2) {
			Dag sdag = dag.getChild(i);
			Dag pdag = dag.getChild(i + 1);

			int type = pdag.getType();

			// The sign is taken only from the coefficient's type and its value is never printed.
			// Coefficients other than 1 or -1 must therefore be normalized away first.
			if (type == 2) {
				// positive -- "+"
				if (term > 0)
					buf.append("+");

			} else {
				// Otherwise, negative
				buf.append("-");

			}

			// Terms with precedence 5 or more are wrapped in parentheses, e.g. a-(b+c).
			boolean doParen = (DagBuilder.getPrecedence(sdag) >= 5);
			if (doParen)
				buf.append("(");

			// print the term
			DagBuilder.linePrint(buf, sdag);

			if (doParen)
				buf.append(")");
			term++;
		}

	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#normalize(Dag)} for a detailed
	 * explanation of the concept of normalization.
	 * 
	 * <b>Normalization rules for sums:</b><br>
	 * Every term is rewritten so that its coefficient is 1 or -1:
	 *  - a single-term sum with coefficient -1 moves its sign to the coefficient;
	 *  - a power whose base is a negative number is negated together with the coefficient;
	 *  - a negative coefficient other than -1 is negated and multiplied into the expression, giving -1;
	 *  - a coefficient of 1 with a negative expression gives the negated expression and -1;
	 *  - any other coefficient is multiplied into the expression, giving 1.
	 * The result is cached on the dag.
	 */
	public Dag normalize(Dag dag) {
		Dag ndag = null;

		// criteria checks:
		if ((dag == null) || (dag.getType() != 16)) {
			return ndag;
		}

		// quickest, already flagged as normalized.
		if (dag.isNormalized()) {
			ndag = dag.getNormalized();
			return ndag;
		}

		// Otherwise, normalization was not performed.
		// So begin the transformation.
		int nchildren = dag.getLength();

		// need to do a copy
		ndag = dag.copy();

		// Reads the original and writes the copy, so the input only gains its normalized cache.
		for (int i = 0; i < nchildren; i += 2) {
			Dag expr = dag.getChild(i);
			Dag coeff = dag.getChild(i + 1);

			// A single-term sum with coefficient -1: move the sign.
			if (expr.getType() == 16 && expr.getLength() == 2 && DagUtil.isMinusOne(expr.getChild(1))) {
				// For example, expression (y,-1) with coefficient 2 becomes expression y with
				// coefficient -2.
				coeff = DagUtil.negate(coeff);
				expr = expr.getChild(0);
			}

			// A power with a negative numeric base: push the negation
			// to the coefficient.
			if (expr.getType() == 14) {
				Dag subexpr = expr.getChild(0);

				if (subexpr.getType() == 6 && DagUtil.isNegative(subexpr)) {
					expr = DagUtil.negate(expr);
					coeff = DagUtil.negate(coeff);
				}
			}

			if (DagUtil.isNegative(coeff)) {
				if (DagUtil.isMinusOne(coeff)) {
					// no change
					ndag.setChild(i, expr);

					// copy over (-1)
					ndag.setChild(i + 1, coeff);
				} else {
					// For example, -3 with x becomes product(3,x) with coefficient -1.
					Dag negCoeff = DagUtil.negate(coeff);
					Dag negExpr = expr;
					Dag ddag = ProdDagFactory.create(negCoeff, negExpr);
					ndag.setChild(i, ddag);
					ndag.setChild(i + 1, DagConstants.MINUS_ONE);

				}
			} else {
				if (DagUtil.isOne(coeff)) {
					// When the expression child is a negation,
					// then it is better that a sum use this 
					// negation in the coeff portion
					if (DagUtil.isNegative(expr)) {
						// For example, coefficient 1 with expression -5 becomes 5 with coefficient
						// -1.
						ndag.setChild(i, DagUtil.negate(expr));
						ndag.setChild(i + 1, DagConstants.MINUS_ONE);
					} else {
						// No negative operation, so leave the expression 
						// and coeff alone.
						ndag.setChild(i, expr);
						ndag.setChild(i + 1, coeff);
					}
				} else {
					// Fold a general coefficient into a product.
					Dag ddag = ProdDagFactory.create(coeff, expr);
					ndag.setChild(i, ddag);
					ndag.setChild(i + 1, DagConstants.ONE);

				}
			}
		}

		// set the result
		dag.setNormalized(ndag);

		return ndag;
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractElisionDagFactory#getElisionThresholdProperty} for a detailed
	 * explanation.
	 * 
	 */
	protected String getElisionThresholdProperty() {
		return "termelisionthreshold";
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractElisionDagFactory#getElisionAfterProperty} for a detailed
	 * explanation.
	 * 
	 */
	protected String getElisionAfterProperty() {
		return "elisiontermsafter";
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractElisionDagFactory#getElisionBeforeProperty} for a detailed
	 * explanation.
	 * 
	 */
	protected String getElisionBeforeProperty() {
		return "elisiontermsbefore";
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractElisionDagFactory#getDefaultElideThreshold} for a detailed
	 * explanation.
	 * 
	 */
	protected int getDefaultElideThreshold() {
		return 1000;
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#createLayout(LayoutFormatter,Dag)} for a detailed
	 * explanation.
	 * 
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		int length = dag.getLength();

		String expressionName = DagBuilder.ELEMENT_NAME[16];
		// Capacity is length+1, which leaves room for the extra sign box that a one-term sum may
		// add.
		SumLayoutBox box = new SumLayoutBox(expressionName, length + 1);
		if (length == 2) {
			Dag child0 = dag.getChild(0);
			int child0Type = child0.getType();
			Dag child1 = dag.getChild(1);
			int child1Type = child1.getType();
			// Only a type 1 coefficient adds a leading notation box. Type 3 terms and quotients
			// get a different notation.
			if (child1Type == 1) {
				NotationLayoutBox nlb = null;
				if (child0Type == 3 || ProdDagFactory.isQuotient(child0)) {
					nlb = NotationLayoutBox.createNotationBox(formatter, 111);
				} else {
					nlb = NotationLayoutBox.createNotationBox(formatter, 24);
				}
				box.addChild(nlb);
			}
			LayoutBox childbox = DagBuilder.createLayout(formatter, child0);
			box.addChild(childbox);
		} else {
			boolean elide = false;
			// The threshold and samples count terms, while length counts operands, two per term.
			// For example, with threshold 1000, left 3 and right 2, sums of more than 1000 terms
			// show 3 terms, a marker, then 2 terms.
			if (elideThreshold >= 0 && elideThreshold < Integer.MAX_VALUE) {
				elide = length > (elideThreshold * 2) && // length threshold (even)
						length > (2 * (leftSample + rightSample)) && // length threshold (even)
						(2 * (leftSample + rightSample)) > 0 && (2 * leftSample) < Integer.MAX_VALUE &&
						(2 * rightSample) < Integer.MAX_VALUE && (2 * rightSample) > 0 && (2 * leftSample) > 0;
			}
			for (int i = 0; i < length; i += 2) {
				if (elide && i == 2 * leftSample) {
					StringBuffer elideBegin = new StringBuffer();
					elideBegin.append("[...");
					// Counts the hidden terms. For example, 2100 operands is 1050 terms, and 1050
					// - 3 - 2 = 1045.
					int size = (length / 2 - leftSample - rightSample);
					elideBegin.append(size);
					if (size > 1) {
						elideBegin.append(" terms...]");
					} else {
						elideBegin.append(" term...]");
					}
					NotationLayoutBox elideBox = NotationLayoutBox.createCustomBox(formatter, elideBegin.toString());
					NotationLayoutBox plus = NotationLayoutBox.createNotationBox(formatter, 1);
					box.addChild(plus);
					box.addChild(elideBox);
					// Jumps to the first of the last rightSample terms.
					i = length - 2 * rightSample; // to end
					if (i == length) {
						// don't show anything else again
						break;
					}
					// continue on to add the rest
				}
				// the current term in the sum
				Dag child = dag.getChild(i);
				int termType = dag.getChild(i + 1).getType();

				// As in linePrint, only type 2 counts as positive.
				boolean isPositive = termType == 2;

				LayoutBox prettyChild = null;

				if (isPositive) {
					// For the positive case,
					// can create an infix binary op to treat this
					// like ( a + b + c + d + ... )
					BinaryOperationTemplate.apply(formatter, box, 1, child, getPrecedence(dag), 0);
				} else {
					// When it is negative, treat the negation
					// specially, and this has two cases:
					// SPECIAL case: if the first, we can just negate it
					if (box.numChildren() == 0) {
						prettyChild = UnaryOperationTemplate.apply(formatter, child.getType() == 3 ||
								ProdDagFactory.isQuotient(child) ? 111
								: 24, child, getPrecedence(dag), 0);
						box.addChild(prettyChild);
					} else {
						// otherwise, make a binary op of a - b
						BinaryOperationTemplate.apply(formatter, box, 2, child, getPrecedence(dag), 0);
					}
				}
			}

		}

		StandardSelectionData sd = new StandardSelectionData(1);

		box.setSelectionData(sd);

		return box;
	}

	static class SumLayoutBox extends InlineLayoutBox {

		/**
		 * A single breaker is shared by all sum boxes.
		 */
		private static LineBreaker lineBreaker = LineBreakerFactory.newLineBreaker(7);

		public SumLayoutBox(String initialType, int initialMaxChildren) {
			super(initialType, initialMaxChildren);
		}

		public SumLayoutBox() {
			super();
		}

		/**
		 * Ignores the argument, so getLineBreaker always returns the shared breaker.
		 */
		public void setLineBreaker(LineBreaker b) {
		}

		public LineBreaker getLineBreaker() {
			return lineBreaker;
		}
	}

}
