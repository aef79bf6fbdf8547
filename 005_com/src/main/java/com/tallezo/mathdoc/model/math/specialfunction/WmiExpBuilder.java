/*
 * Renders exp(x) as the exponential-e token raised to x, or as the bare token when the argument is
 * one, and maps either form back to an exp call. In the superscript case the argument sits at
 * child 1, which WmiExpSemantics reads; a non-composite model reads back as exp(1).
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

/**
 * A builder for converting 'exp/1' into its various presentation forms.
 */
public class WmiExpBuilder extends WmiAbstractSpecialFunctionBuilder {
    private static final int EXP_TERM_INDEX = 0;

    private static final String EXP_OPERATOR = "&ExponentialE;";

    private static final WmiMathSemantics EXP_SEMANTICS = new WmiExpSemantics();

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel docModel, String command, Dag dag,
                                                      WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        final Dag expArgDag = dag.getChild(EXP_TERM_INDEX);

        WmiMathModel expModel = WmiMathFactory.createMathOperatorToken(docModel, EXP_OPERATOR, context);

        // exp(1) shows as a plain e with no superscript; WmiExpSemantics undoes this by returning
        // exp(1) for any non-composite model.
        if (!DagUtil.isOne(expArgDag)) {
            final WmiMathModel expArgModel = WmiMathFactory.createMath(docModel, expArgDag, context);
            expModel = new WmiSuperscriptModel(docModel, expModel, expArgModel, context);
        }
        expModel.setSemantics(EXP_SEMANTICS);
        return expModel;
    }

    /**
     * Accepts only a mapped name whose child at index 1 holds exactly one entry, and that entry is
     * non-null.
     */
    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
        final boolean isFuncNameMapped = super.shouldBeUsed(dag, context);
        return isFuncNameMapped && (dag.getChild(1) != null) && (dag.getChild(1).getLength() == 1) && 
               (dag.getChild(1).getChild(0) != null);
    }

    static public class WmiExpSemantics implements WmiMathSemantics {
        private static final int EXP_ARG_INDEX = 1;

        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            // The default serves the bare e token, which is not composite, so it reads back as
            // exp(1).
            Dag expDag = DagConstants.ONE;

            if ((model != null) && model.isComposite()) {
                // Child 1 of the superscript is the exponent, which is the original argument of
                // exp.
                WmiMathModel functionArgModel = (WmiMathModel)((WmiCompositeModel)model).getChild(EXP_ARG_INDEX);
                expDag = functionArgModel.toDag();
            }

            return WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.EXP_FUNC_NAME, expDag);
        }
    };
}
