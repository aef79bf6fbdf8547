/*
 * Renders factorial(n) as n followed by a "!" operator in an inline model, bracketing n when the
 * precedence rules call for it, and reads that layout back. The argument lands at child 0 and the
 * operator at child 1. WmiFactorialSemantics reads only child 0, so the argument must stay first.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * A builder for converting 'factorial/1' into its various presentation forms.
 */
public class WmiFactorialBuilder extends WmiAbstractSpecialFunctionBuilder {
    private static final int FAC_TERM_INDEX = 0;

    private static final String FACTORIAL_OPERATOR = "!";

    private static final WmiMathSemantics FACTORIAL_SEMANTICS = new WmiFactorialSemantics();

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel docModel, String command, Dag dag,
                                                      WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        final WmiMathModel factModel = new WmiInlineMathModel(docModel);
        // The cast gives access to appendChild, the method that fills the inline model in order.
        final WmiAbstractArrayCompositeModel factList = (WmiAbstractArrayCompositeModel)factModel;
        final Dag facArgDag = dag.getChild(FAC_TERM_INDEX);
        WmiMathModel facArgModel = WmiMathFactory.createMath(docModel, facArgDag, context);

        // Brackets are added when the precedence rules, given the argument dag and these
        // arguments, require them, so the operator applies to the whole argument.
        if (WmiPrecedenceRules.areBracketsRequired(facArgDag,
                                                   3,
                                                   0)) {
            facArgModel = WmiMathFactory.addBrackets(facArgModel, context);
        }
        // Appended first so it ends up at the child 0 index that WmiFactorialSemantics reads.
        factList.appendChild(facArgModel);

        factList.appendChild(WmiMathFactory.createMathOperatorToken(docModel, FACTORIAL_OPERATOR, context));
        factModel.setSemantics(FACTORIAL_SEMANTICS);
        return factModel;
    }

    /**
     * Accepts only a mapped name whose child at index 1 has exactly one entry.
     */
    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
        final boolean isFuncNameMapped = super.shouldBeUsed(dag, context);
        return isFuncNameMapped && (dag.getChild(1) != null) && (dag.getChild(1).getLength() == 1);
    }

    /**
     * Reads back factorial(arg) from child 0 of the inline model, which holds the argument whether
     * bracketed or not; the "!" operator at child 1 is not read.
     */
    static public class WmiFactorialSemantics implements WmiMathSemantics {
        private static final int FACTORIAL_ARG_INDEX = 0;

        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag factorialDag = null;

            if ((model != null) && model.isComposite()) {
                final WmiMathModel functionArgModel = (WmiMathModel)((WmiCompositeModel)model).getChild(FACTORIAL_ARG_INDEX);
                if (functionArgModel != null) {
                    final Dag argDag = functionArgModel.toDag();
                    factorialDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.FACTORIAL_FUNC_NAME, argDag);
                }
            }

            // factorialDag is still null when the model is missing, not composite or has no child
            // 0, and handleNullDag then decides the result.
            return WmiSemanticDagUtil.handleNullDag(factorialDag, model);
        }
    };
}
