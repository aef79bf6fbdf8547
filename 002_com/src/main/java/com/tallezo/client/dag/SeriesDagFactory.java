package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Factory for <code>series</code> dags. The first operand is the series
 * variable; it is followed by pairs of coefficient and exponent. When the
 * second-to-last operand is a call to <code>O</code>, the last operand is the
 * order of the series.
 */
public class SeriesDagFactory extends AbstractDagFactory {

	private static final int WHERE_NAME_OFFSET = 0;
	private static final int WHERE_NAME_SIGN_OFFSET = 1;
	private static final int WHERE_VALUE_OFFSET = 2;
	private static final int WHERE_VALUE_SIGN_OFFSET = 3;
	
	private static final int WHERE_VALUE_SHIFT = 2;

	/**
	 * @see {@link AbstractDagFactory#readDotm(ByteArrayInputStream)}
	 */
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		// The operand count varies for series, so it is parsed from the stream before the operands
		// are read.
		return readDotm(in, 15, DagBuilder.parseShortInteger(in));
	}

	/**
	 * @see {@link AbstractDagFactory#writeDotm(StringBuffer, Dag)}
	 */
	public void writeDotm(StringBuffer buf, Dag dag) {
		writeDotm(buf, dag, 15, true);
	}

	/**
	 * @see {@link AbstractDagFactory#toMathML(Dag)}
	 */
	public StringBuffer toMathML(Dag dag) {
		return new StringBuffer();
	}

	/**
	 * Returns true if the dag is a call to the function <code>O</code>.
	 */
	private static boolean isOrderFunction(Dag dag) {
		boolean retVal = false;
		// Checks the length first so that child 0, the function name, exists before it is read.
		if (DagUtil.isFunction(dag) && dag.getLength() > 0) {
			String funcName = dag.getChild(0).getData();
			if (funcName != null && funcName.equals("O")) {
				retVal = true;
			}
		}
		return retVal;
	}


	/**
	 * @see {@link AbstractDagFactory#linePrint(StringBuffer, Dag)}
	 */
	public void linePrint(StringBuffer buf, Dag dag) {
		Dag sumdag = createSum(dag);

		buf.append("series(");
		// createSum returns null on any exception; in that case only "series()" is printed.
		if (sumdag != null) {
			DagBuilder.linePrint(buf, sumdag);
			int length = dag.getLength();
			Dag indetc = dag.getChild(0);
			Dag where = createWhereDag(indetc);
	
			Dag orderDag = null;
			if (hasOrderFunction(dag)) {
				// The order comes right after the O call, as the last operand.
				orderDag = dag.getChild(length - 1);
			}
	
			if (orderDag != null) {
				buf.append("+O(");
				Dag prodDag = Dag.createDag(13, new Dag[] { indetc, orderDag }, null, false);
				DagBuilder.linePrint(buf, prodDag);
				buf.append(")");
			}
			// Output has the form series(sum+O(...),where,order), so the order is printed both
			// inside O and as the last argument.
			buf.append(",");
			DagBuilder.linePrint(buf, where);
	
			if (orderDag != null) {
				buf.append(",");
				DagBuilder.linePrint(buf, orderDag);
			}
		}
		buf.append(")");
	}

	/**
	 * @see {@link AbstractDagFactory#createLayout(LayoutFormatter, Dag)}
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		Dag sumdag = null;
		sumdag = createSum(dag);

		Dag boxDag = sumdag;
		if (hasOrderFunction(dag)) {
			Dag indetc = dag.getChild(0);
			Dag orderOrValue = dag.getChild(dag.getLength() - 1);
			// With an O call, the layout gets the normalized sum, the variable and the order;
			// without one, the plain sum is laid out.
			boxDag = FunctionDagFactory.createFunctionDag("_SERIES", new Dag[] { DagBuilder.normalize(sumdag), indetc,
					orderOrValue });
		}

		return DagBuilder.createLayout(formatter, boxDag);
	}

	/**
	 * Builds the equation of the series variable and its expansion point.
	 * @param indetc the series variable
	 * @return the equation, or the variable itself when it is not a sum
	 */
	private Dag createWhereDag(Dag indetc) {
		Dag where = null;
		// A sum variable gives an equation of child 0 and a right side solved from the other
		// terms. For example, (x,1,a,1) gives x = -a and (x,1,a,-1) gives x = a. Child 1 is not
		// used.
		if (indetc.getType() == 16) {
			Dag left = indetc.getChild(0);
			Dag right = indetc.getChild(1);
			Dag[] newChildren = new Dag[2];
			newChildren[0] = left;
			// With more than one further term, e.g. (x,1,a,-1,b,1), the terms are re-summed and
			// negated, giving x = a-b.
			if (indetc.getLength() != 4) {
				// we have to reconstruct the rhs as a sum
				Dag[] temps = new Dag[indetc.getLength() - 2];
				for (int i = 0; i < temps.length; i++) {
					temps[i] = indetc.getChild(2 + i);
				}
				Dag sum = Dag.createDag(16, temps, null, false);
				newChildren[1] = Dag.createDag(16, new Dag[] { sum, DagConstants.MINUS_ONE }, null, false);
			} else {
				// Children 2 and 3 are the second term and its coefficient.
				Dag base = indetc.getChild(2);
				Dag exp = indetc.getChild(3);
				if (exp.equals(DagConstants.ONE)) {
					newChildren[1] = Dag.createDag(16, new Dag[] { base, DagConstants.MINUS_ONE }, null, false);
				} else {
					newChildren[1] = base;
				}
			}
			where = Dag.createDag(20, newChildren, null, false);
		} else {
			where = indetc;
		}

		return where;
	}

	/**
	 * Returns true if the second-to-last operand of the series is an order function.
	 */
	public static boolean hasOrderFunction(Dag dag) {
		boolean orderOnly = false;

		if (dag != null) {
			// Needs at least two operands, because O must be second-to-last with the order after
			// it.
			int len = dag.getLength();
			if (len > 0) {
				// Examine series args to see if there's an order function 
				// (indicated by "O")
				orderOnly = (len > 1) ? isOrderFunction(dag.getChild(len - 2)) : false;
			}
		}
		return orderOnly;
	}

	/**
	 * Builds the normalized sum of the series terms, or null on failure.
	 */
	public static Dag createSum(Dag dag) {
		Dag sumdag = null;

		try {
			// The first operand is the series variable.
			Dag vardag = DagBuilder.normalize(dag.getChild(0));
			int length = dag.getLength();

			// The order function and the order do not take part in the sum.
			if (hasOrderFunction(dag)) {
				length -= 2;
			}

			// create a DAG_SUM to hold the contents of this series
			Dag[] sumContents = new Dag[length - 1];
			Dag series = Dag.createDag(16, sumContents, null, false);

			// Step through the coefficient/exponent pairs and fill in one term for each.
			for (int p = 1; p < length; p += 2) {
				fillTerm(dag, sumContents, vardag, p);
			}

			// Any exception while building the sum makes this method return null, so callers must
			// handle null.
			return DagBuilder.normalize(series);
		} catch (Exception ex) {
		}

		return sumdag;
	}

	/**
	 * Fills the term and its coefficient for the pair starting at <code>p</code>.
	 * @param dag the series dag
	 * @param sumContents the operands of the sum being built
	 * @param vardag the series variable
	 * @param p index of the coefficient in the series dag
	 */
	private static void fillTerm(Dag dag, Dag[] sumContents, Dag vardag, int p) {
		// p is odd, so p-1 and p always address one term slot and its coefficient.
		Dag coeff = dag.getChild(p);
		Dag term = dag.getChild(p + 1);
		Dag prodEquation;
		// Depending on the coefficient (numeric or non-numeric), start to
		// construct a DAG_PROD (of coeff and power).
		if (DagUtil.isZero(term)) {
			// If the power is zero, fill in the constant "sumContents"
			fillZeroPowerTerm(coeff, sumContents, p);
		} else if (DagUtil.isNumeric(coeff)) {
			// Numeric..
			if (DagUtil.isOne(term)) {
				// Set the factor directly; don't create a power dag.
				sumContents[p - 1] = vardag;
				sumContents[p] = coeff;
			} else {
				// Create a power dag here.
				sumContents[p - 1] = PowerDagFactory.create(vardag, term);
				sumContents[p] = coeff;
			}
		} else {
			// Two pairs: the coefficient (or its unsigned expression) with 1, then the variable
			// with the series exponent.
			Dag[] vardagTerms = new Dag[4];

			// A single-term sum carries its sign separately; use its expression
			// in the product and its sign as the coefficient.
			if (coeff.getType() == 16 && coeff.getLength() == 2) {
				vardagTerms[0] = coeff.getChild(0);
				vardagTerms[1] = DagConstants.ONE;
				sumContents[p] = coeff.getChild(1);
			} else {
				vardagTerms[0] = coeff;
				vardagTerms[1] = DagConstants.ONE;
				sumContents[p] = DagConstants.ONE;
			}

			vardagTerms[2] = vardag;
			vardagTerms[3] = term;

			prodEquation = Dag.createDag(14, vardagTerms, null, false);
			prodEquation = DagBuilder.normalize(prodEquation);

			sumContents[p - 1] = prodEquation;
		}
	}

	/**
	 * Fills a term whose exponent is zero.
	 * @param coeff the coefficient
	 * @param sumContents the operands of the sum being built
	 * @param p index of the coefficient in the series dag
	 */
	private static void fillZeroPowerTerm(Dag coeff, Dag[] sumContents, int p) {
		if (DagUtil.isNumeric(coeff)) {
			// A negative number is stored positive with coefficient -1, e.g. -3 becomes term 3
			// with coefficient -1.
			if (DagUtil.isNegative(coeff)) {
				coeff = DagUtil.negate(coeff);
				sumContents[p] = DagConstants.MINUS_ONE;
			} else {
				sumContents[p] = DagConstants.ONE;
			}
			sumContents[p - 1] = coeff;
		} else if (coeff.getType() == 16 && coeff.getLength() == 2) {
			sumContents[p - 1] = coeff.getChild(0);
			sumContents[p] = coeff.getChild(1);
		} else {
			// A non-numeric coefficient becomes the whole term, with coefficient 1.
			sumContents[p - 1] = DagBuilder.normalize(coeff);
			sumContents[p] = DagConstants.ONE;
		}
	}
}
