/*
 * Draws large operators, sum and product in the nested subclasses, as a row of the operator glyph,
 * a space and the operand, and maps such rows back to function dags. shouldBeUsed decides whether
 * the dag's range part can be drawn under, or under and over, the glyph.
 * createSpecialFunctionModel then builds either a bare glyph or, through buildUnderOver, an under
 * or under/over model, and attaches the semantics the subclass returns.
 * LargeOperatorSemantics.toDag reverses this layout, skipping spaces and empty identifiers to find
 * the glyph and the operand, and rebuilds the range from the under and over parts.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;
import com.tallezo.mathdoc.model.math.WmiUnderModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;

public abstract class WmiCentralGlyphBuilder extends WmiAbstractSpecialFunctionBuilder {

    private static final int FUNCTION_ARGUMENT_DAG_INDEX = 0;

    private static final int EVAL_ARGUMENT_DAG_INDEX = 1;

    private static final int LHS_DAG_INDEX = 0;

    private static final int RHS_DAG_INDEX = 1;

    private static final int FROM_DAG_INDEX = 0;

    private static final int TO_DAG_INDEX = 1;

    public static final boolean INERT = true;

    public static final boolean NONINERT = false;

    /**
     * Set once by the constructor; when true, every glyph made by buildCentralOperator is passed
     * through inertize.
     */
    private boolean isInert;

    public WmiCentralGlyphBuilder() {
        this(NONINERT);
    }

    public WmiCentralGlyphBuilder(boolean isInert) {
        this.isInert = isInert;
    }

    /**
     * A function dag with one child gets a plain glyph and an unbracketed operand. Otherwise child
     * 1 is the range, and the operand is bracketed when precedence requires it. Either way the row
     * has three children, the glyph or under/over model first and the operand third, which is the
     * layout LargeOperatorSemantics.toDag searches.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String functionName, Dag functionDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiMathModel result = new WmiInlineMathModel(document);
        WmiAbstractArrayCompositeModel inlineRow = (WmiAbstractArrayCompositeModel) result;
        WmiMathModel expressionModel;
        // space between the operator and the expression
        WmiMathSpaceModel spaceModel = new WmiMathSpaceModel(document);
        spaceModel.addAttribute("width", "5");
        if (functionDag.getLength() == 1) {
            // no subscript: the operator stands alone
            WmiMathModel centralGlyph = buildCentralOperator(document, mathContext);

            // create the expression
            expressionModel = WmiMathFactory.createMath(document, functionDag.getChild(FUNCTION_ARGUMENT_DAG_INDEX), mathContext);

            inlineRow.appendChild(centralGlyph);
            inlineRow.appendChild(spaceModel);
            inlineRow.appendChild(expressionModel);
        } else {

            WmiMathModel underOver = buildUnderOver(document, functionDag, mathContext);
            // create the expression
            Dag exprDag = functionDag.getChild(FUNCTION_ARGUMENT_DAG_INDEX);
            expressionModel = addBracketsIfRequired(exprDag, WmiMathFactory.createMath(document, exprDag, mathContext), mathContext);

            inlineRow.appendChild(underOver);
            inlineRow.appendChild(spaceModel);
            inlineRow.appendChild(expressionModel);
        }

        // Semantics are attached only when the subclass returns a non-null value.
        WmiMathSemantics semantics = getSemantics();
        
        if (semantics != null) {
            result.setSemantics(semantics);
        }
        
        return result;
    }
    
    /**
     * Wraps the operand model in brackets only when WmiPrecedenceRules.areBracketsRequired says so
     * for this builder's precedence value, which subclasses override.
     */
    private WmiMathModel addBracketsIfRequired(Dag expr, WmiMathModel expressionModel, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {

       	if (WmiPrecedenceRules.areBracketsRequired(expr, getPrecedence(), 1)) {
            expressionModel = WmiMathFactory.addBrackets(expressionModel, mathContext);
        }

        return expressionModel;
    }

    /**
     * Default precedence passed to the bracket test; SumBuilder returns 8 and ProductBuilder
     * returns 4 instead.
     */
    protected int getPrecedence() {
    	return 23;
    }

    /**
     * Starts from the base test and narrows it using the range child. A range of length 1 is
     * accepted. For length 2, a child 1 of type 20 stays accepted unless its own child 1 is of
     * type 35 and either end of that node has a type above 19. A child 1 of type 8 is accepted,
     * and any other type is rejected. A range length of 0, or of 3 or more, leaves the base result
     * unchanged.
     */
    public boolean shouldBeUsed(Dag dag, WmiMathContext mathContext) {

        // convert to mathml if the default condition is met
        boolean shouldBeUsed = super.shouldBeUsed(dag, mathContext);

        if (shouldBeUsed) {

            Dag underOverDag = dag.getChild(ARGUMENT_DAG_INDEX);
            int length = underOverDag.getLength();
            if (length>0 && length<3) {
                if (length==1) {
                    shouldBeUsed = true;
                }
                else {
                    Dag lastChild = underOverDag.getChild(1);
                    int lastChildType = lastChild.getType();

                    if (lastChildType == 20) {
                        // the last child must be and equation: 1..n in the range n=1..7 say
                        lastChild = lastChild.getChild(1);
                        if (lastChild.getType()==35) {
                            // 1..n must have both arguments <=19 (if they're large we do
                            // not want to render it in under/over form)
                            shouldBeUsed = (lastChild.getChild(0).getType()<=19)&&(lastChild.getChild(1).getType()<=19);
                        }
                    }
                    else {
                        if (lastChildType == 8) {
                            shouldBeUsed = true;
                        }
                        else {
                            shouldBeUsed = false;
                        }
                    }
                }
            }
        }
        return shouldBeUsed;
    }


    /**
     * Creates the operator token from getOperatorString and inertizes it when the builder was
     * constructed as inert.
     */
    protected WmiMathModel buildCentralOperator(WmiMathDocumentModel document, WmiMathContext mathContext) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiMathTokenModel centralGlyph = WmiMathFactory.createMathOperatorToken(document, getOperatorString(), mathContext);
        if (isInert) {
            inertize((WmiMathOperatorModel) centralGlyph);
        }
        return centralGlyph;
    }

    /**
     * Reads the range at ARGUMENT_DAG_INDEX. For a type 20 node, child 0 is the left side and
     * child 1 the right side. When the right side is type 35, its child 0 goes under the glyph
     * after the equals sign and its child 1 goes over it; otherwise the whole right side goes
     * under. A type 8 range goes under unchanged, and any other type leaves the result null.
     */
    protected WmiMathModel buildUnderOver(WmiMathDocumentModel document, Dag functionDag, WmiMathContext mathContext) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiMathModel under = null;
        WmiMathModel underOver = null;

        // create the central operator
        WmiMathModel centralGlyph = buildCentralOperator(document, mathContext);

        // create the subscript
        Dag undersDag = functionDag.getChild(ARGUMENT_DAG_INDEX);
        if (undersDag.getType()==20) {
            Dag fromDag = undersDag.getChild(LHS_DAG_INDEX);
            Dag toDag = undersDag.getChild(RHS_DAG_INDEX);
            if (toDag.getType()==35) {
                under = buildUnder(document, fromDag, toDag.getChild(FROM_DAG_INDEX), mathContext);
                WmiMathModel over = WmiMathFactory.createMath(document, toDag.getChild(TO_DAG_INDEX), mathContext);
                underOver = new WmiUnderOverModel(document, centralGlyph, under, over, mathContext);
            }
            else {
                under = buildUnder(document, fromDag, toDag, mathContext);
                underOver = new WmiUnderModel(document, centralGlyph, under, mathContext);
            }
        }
        else if (undersDag.getType()==8) {
            under = WmiMathFactory.createMath(document, undersDag, mathContext);
            underOver = new WmiUnderModel(document, centralGlyph, under, mathContext);
        }

        return underOver;
    }

    /**
     * Builds the row "from = to" with three children: the left side, an equals operator token and
     * the right side. createVarOrExprDag and createRangeDag rely on children 0 and 2 of this row.
     */
    public WmiMathModel buildUnder(WmiMathDocumentModel document, Dag fromDag, Dag toDag, WmiMathContext mathContext) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiInlineMathModel under = new WmiInlineMathModel(document);
        WmiAbstractArrayCompositeModel aacModel = (WmiAbstractArrayCompositeModel)under;
        aacModel.appendChild(WmiMathFactory.createMath(document, fromDag, mathContext));
        aacModel.appendChild(WmiMathFactory.createMathOperatorToken(document, "=", mathContext));
        aacModel.appendChild(WmiMathFactory.createMath(document, toDag, mathContext));
        return under;
    }

    /**
     * Entity string shown as the central glyph, such as the sum or product entity in the nested
     * builders.
     */
    protected abstract String getOperatorString();

    /**
     * Semantics attached to the built row; when this is null, none is set.
     */
    protected abstract WmiMathSemantics getSemantics();


    /**
     * Sum variant, drawing the sum glyph and mapping back to the sum function name.
     */
    public static class SumBuilder extends WmiCentralGlyphBuilder {

        public static final String SUM_SIGMA_OPERATOR = "&Sum;";

        private static final WmiMathSemantics SUM_SEMANTICS = new SumOperatorSemantics();

        /**
         * Non-inert sum builder.
         */
        public SumBuilder() {
            super();
        }

        public SumBuilder(boolean inert) {
            super(inert);
        }

        public String getOperatorString() {
            return SUM_SIGMA_OPERATOR;
        }

        protected WmiMathSemantics getSemantics() {
            return SUM_SEMANTICS;
        }

        protected int getPrecedence() {
            return 8;
        }
    }

    /**
     * Product variant, with the same layout but the product glyph and function name.
     */
    public static class ProductBuilder extends WmiCentralGlyphBuilder {

        public static final String PRODUCT_PI_OPERATOR = "&Product;";

        private static final WmiMathSemantics PRODUCT_SEMANTICS = new ProductOperatorSemantics();

        /**
         * Non-inert product builder.
         */
        public ProductBuilder() {
            super();
        }

        public ProductBuilder(boolean inert) {
            super(inert);
        }

        public String getOperatorString() {
            return PRODUCT_PI_OPERATOR;
        }

        protected WmiMathSemantics getSemantics() {
            return PRODUCT_SEMANTICS;
        }

        protected int getPrecedence() {
            return 4;
        }
    }

    /**
     * Turns a large-operator row back into a function dag of the operand and, when present, the
     * range taken from the under or under/over model.
     */
    private abstract static class LargeOperatorSemantics implements WmiMathSemantics {

        private static final int LARGE_OP_OPERATOR_INDEX = 0;

        private static final int LARGE_OP_ARGUMENT_INDEX = 2;

        private static final int OVERUNDER_EQUALITY_INDEX = 1;

        private static final int OVERUNDER_UPPER_RANGE_INDEX = 2;

        private static final int EQUALITY_IDENTIFIER_INDEX = 0;

        private static final int EQUALITY_VALUE_INDEX = 2;

        private static final int UNDER_IDENTIFIER_INDEX = 1;

        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag dag = null;

            if ((model != null) && (model.isComposite())) {
                WmiCompositeModel cModel = (WmiCompositeModel) model;

                // Skips leading spaces and empty identifiers to find the glyph or its under/over
                // model. For example, children [space, under model, space, operand] give i = 1.
                int i = 0;
                WmiMathModel opModel = (WmiMathModel)cModel.getChild(LARGE_OP_OPERATOR_INDEX+i);
                while (opModel instanceof WmiMathSpaceModel || WmiModelUtil.isEmptyIdentifierModel(opModel)) {
                    opModel = (WmiMathModel)cModel.getChild(LARGE_OP_OPERATOR_INDEX+(++i));
                }

                // The operand is two places past the operator, so the search starts at child 2 +
                // i. In the example above it starts at child 3, and any further spaces or empty
                // identifiers push j on.
                int j = i;
                WmiMathModel expressionModel = (WmiMathModel)cModel.getChild(LARGE_OP_ARGUMENT_INDEX+j);
                while (expressionModel instanceof WmiMathSpaceModel|| WmiModelUtil.isEmptyIdentifierModel(expressionModel)) {
                    expressionModel = (WmiMathModel)cModel.getChild(LARGE_OP_ARGUMENT_INDEX+(++j));
                }

                if (opModel != null && expressionModel != null) {
                    Dag argDag = expressionModel.toDag();
                    Dag rangeDag = null;
                    
                    // A bare operator token gives no range. An under model gives a variable or an
                    // equation from createVarOrExprDag, and an under/over model gives an equation
                    // with a range from createRangeDag.
                    WmiModelTag tag = opModel.getTag();
                    if (tag != WmiModelTag.MATH_OPERATOR) {
                        if (tag == WmiModelTag.MATH_UNDER) {
                            rangeDag = createVarOrExprDag(opModel);
                        } else if (tag == WmiModelTag.MATH_UNDER_OVER) {
                            rangeDag = createRangeDag(opModel);
                        }
                    }

                    Dag opType = getFunctionName();
                    
                    // With a range, the function has two arguments, the operand then the range;
                    // without one it has only the operand.
                    if (rangeDag != null) {
                        dag = WmiSemanticDagUtil.createFunction(opType, argDag, rangeDag);
                    } else {
                        dag = WmiSemanticDagUtil.createFunction(opType, argDag);
                    }
                }
             
            }

            return WmiSemanticDagUtil.handleNullDag(dag, model);
        }
        
        /**
         * Reads the under part at child 1. A composite under part is treated as the "from = to"
         * row from buildUnder, so its children 0 and 2 form an equation; a plain model converts
         * directly. Returns null when the under part or either side is missing.
         */
        private Dag createVarOrExprDag(WmiMathModel opModel) throws WmiNoReadAccessException {

        	Dag dag = null;
            WmiCompositeModel underModel = (WmiCompositeModel)opModel;
            WmiMathModel varOrExpr = (WmiMathModel) underModel.getChild(UNDER_IDENTIFIER_INDEX);
            if (varOrExpr != null) {
            	if (varOrExpr.isComposite()) {
            		//varOrExpr is of the form "expr1 = expr2" 
            		//eg.  n=1..5
            		WmiCompositeModel cModel = (WmiCompositeModel) varOrExpr;
            		WmiMathModel expr1 = (WmiMathModel)cModel.getChild(0);
            		WmiMathModel expr2 = (WmiMathModel)cModel.getChild(2);      
            		if (expr1 != null && expr2 != null  ) {
        				dag = WmiSemanticDagUtil.createEquation(expr1.toDag(), expr2.toDag());
            		}
            	} else {
            		dag = varOrExpr.toDag();
            	}
            }
            return dag;
        }

        /**
         * Rebuilds "var = from..to" from an under/over model, the reverse of buildUnderOver. Child
         * 1 holds the "var = from" row built by buildUnder and child 2 holds the upper bound. The
         * two bounds become the children of a new type 35 dag, placed on the right side of the
         * equation.
         */
        private Dag createRangeDag(WmiMathModel opModel) throws WmiNoReadAccessException {

            WmiCompositeModel opAndOver = (WmiCompositeModel) opModel;
            WmiCompositeModel overModel = (WmiCompositeModel) opAndOver.getChild(OVERUNDER_EQUALITY_INDEX);
            WmiMathModel leftSide = (WmiMathModel) overModel.getChild(EQUALITY_IDENTIFIER_INDEX);
            Dag fromDag = leftSide.toDag();

            WmiMathModel from = (WmiMathModel) overModel.getChild(EQUALITY_VALUE_INDEX);
            WmiMathModel to = (WmiMathModel) opAndOver.getChild(OVERUNDER_UPPER_RANGE_INDEX);
            Dag dagArray[] = new Dag[2];
            dagArray[FROM_DAG_INDEX] = from.toDag();
            dagArray[TO_DAG_INDEX] = to.toDag();
            // Passes the bounds through WmiSemanticDagUtil.fillNullDags before the range dag is
            // built from them.
            WmiSemanticDagUtil.fillNullDags(dagArray);

            return WmiSemanticDagUtil.createEquation(fromDag, Dag.createDag(35, dagArray, null, false));
        }

        /**
         * Function name dag used as the head of the rebuilt call; the sum and product semantics
         * supply their own names.
         */
        protected abstract Dag getFunctionName();
    }

    public static class SumOperatorSemantics extends LargeOperatorSemantics {

        protected Dag getFunctionName() {
            return WmiSemanticDagUtil.SUM_FUNC_NAME;
        }
    }

    private static class ProductOperatorSemantics extends LargeOperatorSemantics {

        protected Dag getFunctionName() {
            return WmiSemanticDagUtil.PRODUCT_FUNC_NAME;
        }
    }
}
