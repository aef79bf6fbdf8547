/*
 * Holds a numeric token model and the builders that turn number Dags (floats, hardware floats,
 * integers, rationals, the imaginary unit and mask-formatted numbers) into display models, plus
 * the semantics objects that turn those models back into Dags. A builder's createModel reads a Dag
 * and assembles WmiNumericModel tokens, operator tokens and inline, fraction or superscript
 * composites. Each result is given a semantics object through setSemantics, and
 * WmiNumericModel.toDag simply delegates to it. Most builders attach WmiAssignedSemantics holding
 * the source Dag, while some attach themselves so the displayed text is parsed back. Float display
 * rounding depends on a static precision that updateContext sets and that every later float build
 * reads.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.dag.HfloatDagFactory;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;

/**
 * A numeric token model.
 */
public class WmiNumericModel extends WmiAbstractMathTokenModel implements WmiMathModel {
    /**
     * Shared stateless instance for inline "a/b" rationals; WmiRationalBuilder keeps its own
     * private instance of the same class.
     */
    public static final WmiInlineRationalSemantics INLINE_RATIONAL_SEMANTICS = new WmiInlineRationalSemantics();
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();
    /**
     * Decides what toDag returns for this token; builders often replace the default after
     * construction, and a null value makes toDag return null.
     */
    private WmiMathSemantics semantics = null;

    /**
     * Creates a new instance of the numeric token model with the specified text.
     * 
     * @param document
     * @param image
     */
    public WmiNumericModel(WmiMathDocumentModel document, String image, String text, WmiMathContext context) {
        // The image string becomes the model text, and the attributes come from the context rather
        // than being passed in, as in the other constructor.
        super(document, image, context.createAttributes(2), context);
        // Both constructors start with implied semantics, so a bare numeric token can produce a
        // Dag before any builder assigns more specific semantics.
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiNumericModel(WmiMathDocumentModel document, String text, WmiFontAttributeSet fontAttrs) {
		super(document, text, fontAttrs);
		this.setSemantics(IMPLIED_SEMANTICS);
	}

    public void appendText(String text) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException,
    WmiNoReadAccessException {
    	// A space is inserted before every appended piece, so appending "34" to "12" yields "12
    	// 34" rather than "1234".
    	super.appendText(" " + text);
    }

    public Dag toDag() throws WmiNoReadAccessException {
        // All conversion logic lives in the semantics object; a model whose semantics were set to
        // null yields null.
        return this.semantics != null ? this.semantics.toDag(this) : null;
    }

    public WmiModelTag getTag() {
        return WmiModelTag.MATH_NUMERIC;
    }

    protected boolean checkForQuotes() {
        return false;
    }

    public void setSemantics(WmiMathSemantics semantics) {
        this.semantics = semantics;
    }

    public WmiMathSemantics getSemantics() {
        return this.semantics;
    }
    
	/**
	 * Children of a numeric token are never drawn at script size.
	 */
	public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
		return false;
	}

	/**
	 * Sub-selection is allowed inside this token but may not extend across its boundary into
	 * neighbouring models.
	 */
	public boolean isCrossBoundarySubselectable() {
		return false;
	}

	public boolean isSubselectable() {
		return true;
	}
	
	protected WmiTextModel createSubModel(int startPos) throws WmiNoReadAccessException {
		// The tail of the text from startPos becomes a new numeric token that reuses this model's
		// attributes through a fresh WmiMathContext; startPos must lie between 0 and the text
		// length, or substring throws.
		return new WmiNumericModel(getDocument(), getText().substring(startPos), getText().substring(startPos), 
								   new WmiMathContext((WmiFontAttributeSet)getAttributes()));
	}
    
    /**
     * Defines the semantics of a {@link WmiInlineMathModel} representation of
     * a rational number.
     */
    public static class WmiInlineRationalSemantics implements WmiMathSemantics {

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(WmiMathModel)
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            // Expects the three-child layout built by WmiRationalBuilder.createInlineFraction:
            // numerator at index 0, the "/" operator at 1 and the denominator at 2, which is why
            // index 1 is skipped.
            WmiCompositeModel compositeModel = (WmiCompositeModel) model;
            WmiMathModel numerator = (WmiMathModel) compositeModel.getChild(0);
            WmiMathModel denominator = (WmiMathModel) compositeModel.getChild(2);

            Dag[] children = { numerator.toDag(), denominator.toDag() };
            // Both child Dags pass through fillNullDags before the type 3 Dag is built, so a child
            // whose toDag returned null is not handed on unchanged.
            WmiSemanticDagUtil.fillNullDags(children);

            return Dag.createDag(3, children, null, false);
        }

    }


    /**
     * Builds models for hardware floats by printing the double value and re-splitting it into the
     * integer mantissa and exponent that the general float path expects.
     */
    public static class WmiHFloatBuilder extends WmiFloatBuilder {
        public WmiHFloatBuilder() {
        }

        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathModel box = null;
            // Double.toString yields exactly "Infinity", "-Infinity" or "NaN" for the special
            // values, so plain string comparison is enough to detect them.
            String digits = Double.toString(HfloatDagFactory.getDoubleValue(dag));
            if (digits.equals("Infinity")) {
                box = this.createSpecialHFloatModel(document, context, WmiFloatBuilder.INFINITY_ID, false);
            } else if (digits.equals("-Infinity")) {
                box = this.createSpecialHFloatModel(document, context, WmiFloatBuilder.INFINITY_ID, true);
            } else if (digits.equals("NaN")) {
                box = this.createSpecialHFloatModel(document, context, WmiFloatBuilder.UNDEFINED_NAME, false);
            } else {
                // Splits the printed double into base and exponent. For 1.5E-7 the text "1.5E-7"
                // gives exponent -7 and base "1.5"; the fraction step then moves one digit into
                // the mantissa, giving base "15" and exponent -8, that is, 15 × 10^-8.
                String base = digits;
                int exponentIndex = base.indexOf('E');

                int exponent = 0;
                if (exponentIndex >= 0) {
                    exponent = Integer.parseInt(base.substring(exponentIndex + 1));
                    base = base.substring(0, exponentIndex);
                }

                int dotIndex = base.indexOf('.');
                if (dotIndex >= 0) {
                    // Each digit after the point lowers the exponent by one as the point is
                    // removed; Double.toString always prints a point, so "100.0" becomes mantissa
                    // "1000" with exponent -1.
                    exponent -= (base.length() - dotIndex - 1);
                    base = (dotIndex != 0) ? base.substring(0, dotIndex) + base.substring(dotIndex + 1) : base
                    .substring(dotIndex + 1);
                }

                // dag types: 2 = positive integer, 1 = negative integer
                int mantissaDagType = 2;
                int exponentDagType = 2;
                // A leading minus moves into the Dag type and leaves only digits in the data; for
                // "-2.5" this gives mantissa "25" as type 1 and exponent 1 as type 1, that is, -25
                // × 10^-1.
                if (base.length() > 0 && base.startsWith("-")) {
                    mantissaDagType = 1;
                    base = base.substring(1);
                }
                // The exponent Dag likewise stores its magnitude as text and carries the sign in
                // its type.
                if (exponent < 0) {
                    exponent = -exponent;
                    exponentDagType = 1;
                }

                Dag mantissaDag = Dag.createDag(mantissaDagType, null, base, false);
                Dag exponentDag = Dag.createDag(exponentDagType, null, Integer.toString(exponent), false);

                box = this.createFloatModel(mantissaDag, exponentDag, document, context);
                // The model is tied to the source dag, so the displayed text is not reparsed.
                box.setSemantics(new WmiAssignedSemantics(dag));
            }

            return box;
        }

        /**
         * Builds HFloat(value) as a function Dag and lets WmiMathFactory render it; for negative
         * infinity the name is first combined with the MINUS_ONE constant in a type 16 Dag.
         */
        private WmiMathModel createSpecialHFloatModel(WmiMathDocumentModel document, WmiMathContext context,
                String value, boolean negative) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathModel box = null;
            Dag[] children = new Dag[1];
            children[0] = Dag.createDag(8, null, value, false);
            if (negative) {
                Dag constantNegativeOne = DagConstants.MINUS_ONE;
                Dag[] children2 = { children[0], constantNegativeOne };
                children[0] = Dag.createDag(16, children2, null, false);
            }
            Dag hfloatDag = FunctionDagFactory.createFunctionDag("HFloat", children);
            box = WmiMathFactory.createMath(document, hfloatDag, context);

            return box;
        }

    }
    


    /**
     * A WmiMathModelBuilder which builds a WmiNumericModel representing
     * a floating point number
     */
    public static class WmiFloatBuilder implements WmiRenderContextAwareBuilder, WmiMathModelBuilder, WmiMathSemantics {
        /**
         * Child positions of the mantissa and exponent, both in the incoming float Dag and in the
         * Dag that toDag builds.
         */
        private static final int MANTISSA_DAG_INDEX = 0;
        private static final int EXPONENT_DAG_INDEX = 1;

        /**
         * Position inside a type 16 exponent Dag where isFloatInfinity looks for the infinity
         * name.
         */
        private static final int INFINITY_INDEX = 0;
        private static final String INFINITY_ID = "infinity";

        /**
         * -1 means no display precision: neither the plain nor the scientific path rounds or pads
         * digits.
         */
        private static final int DEFAULT_DISPLAY_PRECISION = -1;
        /**
         * Scientific notation is used once the count of digits before the decimal point, exponent
         * plus mantissa length, reaches 6 in absolute value.
         */
        private static final int SCIENTIFIC_NOTATION_THRESHOLD = 6;
        /**
         * Static, so a value set by updateContext on any instance applies to every float built
         * afterwards, including by WmiHFloatBuilder and by other builder instances.
         */
        private static int displayPrecision = WmiFloatBuilder.DEFAULT_DISPLAY_PRECISION;
        private static final String EXPLICIT_EXPONENTIATION_OPERATOR = "^";
        private static final String UNDEFINED_NAME = "undefined";
        /**
         * Also used by WmiMaskBuilder.addPower for the base of its power term.
         */
        private static final String TEN = "10";

        public WmiFloatBuilder() {
        }

        /**
         * This handles the low-level building of the WmiMathModel for a float Dag object.
         */
        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathModel box = null;
            // Only a two-child Dag (mantissa and exponent) is handled; any other length gives
            // null.
            if (dag.getLength() == 2) {
                Dag mantissaDag = dag.getChild(MANTISSA_DAG_INDEX);
                Dag exponentDag = dag.getChild(EXPONENT_DAG_INDEX);

                box = this.createFloatModel(mantissaDag, exponentDag, document, context);
                // The displayed text may be rounded by displayPrecision, so the model keeps the
                // original Dag instead of being converted back from its text.
                box.setSemantics(new WmiAssignedSemantics(dag));
            }

            return box;
        }

        /**
         * Returns null unless the mantissa or the exponent is the name "undefined", so
         * createFloatModel can try the next case.
         */
        protected WmiMathModel buildNaNModel(Dag mantissaDag, Dag exponentDag, WmiMathDocumentModel document,
                WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathModel box = null;

            // Special test for undefined
            if (DagUtil.isNameNamed(exponentDag, UNDEFINED_NAME) || DagUtil.isNameNamed(mantissaDag, UNDEFINED_NAME)) {
                // An unsigned mantissa of exactly "1" displays as the plain undefined constant
                // instead of the general Float form.
                if (mantissaDag.getData().equals("1") && mantissaDag.getType() == 2) {
                    box = WmiMathFactory.createMath(document, DagConstants.UNDEFINED, context);
                } else {
                    // A type 16 mantissa is first reduced to an integer Dag so that its type and
                    // data can be copied into the new Dag.
                    if (mantissaDag.getType() == 16) {
                        mantissaDag = SumDagFactory.sumDagToIntegerDag(mantissaDag);
                    }
                    // Assembles a type 18 Dag with two children: NAME_FLOAT and a type 29 node;
                    // that node's children are a copy of the mantissa and another type 29 node
                    // wrapping NAME_UNDEFINED.
                    Dag[] floatChildren = new Dag[1];
                    floatChildren[0] = DagConstants.NAME_UNDEFINED;
                    Dag[] mulChildren = new Dag[2];
                    mulChildren[0] = DagConstants.NAME_FLOAT;
                    Dag[] expChildren = new Dag[2];
                    // Add the undefined exponent
                    expChildren[1] = Dag.createDag(29, floatChildren, null, false);
                    // Add the mantissa
                    expChildren[0] = Dag.createDag(mantissaDag.getType(), null, mantissaDag.getData(), false);

                    // Build Float(mantissa, undefined)
                    mulChildren[1] = Dag.createDag(29, expChildren, null, false);
                    Dag mul = Dag.createDag(18, mulChildren, null, false);
                    box = WmiMathFactory.createMath(document, mul, context);
                }
            }

            return box;
        }

        /**
         * Displays digits as d.ddd times 10 to a power. The mantissa digits are scaled down to a
         * single leading digit, and the power is netExponent - 1; for digits "123" with
         * netExponent 8 this gives 1.23 × 10^7 = 123 × 10^5.
         */
        protected WmiMathModel createScientificNotationModel(WmiMathDocumentModel document, String digits,
                WmiMathContext context, BigInteger netExponent) throws WmiNoReadAccessException,
                WmiNoWriteAccessException {
            WmiMathModel box = new WmiInlineMathModel(document);
            box.addAttributes(context.getStyle());

            WmiAbstractArrayCompositeModel innerBox = (WmiAbstractArrayCompositeModel) box;

            // The scale digits.length() - 1 leaves exactly one digit before the point: "123"
            // becomes 1.23 and "5" stays 5.
            BigDecimal base = new BigDecimal(new BigInteger(digits), digits.length() - 1, MathContext.UNLIMITED);
            if (WmiFloatBuilder.displayPrecision >= 0) {
                if (WmiFloatBuilder.displayPrecision < digits.length() - 1) {
                    // round the base output for display if less than the actual precision
                    base = base.round(new MathContext(WmiFloatBuilder.displayPrecision + 1));
                    String strBase = base.toPlainString();
                    // Rounding can carry into a new leading digit: digits "99951" at precision 2
                    // give 9.9951, which rounds to 10.0. The point then sits at index 2, so the
                    // value shifts back to 1.00 and the exponent gains one; "95" at precision 0
                    // rounds to 1E+1, printed "10", and is handled the same way.
                    if (strBase.indexOf('.') > 1 || ((strBase.indexOf('.') == -1) && strBase.length() > 1)) {
                        // the round function caused the scale of the number to change
                        // recompute base and netExponent
                        base = base.movePointLeft(1);
                        netExponent = netExponent.add(BigInteger.ONE);
                    }
                    assert (base.toPlainString().indexOf('.') == 1)
                    || ((base.toPlainString().indexOf('.') == -1) && base.toPlainString().length() == 1);
                } else if (WmiFloatBuilder.displayPrecision > digits.length() - 1) {
                    // When more precision is requested than the digits supply, trailing zeros are
                    // added: "15" at precision 3 turns 1.5 into 1.500.
                    base =
                        base.setScale(base.scale() + (WmiFloatBuilder.displayPrecision - base.precision() + 1));
                }
            }
            String baseText = base.toPlainString();
            // A bare integer such as "5" is shown as "5.", which keeps it reading as a float;
            // toDag treats a trailing point as exponent 0.
            if (baseText.indexOf('.') == -1) {
                baseText = baseText + '.';
            }
            WmiMathModel baseBox = new WmiNumericModel(document, baseText, baseText, context);
            // Unlike the whole float, the base token gets this builder as semantics, so its toDag
            // parses the displayed (possibly rounded) text.
            baseBox.setSemantics(this);

            String exponentString = netExponent.subtract(BigInteger.ONE).toString();

            WmiNumericModel tenBox = new WmiNumericModel(document, TEN, TEN, context);
            WmiNumericModel powerBox = new WmiNumericModel(document, exponentString, exponentString, context);

            innerBox.appendChild(baseBox);
            // Under proc rules the power is written linearly as base·10^e with explicit operator
            // tokens; otherwise an invisible-times operator precedes a superscript model of 10 and
            // the exponent.
            if (context.useProcRules()) {
                innerBox.appendChild(WmiMathFactory.createMathOperatorToken(document, "&sdot;", context));
                innerBox.appendChild(tenBox);
                innerBox.appendChild(WmiMathFactory.createMathOperatorToken(document,
                        EXPLICIT_EXPONENTIATION_OPERATOR, context));
                innerBox.appendChild(powerBox);
            } else {
                innerBox.appendChild(WmiMathFactory.createMathOperatorToken(document, "&InvisibleTimes;", context));
                innerBox.appendChild(new WmiSuperscriptModel(document, tenBox, powerBox, context));
            }

            return box;
        }

        /**
         * This handles the low-level building of a real number.
         * 
         * @param mantissaDag
         * @param exponentDag
         * @param document
         * @param context
         * @return a WmiNumericModel with the proper number formatting.
         * @throws WmiNoReadAccessException
         * @throws WmiNoWriteAccessException
         */
        public WmiMathModel createFloatModel(Dag mantissaDag, Dag exponentDag, WmiMathDocumentModel document,
                WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // The cases are tried in order: infinity first, then undefined, then ordinary digits.
            // Each helper returns null when its case does not apply, so a later check runs only if
            // every earlier one declined.
            WmiMathModel box = null;

            box = this.buildFloatInfinityModel(mantissaDag, exponentDag, document, context);

            if (box == null) {
                box = this.buildNaNModel(mantissaDag, exponentDag, document, context);
            }

            // One last chance to just output the worksheet editable text.
            if (box == null) {

                // Always extract SUM dags to integer dags.
                if (DagUtil.isSum(mantissaDag)) {
                    mantissaDag = SumDagFactory.sumDagToIntegerDag(mantissaDag);
                }
                if (DagUtil.isSum(exponentDag)) {
                    exponentDag = SumDagFactory.sumDagToIntegerDag(exponentDag);
                }

                String digits = mantissaDag.getData();
                int digitLength = digits.length();

                // A malformed exponent is logged inside getLongValue and read as 0, so the digits
                // are then displayed unscaled.
                long exponent = getLongValue(exponentDag);

                // Evaluate whether scientific notation is required.
                BigInteger netExponent = BigInteger.ZERO;
                // totalExponent counts the digits before the decimal point. Digits "12345" with
                // exponent -3 give 2, so plain 12.345 is shown; digits "123" with exponent 5 give
                // 8, which reaches the threshold of 6, so scientific notation is used.
                BigInteger totalExponent = BigInteger.valueOf(exponent).add(BigInteger.valueOf(digitLength));

                if (totalExponent.abs().compareTo(BigInteger.valueOf(SCIENTIFIC_NOTATION_THRESHOLD)) >= 0) {
                    netExponent = totalExponent;
                }

                // A total of exactly zero also takes the plain path, which is correct because the
                // value is then below 1 with no leading zeros.
                if (netExponent.compareTo(BigInteger.ZERO) != 0) {
                    box = this.createScientificNotationModel(document, digits, context, netExponent);
                } else {
                    assert (Math.abs(exponent) < Integer.MAX_VALUE);
                    // BigDecimal scale is the negated exponent, so digits "12345" with exponent -3
                    // become unscaled 12345 at scale 3, that is, 12.345.
                    int powerOfTen = -((int) exponent);
                    BigDecimal decimalValue = new BigDecimal(new BigInteger(digits), powerOfTen, MathContext.UNLIMITED);
                    if (WmiFloatBuilder.displayPrecision >= 0) {
                        // numDecimalPlaces is the significant-digit count to keep: digits before
                        // the point plus displayPrecision. For 12.345 at precision 1 it is 3, and
                        // the scale becomes 3 + (3 - 5) = 1, giving 12.3 with HALF_UP rounding.
                        int numDecimalPlaces = (int) exponent + digitLength + displayPrecision;
                        decimalValue =
                            decimalValue.setScale(decimalValue.scale()
                                    + (numDecimalPlaces - decimalValue.precision()), RoundingMode.HALF_UP);
                    }
                    String text = decimalValue.toPlainString();
                    // As in the scientific path, a whole number gets a trailing point, so "42" is
                    // shown as "42.".
                    if (text.indexOf('.') == -1) {
                        text = text + '.';
                    }
                    box = new WmiNumericModel(document, text, text, context);
                }

                // The sign is carried by the type of the mantissa Dag, not by its digits, so it is
                // rendered as a separate leading minus operator in an inline wrapper. If that
                // wrapper cannot be created the error is logged and the unsigned box is returned.
                if ((box != null) && DagUtil.isNegInt(mantissaDag)) {
                    String uminus = (context.useProcRules()) ? "\u2212" : "&uminus0;";
                    WmiMathModel[] content = { new WmiMathOperatorModel(document, uminus, uminus, context), box };
                    try {
                        box = new WmiInlineMathModel(document, content);
                        box.addAttributes(context.createAttributes(2));
                    } catch (WmiInvalidModelInitializationException exception) {
                        WmiErrorLog.log(exception);
                    }
                }
            }

            return box;
        }

        /**
         * Returns the exponent as a long with its sign taken from the Dag type: data "42" of type
         * 1 gives -42. Unparsable data is logged and gives 0.
         */
        public static long getLongValue(Dag exp) {
            long exponent = 0;
            try {
                String expText = exp.getData();
                exponent = Long.parseLong(expText);
                if (exp.getType() == 1) {
                    exponent = exponent * -1;
                }
            } catch (Exception exception) {
                WmiErrorLog.log(exception);
                exponent = 0;
            }
            return exponent;
        }

        /**
         * @param mantissa
         * @param exp
         * @param document
         * @param context
         * @return - null if float was not inifinity or if could not
         *         create math explicitly representing infinity, 
         *         otherwise WmiNumericModel of math symbol for infinity
         * @throws WmiNoReadAccessException
         * @throws WmiNoWriteAccessException
         */
        public WmiMathModel buildFloatInfinityModel(Dag mantissa, Dag exp, WmiMathDocumentModel document,
                WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathModel result = null;
            // Infinity is recognised only from the exponent Dag; the mantissa is read only to
            // decide the sign.
            if (this.isFloatInfinity(exp)) {
                boolean isNegInf = false;
                // A type 16 part counts as negative when it reduces to minus one. The exponent
                // check assigns rather than combines, so its result replaces the mantissa's.
                if (mantissa.getType() == 16) {
                    isNegInf = DagUtil.isMinusOne(SumDagFactory.sumDagToIntegerDag(mantissa));
                }
                if (exp.getType() == 16) {
                    isNegInf = DagUtil.isMinusOne(SumDagFactory.sumDagToIntegerDag(exp));
                }
                if (!isNegInf) {
                    // If no type 16 part reduced to minus one, a type 1 mantissa or exponent also
                    // marks negative infinity.
                    isNegInf = mantissa.getType() == 1 || exp.getType() == 1;
                }
                Dag infinity = (isNegInf) ? DagConstants.MINUS_INFINITY : DagConstants.INFINITY;
                result = WmiMathFactory.createMath(document, infinity, context);
            }
            return result;
        }

        /**
         * Matches the name "infinity" directly as type 8, or as child 0 of a type 16 node. The
         * latter requires that node to have at least one child.
         */
        private boolean isFloatInfinity(Dag dag) {
            return ((dag.getType() == 8) && (dag.getData().equals(INFINITY_ID)))
            || ((dag.getType() == 16) && (dag.getChild(INFINITY_INDEX).getData().equals(INFINITY_ID)));
        }

        /**
         * Parses a displayed decimal back into a type 4 Dag of mantissa digits and a power-of-ten
         * exponent, with the sign in the mantissa type. Models that are not text models give null.
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag result = null;
            if (model instanceof WmiTextModel) {
                String value = ((WmiTextModel) model).getText();

                // Here we build a real from the math represenation.

                int i;
                // i counts leading zeros of the original text before any minus prefix is removed;
                // for "0.0125" i is 1.
                for (i = 0; (i < value.length()) && value.charAt(i) == '0'; i++) {
                    // just count the zeros
                }
                int decimalIndex = value.indexOf('.');
                int type = 2;
                // Any of four minus spellings may start the text; its length is removed and
                // decimalIndex is moved back by the same amount so it still indexes the shortened
                // text.
                if (value.startsWith("&uminus0;") || value.startsWith("&minus;") || value.startsWith(" \u2212 ")
                		|| value.startsWith("\u2212")) {
                	int minus = value.startsWith("&uminus0;") ? "&uminus0;".length() : value.startsWith("&minus;") ? "&minus;".length()
                		: value.startsWith(" \u2212 ") ? " \u2212 ".length() : 1;
                	value = value.substring(minus);
                	type = 1;
                	decimalIndex -= minus;
                }
                Dag[] children = new Dag[2];
                // Only zeros precede the point. For "0.0125" the mantissa is "0125" and the
                // exponent is type 1 "4", that is, 125 × 10^-4.
                if (decimalIndex == i) {
                    // only zeros precede the decimal point
                    children[MANTISSA_DAG_INDEX] = Dag.createDag(type, null, value.substring(i + 1), false);
                    children[EXPONENT_DAG_INDEX] =
                        Dag.createDag(1, null, Integer.toString(value.length() - i - 1), false);
                } else if (decimalIndex > 0) {
                    // exp is the count of digits after the point. For "12.34" the digits join into
                    // "1234", and exp 2 becomes a type 1 (negative) exponent, that is, 1234 ×
                    // 10^-2.
                    int exp = value.length() - decimalIndex - 1;
                    if (decimalIndex < value.length() - 1) {
                        StringBuffer number = new StringBuffer();

                        number.append(value.substring(i, decimalIndex));
                        number.append(value.substring(decimalIndex + 1));

                        children[MANTISSA_DAG_INDEX] = Dag.createDag(type, null, number.toString(), false);

                        if (exp > 0) {
                            children[EXPONENT_DAG_INDEX] = Dag.createDag(1, null, Integer
                                    .toString(exp), false);
                        } else {
                            children[EXPONENT_DAG_INDEX] = Dag.createDag(2, null, Integer
                                    .toString(-exp), false);
                        }
                    } else {
                        // A trailing point, as in "12.", drops just the point and uses exponent 0.
                        children[MANTISSA_DAG_INDEX] =
                            Dag.createDag(type, null, value.substring(i, value.length() - 1), false);
                        children[EXPONENT_DAG_INDEX] = DagConstants.ZERO;
                    }
                } else {
                    // Text without a point is taken as an integer mantissa with exponent 0.
                    children[MANTISSA_DAG_INDEX] = Dag.createDag(type, null, value, false);
                    children[EXPONENT_DAG_INDEX] = DagConstants.ZERO;
                }

                result = Dag.createDag(4, children, null, false);
            }

            return result;

        }

        /**
         * Must be called before createModel for a new displayprecision property to affect output;
         * when the property is absent, -1 turns display rounding off again.
         */
        public void updateContext(DagRenderContext renderContext) {
            WmiFloatBuilder.displayPrecision =
                renderContext.getInterfaceProperty("displayprecision", WmiFloatBuilder.DEFAULT_DISPLAY_PRECISION);

        }

    }

    /**
     * Builds complex numbers as the imaginary unit
     */
    public static class WmiComplexBuilder implements WmiMathModelBuilder, WmiMathSemantics {

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathModelBuilder#createModel(Dag, WmiMathDocumentModel, WmiMathContext)
         */
        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // The glyph comes from the context's imaginary unit setting, but this builder stays
            // the semantics, so the text is never parsed back.
            String unit = context.getImaginaryUnit();
            WmiMathModel result = new WmiNumericModel(document, unit, unit, context);
            result.setSemantics(this);

            return result;
        }

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(WmiMathModel)
         */
        public Dag toDag(WmiMathModel model) {
            // The Dag does not depend on the model: it is always a type 6 Dag with the single
            // child ONE, whatever unit glyph is displayed.
            Dag[] children = { DagConstants.ONE };
            return Dag.createDag(6, children, null, false);
        }

    }

    /**
     * Builds rational number representations
     */
    public static class WmiRationalBuilder implements WmiMathModelBuilder, WmiMathSemantics {
        private static final WmiInlineRationalSemantics INLINE_RATIONAL_SEMANTICS =
            new WmiInlineRationalSemantics();

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathModelBuilder#createModel(Dag, WmiMathDocumentModel, WmiMathContext)
         */
        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean negative = false;
            // A negative numerator is negated before building, so the numerator model holds only
            // the magnitude and the sign is added as an operator in front of the whole fraction.
            Dag num = dag.getChild(0);
            if (DagUtil.isNegative(num)) {
                negative = true;
                num = DagUtil.negate(num);
            }
            WmiMathModel numerator = WmiMathFactory.createMath(document, num, context);
            WmiMathModel denominator =
                WmiMathFactory.createMath(document, dag.getChild(1), context);

            WmiMathModel fraction = null;

            // Proc rules give a linear "a/b" inline model whose semantics reads the parts back;
            // otherwise a stacked fraction model is built.
            if (context.useProcRules()) {
                fraction = createInlineFraction(document, numerator, denominator, context);
            } else {
                fraction = new WmiFractionModel(document, numerator, denominator, context);
            }

            if (negative) {
                WmiMathModel[] content = new WmiMathModel[2];
                String uminus = (context.useProcRules()) ? "\u2212" : "&uminus0;";
                content[0] = new WmiMathOperatorModel(document, uminus, uminus, context);
                content[1] = fraction;
                try {
                    // If the wrapper cannot be created the error is logged and the unsigned
                    // fraction is returned.
                    fraction = new WmiInlineMathModel(document, content);
                } catch (WmiInvalidModelInitializationException exception) {
                    WmiErrorLog.log(exception);
                }
            }
            // Outside proc rules the outermost model, including any minus wrapper, keeps the
            // original rational Dag as its semantics.
            if (!context.useProcRules()) {
                fraction.setSemantics(new WmiAssignedSemantics(dag));
            }

            return fraction;
        }

        /**
         * Builds the three-child layout numerator, "/", denominator that
         * WmiInlineRationalSemantics reads by index, and attaches that semantics to the new model.
         */
        public static WmiMathModel createInlineFraction(WmiMathDocumentModel document,
                WmiMathModel numerator, WmiMathModel denominator, WmiMathContext context)
        throws WmiNoWriteAccessException {
            WmiInlineMathModel inline = new WmiInlineMathModel(document);
            WmiMathModel[] children = new WmiMathModel[3];
            children[0] = numerator;
            children[1] = WmiMathFactory.createMathOperatorToken(document, "/", context);
            children[2] = denominator;
            try {
                // Places the three children into the empty model at position 0; an index failure
                // is logged and the partly built model is still returned.
                inline.replaceChildren(children, 0, 0);
            } catch (WmiModelIndexOutOfBoundsException exception2) {
                WmiErrorLog.log(exception2);
            }
            inline.setSemantics(INLINE_RATIONAL_SEMANTICS);
            return inline;
        }

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(WmiMathModel)
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            // Builds a type 3 Dag from the first two children of the composite in order.
            WmiCompositeModel compositeModel = (WmiCompositeModel) model;
            WmiMathModel numerator = (WmiMathModel) compositeModel.getChild(0);
            WmiMathModel denominator = (WmiMathModel) compositeModel.getChild(1);

            Dag[] children = { numerator.toDag(), denominator.toDag() };

            return Dag.createDag(3, children, null, false);
        }
    }

    public static class WmiMaskBuilder implements WmiMathModelBuilder, WmiMathSemantics {
        private static final String EXPLICIT_EXPONENTIATION_OPERATOR = "^";
        /**
         * Appends the mantissa to target, with its sign split off as a separate operator, and
         * returns true when the mantissa is null or contains no decimal digit.
         */
        private static boolean addMantissa(WmiNumericFormatter.WmiFormattedNumeric numeric, WmiCompositeModel target,
                WmiMathDocumentModel document, WmiMathContext context) throws WmiNoWriteAccessException {
            String mantissa = numeric.getMantissa();
            boolean mantissaIsAllPound = false;
            boolean containsNoDigits = true;
            if (mantissa != null) {
                for (int i = 0; i < mantissa.length(); i++) {
                    if (Character.isDigit(mantissa.charAt(i))) {
                        containsNoDigits = false;
                        break;
                    }
                }
            }

            if ((mantissa == null) || (containsNoDigits == true)) {
                mantissaIsAllPound = true;
            }
            // A sign of -1 forces a leading minus unless the formatted text already starts with
            // one, so the sign is never doubled.
            if ((numeric.getSign() == -1) && (mantissa != null)) {
                if ((mantissa.length() == 0) || (mantissa.charAt(0) != '-')) {
                    mantissa = "-" + mantissa;
                }
            }

            WmiTextModel mantissaModel = null;
            if ((mantissa != null) && (mantissa.length() > 0)) {
                // The minus becomes a separate &uminus0; operator token and only the rest becomes
                // the numeric token. An empty mantissa appends nothing, so mantissaModel stays
                // null.
                if (mantissa.charAt(0) == '-') {
                    target.appendChild(new WmiMathOperatorModel(document, "&uminus0;", "&uminus0;", context));
                    mantissa = mantissa.substring(1);
                }

                mantissaModel = new WmiNumericModel(document, mantissa, mantissa, context);
                target.appendChild(mantissaModel);
            }

            float[] color = numeric.getRGBColor();
            Color rgbColor = null;
            if (color != null) {
                // The formatter's colour is three float components, which java.awt.Color requires
                // to lie between 0.0 and 1.0; without it the context style's foreground is used.
                rgbColor = new Color(color[0], color[1], color[2]);
            } else {

                if (context.getStyle() != null) {
                    WmiFontAttributeSet style = context.getStyle();
                    rgbColor = new Color(style.getForeground());
                }
            }

            // Only the mantissa token is coloured, not the minus operator.
            if ((rgbColor != null) && (mantissaModel != null)) {
                mantissaModel.addAttribute("foreground", rgbColor);
            }

            return mantissaIsAllPound;
        }

        /**
         * Appends "times 10 to the exponent" when the formatted numeric has an exponent. A leading
         * sign in the exponent is split into its own operator inside an inline model, so "-3"
         * becomes the operator "-" followed by the token "3".
         */
        private static void addPower(WmiNumericFormatter.WmiFormattedNumeric numeric, WmiCompositeModel target,
                WmiMathDocumentModel document, WmiMathContext context, boolean mantissaIsAllPound)
        throws WmiNoWriteAccessException {
            WmiModel exponent = null;
            WmiTextModel ten = null;
            WmiTextModel times = null;

            String str = numeric.getExponent();
            if (str != null) {
                String sign = "";
                char c = str.charAt(0);
                if ((c == '-') || (c == '+')) {
                    str = str.substring(1);
                    sign = Character.toString(c);
                }

                boolean exponentIsZero = false;

                try {
                    // An exponent that does not parse as a long is logged and treated as non-zero,
                    // so it is still displayed.
                    exponentIsZero = (Long.parseLong(str) == 0);
                } catch (NumberFormatException e) {
                    // assume it is not zero.
                    WmiConsoleLog.warning("Could not parse: " + str + " as a long.");
                }

                // In engineering notation a zero exponent is left out entirely; in all other cases
                // the power term is shown.
                if (!context.isEngineeringNotation() || !exponentIsZero) {
                    String strTen = new String(WmiFloatBuilder.TEN);
                    times = new WmiMathOperatorModel(document, "&times;", "&times;", context);
                    ten = new WmiNumericModel(document, strTen, strTen, context);

                    if (sign.length() == 0) {
                        exponent = new WmiNumericModel(document, str, str, context);
                    } else {
                        WmiNumericModel exponentComponent = new WmiNumericModel(document, str, str, context);
                        WmiMathOperatorModel signComponent =
                            new WmiMathOperatorModel(document, sign, sign, context);
                        exponent = new WmiInlineMathModel(document);
                        ((WmiInlineMathModel) exponent).appendChild(signComponent);
                        ((WmiInlineMathModel) exponent).appendChild(exponentComponent);
                    }

                    // Under proc rules the power is written linearly as ·10^e. Otherwise a
                    // superscript 10^e is used, with a times sign only when a digit-bearing
                    // mantissa precedes it.
                    if (context.useProcRules()) {
                        target.appendChild(WmiMathFactory.createMathOperatorToken(document, "&sdot;", context));
                        target.appendChild(ten);
                        target.appendChild(WmiMathFactory.createMathOperatorToken(document,
                                EXPLICIT_EXPONENTIATION_OPERATOR, context));
                        target.appendChild(exponent);
                    } else {
                        if (!mantissaIsAllPound) {
                            target.appendChild(times);
                        }
                        target.appendChild(new WmiSuperscriptModel(document, ten, exponent, context));
                    }
                }
            }

            float[] color = numeric.getRGBColor();
            Color rgbColor = null;
            if (color != null) {
                rgbColor = new Color(color[0], color[1], color[2]);
            } else {

                if (context.getStyle() != null) {
                    WmiFontAttributeSet style = context.getStyle();
                    rgbColor = new Color(style.getForeground());
                }
            }

            // times, ten and exponent are created together, so a non-null exponent means all three
            // exist; under proc rules times is coloured although it is never appended.
            if ((rgbColor != null) && (exponent != null)) {
                times.addAttribute("foreground", rgbColor);
                exponent.addAttribute("foreground", rgbColor);
                ten.addAttribute("foreground", rgbColor);
            }
        }

        /**
         * Builds an inline model holding the mantissa and power of a formatted numeric.
         */
        public static WmiMathModel buildFormattedModel(WmiNumericFormatter.WmiFormattedNumeric numeric,
                WmiMathDocumentModel document, WmiMathContext context) throws WmiNoWriteAccessException {
            // The mantissa goes in first so that its result can decide whether addPower emits the
            // times operator.
            WmiInlineMathModel target = new WmiInlineMathModel(document);
            boolean mantissaIsAllPound = addMantissa(numeric, target, document, context);
            addPower(numeric, target, document, context, mantissaIsAllPound);
            return target;
        }

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathModelBuilder#createModel(Dag, WmiMathDocumentModel, WmiMathContext)
         */
        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // With local separators the default locale's decimal and grouping characters are used;
            // otherwise "." and "," are fixed.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            WmiNumericFormatter formatter = null;

            if (context.useLocalSeparators()) {
                formatter = new WmiNumericFormatter(Character.toString(symbols.getDecimalSeparator()),
                        Character.toString(symbols.getGroupingSeparator()));
            } else {
                formatter = new WmiNumericFormatter(".", ",");
            }

            WmiMathModel model =
                buildFormattedModel(formatter.format(dag, context.getFormatMask()), document, context);
            // The formatted model sits inside an action model that carries the source Dag as its
            // semantics, so the formatted display text is not what converts back.
            WmiMathActionModel action = new WmiMathActionModel(document);
            action.addAttribute("actiontype", "tallezo:numeric_formatting");
            action.setSemantics(new WmiAssignedSemantics(dag));

            try {
                // Write lock is taken before addChild and released in finally, so it is released
                // even when adding fails; failures are only printed.
                WmiModelLock.writeLock(action, true);
                action.addChild(model, 0);
            } catch (WmiNoWriteAccessException exception) {
                exception.printStackTrace();
            } catch (WmiModelIndexOutOfBoundsException exception) {
                exception.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(action);
            }
            return action;
        }

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(WmiMathModel)
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            // Always returns null; the action model built by createModel carries its own assigned
            // semantics.
            return null;
        }
    }
    
    
    /**
     * Represents a positive integer
     */
    public static class WmiIntPosBuilder extends WmiIntBuilder {

        /**
         * Builds a positive integer text model as a numeric model with no prefix.
         * 
         * @see com.tallezo.mathdoc.model.math.WmiNumericModel$WmiIntBuilder#getPrefix(WmiMathContext)
         */
        public String getPrefix(WmiMathContext context) {
            // An empty prefix makes WmiIntBuilder.createModel skip the operator wrapper and return
            // the bare numeric token.
            return "";
        }

        /**
         * Positive integers are represented simply with the text of the model.
         * 
         * @see com.tallezo.mathdoc.model.math.WmiNumericModel$WmiIntBuilder#toDag(WmiMathModel)
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            // The whole model text becomes the digits of a type 2 Dag; a model that is not a
            // WmiTextModel makes the cast throw ClassCastException.
            return Dag.createDag(2, null, ((WmiTextModel) model).getText(), false);
        }

    }

    /**
     * Represents a negative integer
     */
    public static class WmiIntNegBuilder extends WmiIntBuilder {

        /**
         * If the model is a WmiTextModel, a leading minus sign is stripped from its text and the
         * Dag is negative. If the model is a WmiInlineMathModel containing 2 children, the second
         * of which is a WmiTextModel, then the text of the second child is used.
         * 
         * @see com.tallezo.mathdoc.model.math.WmiNumericModel$WmiIntBuilder#toDag(WmiMathModel)
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            String text = null;
            int type = 2;

            if (model instanceof WmiTextModel) {
                text = ((WmiTextModel) model).getText();
                if ((text.length() > 0)
                        && (text.startsWith("&uminus0;") || text.startsWith("&minus;") || text.startsWith(" \u2212 ") || text.startsWith("\u2212"))) {
                    text = text.substring(text.startsWith("&uminus0;") ? "&uminus0;".length() : text.startsWith("&minus;") ? "&minus;".length()
                        : text.startsWith(" \u2212 ") ? " \u2212 ".length() : 1);
                    type = 1;
                }
            } else if (model instanceof WmiInlineMathModel) {
                WmiCompositeModel compositeModel = (WmiCompositeModel) model;
                // For a two-child inline model the digits come from the second child, after the
                // prefix operator; other shapes leave text null and give a null Dag.
                if (compositeModel.getChildCount() == 2) {
                    WmiModel base = compositeModel.getChild(1);
                    if (base instanceof WmiTextModel) {
                        text = ((WmiTextModel) base).getText();
                    }
                }
            }

            return (text != null) ? Dag.createDag(type, null, text, false) : null;
        }

        /**
         * Builds a negative integer model as a WmiInlineModel
         * 
         * @see com.tallezo.mathdoc.model.math.WmiNumericModel$WmiIntBuilder#getPrefix(WmiMathContext)
         */
        public String getPrefix(WmiMathContext context) {
            // The prefix glyph depends on proc rules; WmiIntBuilder.createModel shows it as an
            // operator token in front of the digits.
            return (context.useProcRules()) ? "\u2212" : "&uminus0;";
        }

    }

    /**
     * This class provides a template for all the Int Dag folding. In particular it provides a
     * mechanism for controlling the elision of long messages, and also asserting the semantics of
     * the token, ie. remembering the Dag value to fold back to.
     * 
     * The Dag value may be found in the data field of the model, or it may be in the model itself
     * as a prefix to the 'key' digits. This does not change the type of the Dag, only the algorithm
     * for extracting the string value that is the data represenation.
     */
    public static abstract class WmiIntBuilder extends WmiAbstractElisionBuilder implements WmiMathSemantics {

        /**
         * Units word inserted in the elision marker; the singular form is used when exactly one
         * digit is hidden.
         */
        public static final String ELISION_MARKER_TEXT = "digits";
        public static final String SINGLE_ELISION_MARKER_TEXT = "digit";

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathModelBuilder#createModel(Dag, WmiMathDocumentModel, WmiMathContext)
         */
        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoWriteAccessException {
            String text = dag.getData();
            int digitLength = text.length();

            String key = text;
            // Long integers keep leftSample leading and rightSample trailing digits around a
            // marker. With 20 digits "12345678901234567890" and samples of 3 each, the 14 hidden
            // digits give "123[...14 digits...]890".
            if (this.isElisionRequired(digitLength)) {
                int excess = digitLength - this.leftSample - this.rightSample;
                StringBuffer buffer = new StringBuffer();
                buffer.append(text.substring(0, this.leftSample));
                buffer.append("[...");
                buffer.append(excess);
                buffer.append(" ");
                if (excess > 1) {
                    buffer.append(this.getElisionMarkerText());
                } else {
                    buffer.append(this.getSingleElisionMarkerText());
                }
                buffer.append("...]");
                buffer.append(text.substring(digitLength - rightSample, digitLength));

                key = buffer.toString();
            }

            WmiMathModel result = new WmiNumericModel(document, key, key, context);
            String prefix = this.getPrefix(context);
            // A non-empty prefix wraps the token in an inline model of operator then digits, the
            // shape WmiIntNegBuilder.toDag reads back; if the wrapper fails, the bare token is
            // kept.
            if (prefix != null && prefix.length() > 0) {
                WmiMathModel[] content = new WmiMathModel[2];
                content[0] = new WmiMathOperatorModel(document, prefix, prefix, context);
                content[1] = result;
                try {
                    result = new WmiInlineMathModel(document, content);
                    result.addAttributes(context.createAttributes(2));
                } catch (WmiInvalidModelInitializationException exception) {
                    WmiErrorLog.log(exception);
                }
            }
            // The assigned semantics keeps the full source Dag, so the elided display text is not
            // the value the model stands for.
            result.setSemantics(new WmiAssignedSemantics(dag));
            return result;
        }

        /**
         * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(WmiMathModel)
         */
        public abstract Dag toDag(WmiMathModel model) throws WmiNoReadAccessException;

        public abstract String getPrefix(WmiMathContext context);

        /**
         * Property names and the default threshold (10000) that this builder supplies to the
         * elision logic it inherits.
         */
        protected String getElisionThresholdProperty() {
            return "elisiondigitsthreshold";
        }

        protected String getElisionAfterProperty() {
            return "elisiondigitsafter";
        }

        protected String getElisionBeforeProperty() {
            return "elisiondigitsbefore";
        }

        protected int getDefaultElideThreshold() {
            return 10000;
        }

        public String getSingleElisionMarkerText() {
            return SINGLE_ELISION_MARKER_TEXT;
        }

        public String getElisionMarkerText() {
            return ELISION_MARKER_TEXT;
        }

    }

	
}
