/*
 * Turns a floating-point dag, given as a digit-string dag and an exponent dag, into a rendered
 * node. render passes the first two children to renderDecimal, which first handles infinite or
 * non-numeric exponents and then picks either positional text or a mantissa-times-power-of-ten
 * layout, building the digit text with appendDigits. Two static fields are shared by all calls:
 * displayPrecision, set by loadSettings, and sharedBreakStyle, created on first use and attached
 * to the mantissa, ten and power nodes.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.client.prettyprinter.AbstractPrintContext;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PairBox;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Template for floating-point data.
 */
public class FloatTemplate implements DagTemplate {

    /**
     * A negative value means every digit of the mantissa is shown; it keeps -1 until loadSettings
     * reads a property.
     */
    private static int displayPrecision = -1;

    /**
     * Created lazily in renderDecimal and then reused as one shared instance across all
     * renderings.
     */
    private static SelectionState sharedBreakStyle = null;

    /**
     * Renders the dag and its children.
     *
     * @param ctx the PrintContext to use for rendering
     * @param dag the dag to render
     * @param childDags the children of the dag to render
     * @return the rendered dag, or null if fewer than two children are given
     */
    public Node2 render(PrintContext ctx, Dag dag, Dag[] childDags) {
        Node2 retval = null;
        // Child 0 holds the digits and child 1 the exponent; any further children are ignored.
        if (childDags.length > 1) {
            retval = renderDecimal(ctx, childDags[0], childDags[1]);
        }
        return retval;
    }

    /**
     * Reloads settings from the specified DagRenderContext.
     *
     * @param context the DagRenderContext from which to read the preferences.
     */
    public static void loadSettings(DagRenderContext context) {
    	// Because the value is static, later renders in every template instance use the new
    	// precision.
    	displayPrecision = context.getIntProperty("displayprecision", -1);
    }

    /**
     * true renders the positive-infinity constant and false the negative one.
     */
    public static Node2 renderBool(PrintContext ctx, boolean value) {
    	return DagBuilder.renderSubDag(ctx, value ? DagConstants.POSITIVE_INFINITY : DagConstants.NEGATIVE_INFINITY);
    }

    public static Node2 renderDecimal(PrintContext ctx, Dag digitDag, Dag exponentDag) {
        Node2 retval = null;
        StringBuffer buf = new StringBuffer();
        // An infinite exponent, plain or as child 1 of a type-16 dag, makes the digit dag decide
        // only the sign of the infinity.
        boolean isInfinity = (exponentDag.getType() == 8 && exponentDag.getLabel().equals("infinity")) ||
        					 (exponentDag.getType() == 16 && exponentDag.getChild(1).getLabel().equals("infinity"));
        if (isInfinity) {
        	if (DagUtil.isConstantB(SumDagFactory.simplify(digitDag)))
        		return renderBool(ctx, true);
        	else
        		return renderBool(ctx, false);
        }
        // Any other type-8 exponent is not a number: it becomes an infinity only if it has an
        // infinity tail, otherwise it is rendered as undefined.
        if (exponentDag.getType() == 8) {
            if (DagUtil.hasInfinityTail(exponentDag)) {
            	if (DagUtil.isConstantB(SumDagFactory.simplify(exponentDag)))
            		retval = renderBool(ctx, true);
            	else
            		retval = renderBool(ctx, false);
            }
            else
            	retval = DagBuilder.renderSubDag(ctx, DagConstants.UNDEFINED);
            return retval;
        }
        if (digitDag.getType() == 16) {
            digitDag = SumDagFactory.simplify(digitDag);
        }
        if (exponentDag.getType() == 16) {
            exponentDag = SumDagFactory.simplify(exponentDag);
        }
        // The sign comes from the dag type, so the label is used as the unsigned digit string.
        boolean isNegative = digitDag.getType() == 1;
        String d_param = digitDag.getLabel();
        // A label that cannot be parsed gives exponent 0.
        long exp = parseSignedLong(exponentDag);
        d_param = (d_param == null) ? "0" : d_param;
        int delta = 0;
        int digits = d_param.length();
        // expon is the place of the decimal point counted from the first digit; for example,
        // digits "12345" with exp 3 give 8.
        long expon = exp;
        expon += digits;

        // After these branches and the check below, only |exp + digits| of at least 6 keeps expon
        // non-zero and so selects scientific form; delta 1 makes the shown power one less, because
        // the mantissa keeps one digit before the point.
        if (exp < 0 && Math.abs(expon) >= 5) {
            if (expon == 0) {
                expon = 0;
            } else
                delta = 1;
        } else if (exp < 0) {
            expon = 0;
        }
        else if (expon == 0)
             expon = 0;
        else
            delta = 1;

        if (Math.abs(expon) < 6)
        	expon = 0;


        String sign = "";
        // The sign goes into the buffer first, so appendDigits sees it and can carry a rounding
        // past it.
        if (isNegative) {
            sign = "-";
            buf.append(sign);
        }
        if ( sharedBreakStyle == null ) {
			sharedBreakStyle = new NoOpSelection( 2 );
			sharedBreakStyle.setActive( false );
        }

        // Scientific form: "12345" with exp 3 yields mantissa "1.2345" and power 8 - 1 = 7, as
        // 12345000 = 1.2345 × 10^7.
        if (expon != 0) {
            retval = new SelectionBox();

            Node2 tenNode = BracketShape.createText(ctx, "10", 4);
			tenNode.setSelection( sharedBreakStyle );

            Node2 mantissaNode = null;
			// When no precision is set, all digits of the string are kept.
			int tmpDispPrecision = displayPrecision;
			int realPrecision = d_param.length();
			if (tmpDispPrecision < 0)
				tmpDispPrecision = realPrecision;

            // A digit point of 1 puts exactly one digit before the decimal point.
            StringBuffer numBuffer =
                appendDigits(buf, d_param, 0, 0, 1, tmpDispPrecision);

            String bracketText = null;
			bracketText = numBuffer.toString();
            mantissaNode = BracketShape.createText(ctx, bracketText, 4);
            mantissaNode.setLineBreaker(LineBreakerFactory.getBreaker(3));
			mantissaNode.setSelection( sharedBreakStyle );

            Node2 powNode = null;
			// The exponent text is created inside its own group of the context.
			ctx.enterGroup();
			powNode = BracketShape.createText(ctx, "" + (expon - delta),
			                         4);
			powNode.setSelection( sharedBreakStyle );
			ctx.exitGroup();

            // Nested contexts get a flat row of mantissa, symbol, "10", symbol and power;
            // otherwise "10" and the power become a pair box with line breaker 12.
            if (ctx.isNested()) {
            	((SelectionBox) retval).addChild( mantissaNode );
            	((SelectionBox) retval).addChild( BracketShape.createSymbol( ctx, 75 ) );
            	((SelectionBox) retval).addChild( tenNode );
            	((SelectionBox) retval).addChild( BracketShape.createSymbol( ctx, 51 ) );
            	((SelectionBox) retval).addChild( powNode );
            } else {
            	((SelectionBox) retval).addChild( mantissaNode );
            	((SelectionBox) retval).addChild( BracketShape.createSymbol( ctx, 76 ) );
            	((SelectionBox) retval).addChild( new PairBox( tenNode, powNode, true, (AbstractPrintContext) ctx ) );
            	retval.setLineBreaker( LineBreakerFactory.getBreaker( 12 ) );
            }

			// The composite gets its own inactive selection state, built from its children.
			SelectionState multiSelector = new SelectionState( 2 );
			multiSelector.setActive( false );
			multiSelector.setFromNode( retval );
			multiSelector.reset();
			retval.setSelection( multiSelector );

        } else {
            // Position of the decimal point in the digit string: "12345" with exp -2 gives 3, so
            // the text is "123.45".
            long digitPoint = digits + exp;

			// This is an index limit in the digit string counted from its first digit, not a count
			// of fraction digits.
			int tmpPrecision = digits;
			if (displayPrecision >= 0)
				tmpPrecision = displayPrecision + 1;
            String bracketText = null;

			// When the point lies left of every digit, zeros must follow it: "5" with exp -3 gives
			// digit point -2, one leading zero and two filler zeros, i.e. "0.005".
			boolean fillerZero = false;
			long zeroCount = 0;
			if (exp < 0) {
				if (Math.abs(exp) > digits) {
					fillerZero = true;
					zeroCount = Math.abs(exp) - digits;
				}
			}

			// pad with zeros up to the decimal point
			for (int i = 0; i < digitPoint - digits; i++)
				d_param = d_param + "0";

            StringBuffer numBuffer =
                appendDigits(buf, d_param, (fillerZero? 1 : 0), zeroCount,
                             digitPoint, tmpPrecision);

            String s = numBuffer.toString();
			// Integers still end with a point, followed by displayPrecision zeros when that is
			// positive: "12" with exp 2 becomes "1200.".
			if (s.indexOf(".") == -1) { // no decimal point yet
				if (displayPrecision <= 0)
					numBuffer.append(".");
				else {
					StringBuffer temp = new StringBuffer();
					temp.append(".");
					for (int j = 1; j <= displayPrecision; j++)
						temp.append("0");
					numBuffer.append(temp);
				}
			}
            bracketText = numBuffer.toString();
            retval =
                BracketShape.createText(ctx, bracketText, 4);
            retval.setLineBreaker(LineBreakerFactory.getBreaker(3));

			SelectionState multiSelector = new SelectionState( 2 );
			multiSelector.setActive( false );
			multiSelector.setFromNode( retval );
			multiSelector.reset();
			retval.setSelection( multiSelector );

        }
        return retval;
    }

    /**
     * Appends fillzero leading zeros, the digits before digitPoint, then a point, zeroCnt zeros
     * and digits up to index tmpPrecision, padding with zeros past the string and rounding the
     * last kept digit from the next one.
     */
    public static StringBuffer appendDigits(StringBuffer buf, String d_param, int fillzero, long zeroCnt, long digitPoint, int tmpPrecision) {
        char[] digits = d_param.toCharArray();
		int length = digits.length;
		int i = 0;

		for (int j = 0; j < fillzero; j++)
				buf.append("0");

		// A digitPoint of zero or less appends nothing here, so the text starts at the decimal
		// point.
		for (i = 0;
			 i < digitPoint; i++)
			buf.append(digits[i]);

		// When every digit lies before the point, no point and no fraction digits are written.
		if (length != digitPoint) {
			buf.append(".");

			for (int z = 0; z < zeroCnt; z++)
				buf.append("0");

			for (; i < tmpPrecision; i++) {
				if (i >= length) {
					buf.append("0");
				} else if (i == tmpPrecision - 1 && digits.length > tmpPrecision) { // rounding
					int t = Integer.parseInt("" + digits[i + 1]);
					if (t > 4) {
						int k = Integer.parseInt("" + digits[i]);
						k++;
						// The kept digit becomes 0 and the carry walks left, skipping the point:
						// "1.99" kept to index 1 gives "1.0", then "2.0".
						if (k == 10) { // need to carry
							buf.append(0);
							for (int l = buf.length() - 2; l > -1; l--) {
								if (buf.charAt(l) == '.' && l > 0) {
									l--;
								} else if (buf.charAt(l) == '.')
									buf.insert(0, "0");
								// A carry that reaches the sign puts a new leading 1 after it, so
								// "-9.99" ends as "-10.0".
								if (buf.charAt(l) == '-') {
									// carry past the sign
									buf.insert(l + 1, "1");
									break;
								}
								int n = Integer.parseInt(buf.substring(l, l + 1));
								n += 1;
								if (n != 10) {
									buf.replace(l, l + 1, String.valueOf(n));
									break;
								} else {
									// A carry out of the first character widens it to "10", so
									// "9.99" becomes "10.0".
									if (l == 0)
										buf.replace(0, 1, "10");
									else
										buf.setCharAt(l, '0');
								}
							}
						} else {
							buf.append(k);
						}

					} else {
						buf.append(digits[i]);
					}
				} else {
					buf.append(digits[i]);
				}
			}
		}


        // add a leading zero before a bare decimal point
		if (buf.charAt(0) == '.')
			buf.insert(0, '0');
		// A negative value with no integer digits gets its zero after the sign, e.g. "-.5" becomes
		// "-0.5".
		if (buf.indexOf("-.") == 0)
			buf.insert(1, '0');

        return buf;
    }

    /**
     * Reads the label as a long and negates it for type-1 dags; any parse failure leaves 0.
     */
    public static long parseSignedLong(Dag exponentDag) {
        long exp = 0;
        try {
            exp = Long.parseLong(exponentDag.getLabel());
            if (exponentDag.getType() == 1) {
                exp *= -1;
            }
        }
        catch (Exception ex) {
            // Just leave it as 0
        }
        return exp;
    }


}
