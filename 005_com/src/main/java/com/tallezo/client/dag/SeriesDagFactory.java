/*
 * Reads, writes, line-prints and lays out series Dags. Child 0 is normalized and used as the
 * series variable, and the later children come in (coefficient, exponent) pairs, optionally
 * followed by a function named O and one more child. createSum turns the pairs into one normalized
 * Dag of alternating term and multiplier slots through fillTerm and fillZeroPowerTerm.
 * hasOrderFunction decides whether the last two children are left out as the order part. linePrint
 * and createLayout both start from createSum, and linePrint also prints the where part that
 * createWhereDag builds from child 0.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

import java.io.IOException;
import java.io.InputStream;

public class SeriesDagFactory extends AbstractDagFactory {
	
	private static final int WHERE_NAME_OFFSET = 0;
	private static final int WHERE_NAME_SIGN_OFFSET = 1;
	private static final int WHERE_VALUE_OFFSET = 2;
	private static final int WHERE_VALUE_SIGN_OFFSET = 3;
	private static final int WHERE_VALUE_SHIFT = 2;

	public SeriesDagFactory() {
	}

	/* (non-Javadoc)
	 * @see com.tallezo.client.dag.AbstractDagFactory#readDotm(java.io.InputStream)
	 */
    @Override
    public Dag readDotm(InputStream is) throws IOException {
        // Type 15, with a short-integer length read from the stream first.
        return readDotm(is, 15, DagBuilder.parseShortInteger(is));
    }

    @Override
    public void writeDotm(StringBuffer sb, Dag container) {
        this.writeDotm(sb, container, 15, true);
    }
    
    @Override
    public StringBuffer toMathML(Dag dag) {
        return new StringBuffer();
    }

    /**
     * True only for a function Dag with at least one child whose first child's data is exactly
     * "O".
     */
    private static boolean isOrderFunction(Dag func) {
		boolean isOrder = false;
		if (DagUtil.isFunction(func) && func.getLength() > 0) {
			String opName = func.getChild(0).getData();
			if (opName != null && opName.equals("O")) {
				isOrder = true;
			}
		}
		return isOrder;
	}

	@Override
	public void linePrint(StringBuffer sb, Dag container, WmiLPrintOptions options) {
	    // A null sum, from any exception inside createSum, prints just series().
	    Dag sum = createSum(container);

		sb.append("series(");
		if (sum != null) {
		    String sumString = DagBuilder.lPrint(sum, options);
		    sb.append(sumString);
		    int length = container.getLength();
		    Dag intMult = container.getChild(0);
		    Dag whereDag = createWhereDag(intMult);
		    Dag order = null;
		    if (hasOrderFunction(container)) {
		    	order = container.getChild(length - 1);
		    }
		    
		    if (order != null) {
		    	// Skips the plus sign when the sum prints as empty, so no leading "+" appears.
		    	if (!sumString.isEmpty()) {
		    		sb.append("+");
		    	}
		    	sb.append("O(");
			    // Wraps child 0 and the trailing order child in a type-13 Dag and prints it inside
			    // O(...).
			    DagBuilder.linePrint(sb, Dag.createDag(13, new Dag[] {intMult, order}, null, false), options);
		    	sb.append(")");
		    }

		    sb.append(",");

		    // The where part follows the first comma; the order child, when present, follows a
		    // second comma.
		    DagBuilder.linePrint(sb, whereDag, options);
		    if (order != null) {
			    sb.append(",");
			    DagBuilder.linePrint(sb, order, options);
		    }
		}
		sb.append(")");
	}

	@Override
	public LayoutBox createLayout(LayoutFormatter formatter, Dag container) {
	    Dag layoutDag = null;
        Dag sum = createSum(container);
		layoutDag = sum;
		// Without an order function the sum is laid out directly; with one, a _SERIES function of
		// the normalized sum, child 0 and the last child is laid out.
		if (hasOrderFunction(container)) {
		    Dag intMult =  container.getChild(0);
		    layoutDag = FunctionDagFactory.createFunctionDag(
		        "_SERIES",
		        new Dag[] { DagBuilder.normalize(sum),
		        			intMult,
		        			container.getChild(container.getLength() - 1) });
		}
	
	    return DagBuilder.createLayout(formatter, layoutDag);
	}
	
	/**
	 * For a type-16 Dag, builds a type-20 Dag of child 0 and a right side; any other Dag is
	 * returned unchanged. With exactly four children the right side is child 2, wrapped with
	 * MINUS_ONE when child 3 equals ONE. Otherwise children 2 onward are gathered into a type-16
	 * Dag, which is always wrapped with MINUS_ONE.
	 */
	public static Dag createWhereDag(Dag intMult) {
	    Dag whereDag = null;
	    if (intMult.getType() == 16) {
		    Dag lhs = intMult.getChild(WHERE_NAME_OFFSET);
		    intMult.getChild(WHERE_NAME_SIGN_OFFSET);
		    Dag rhs;
		    if (intMult.getLength() == (WHERE_VALUE_SIGN_OFFSET + 1)) {
		    	rhs = intMult.getChild(WHERE_VALUE_OFFSET);
		    	Dag negativeLhs = intMult.getChild(WHERE_VALUE_SIGN_OFFSET);
		    	if (negativeLhs.equals(DagConstants.ONE)) {
		    		rhs = Dag.createDag(16, new Dag[] {rhs, DagConstants.MINUS_ONE}, null, false);
		    	}
		    } else {
		    	int rhs_l_length = intMult.getLength() - WHERE_VALUE_OFFSET;
		    	Dag[] intmult_rhs_children = new Dag[rhs_l_length];
		    	for (int i = 0; i < rhs_l_length; i++) {
		    		intmult_rhs_children[i] = intMult.getChild(i + WHERE_VALUE_OFFSET);
		    	}
	    		Dag intmult_rhs = Dag.createDag(16, intmult_rhs_children, null, false);
	    		rhs = Dag.createDag(16, new Dag[] {intmult_rhs, DagConstants.MINUS_ONE}, null, false);
		    }
		    whereDag = Dag.createDag(20, new Dag[] {lhs, rhs}, null, false);
	    } else {
	    	whereDag = intMult;
	    }
		return whereDag;
	}
    /**
     * Looks at the second-to-last child, so a null container or one with fewer than two children
     * has no order function.
     */
    public static boolean hasOrderFunction(Dag container) {
    	boolean hasOrder = false;
    	if (container != null) {
    		int length = container.getLength();
    		if (length > 0) {
    			if (length > 1) {
    	    		Dag lhs = container.getChild(length - 2);
    	    		hasOrder = isOrderFunction(lhs);
    			}
    		}
    	} 
    	
    	return hasOrder;
    }
    /**
     * Consumes children 1 to length-1 in pairs, minus the last two when an order function is
     * present, giving length-1 slots. For [x, 3, 0, 5, 2] this yields [3, ONE, x^2, 5]: the
     * zero-power pair becomes the constant 3 with multiplier ONE, and 5 at power 2 becomes x^2
     * with multiplier 5.
     */
    public static Dag createSum(Dag container) {
    	Dag sum = null;
    	try {
	    	Dag seriesVar = DagBuilder.normalize(container.getChild(0));
	    	int length = container.getLength();
	    	if (hasOrderFunction(container)) {
	    		length = length - 2;
	    	}
	    	int opLength = length - 1;
	    	Dag[] opers = new Dag[opLength];
	    	Dag sumDag = Dag.createDag(16, opers, null, false);
	    	for (int i = 1; i < length ; i = i + 2) {
	    		fillTerm(container, opers, seriesVar, i);
	    	}
	    	sum = DagBuilder.normalize(sumDag);
    	} catch (Exception e) {
    		//eat it and return null
    	}
    	return sum;
    }
    /**
     * Fills slot i-1 (term) and slot i (multiplier) from the pair at children i and i+1.
     */
    private static void fillTerm(Dag container, Dag[] opers, Dag seriesVar,
			int i) {
		Dag term = container.getChild(i);
		Dag power = container.getChild(i + 1);
		if (DagUtil.isZero(power)) {
			fillZeroPowerTerm(term, opers, i);
		} else {
			// A numeric coefficient becomes the multiplier, and the variable becomes the term,
			// raised to the exponent unless the exponent is one.
			if (DagUtil.isNumeric(term)) {
				if (DagUtil.isOne(power)) {
		    		opers[i - 1] = seriesVar;
		    		opers[i] = term;
				} else {
					opers[i - 1] = PowerDagFactory.create(seriesVar, power);
		    		opers[i] = term;
				}
			} else {
				Dag[] subtermOps = new Dag[4];
				// A two-child type-16 coefficient is split: its first child goes into the type-14
				// subterm and its second becomes the multiplier. Any other coefficient goes in
				// whole, with multiplier ONE.
				if (term.getType() == 16 && term.getLength() == 2) {
					subtermOps[0] = term.getChild(0);
					subtermOps[1] = DagConstants.ONE;
					opers[i] = term.getChild(1);
				} else {
					subtermOps[0] = term;
					subtermOps[1] = DagConstants.ONE;
					opers[i] = DagConstants.ONE;
				}
				subtermOps[2] = seriesVar;
				subtermOps[3] = power;
				// The term is a normalized type-14 Dag of [part, ONE, seriesVar, power].
				opers[i - 1] = DagBuilder.normalize(Dag.createDag(14, subtermOps, null, false));
			}
		}
	}
    /**
     * Exponent zero: the coefficient alone is the term. A negative number is stored negated with
     * multiplier MINUS_ONE, so -3 becomes 3 with -1.
     */
    private static void fillZeroPowerTerm(Dag term, Dag[] opers, int i) {		
    	if (DagUtil.isNumeric(term)) {
			if (DagUtil.isNegative(term)) {
				term = DagUtil.negate(term);
				opers[i] = DagConstants.MINUS_ONE;
			} else {
				opers[i] = DagConstants.ONE;
			}
			opers[i - 1] = term;
		} else if (term.getType() == 16 && term.getLength() == 2) {
			opers[i - 1] = term.getChild(0);
			opers[i] = term.getChild(1);
		} else {
			opers[i - 1] = DagBuilder.normalize(term);
			opers[i] = DagConstants.ONE;
		}
	}

    @Override
    public int getPrecedence() {
        return 12;
    }
}
