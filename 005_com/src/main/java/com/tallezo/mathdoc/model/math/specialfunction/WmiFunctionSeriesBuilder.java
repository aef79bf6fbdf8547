/*
 * Renders series(sum, base, power) as the sum, then a plus sign when the sum has entries, then an
 * O term built from the base raised to the power, and maps that layout back. The O term is an
 * inline model holding the identifier O and a bracket group around an inline wrapper of the term.
 * WmiFunctionSeriesSemantics walks exactly that nesting, and looks for the O term at child 2, or
 * at child 1 when no plus was added. A power of one is dropped on the way in and restored as one
 * on the way out.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.PowerDagFactory;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * A builder for 'series' function calls, shown as the sum followed
 * by an 'O(...)' order term.
 */
public class WmiFunctionSeriesBuilder extends WmiAbstractSpecialFunctionBuilder {

    // children indices of the series construct
    private static final int SUM_INDEX = 0;
    private static final int BASE_INDEX = 1;
    private static final int POWER_INDEX = 2;

    private static final String BIG_O_OPERATOR = "O";

    private static final WmiMathSemantics SERIES_SEMANTICS = new WmiFunctionSeriesSemantics();

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel docModel, String command, Dag dag,
                                                      WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        WmiInlineMathModel inlineModel = null;

        final Dag seriesDag = dag.getChild(SUM_INDEX);
        final Dag baseDag = dag.getChild(BASE_INDEX);
        final Dag powerDag = dag.getChild(POWER_INDEX);

        // If the exponent is one, simply the base is used in the model
        Dag baseOrPower = baseDag;
        // A power of one shows only the base, e.g. O(x) rather than O(x^1); any other power builds
        // a power dag, e.g. base x and power 3 give O(x^3).
        if (!powerDag.equals(DagConstants.ONE)) {
            baseOrPower = PowerDagFactory.create(baseDag, powerDag);
        }
        WmiMathModel baseModel = null;
        baseModel = WmiMathFactory.createMath(docModel, baseOrPower, context);
        // The term is wrapped in an inline model before bracketing, and the semantics relies on
        // this wrapper being the bracket group's child 0.
        WmiMathModel inlModel = new WmiInlineMathModel(docModel, new WmiModel[] { baseModel });
        baseModel = WmiMathFactory.addBrackets(inlModel, context);
        final WmiInlineMathModel bigOModel = new WmiInlineMathModel(docModel);
        bigOModel.appendChild(WmiMathFactory.createMathIdentifierToken(docModel, BIG_O_OPERATOR, context));
        bigOModel.appendChild(baseModel);

        final WmiMathModel seriesMathModel = WmiMathFactory.createMath(docModel, seriesDag, context);
        inlineModel = new WmiInlineMathModel(docModel);
        inlineModel.appendChild(seriesMathModel);

        // Only add a plus operator if the sum has children.
        if (seriesDag instanceof BranchDag) {
            if (((BranchDag)seriesDag).getLength() > 0) {
                inlineModel.appendChild(WmiMathFactory.createMathOperatorToken(docModel, "+", context));
            }
        }
        inlineModel.appendChild(bigOModel);
        inlineModel.setSemantics(SERIES_SEMANTICS);
        return inlineModel;
    }

    /**
     * Accepts only a mapped name whose child at index 1 has exactly three entries.
     */
    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
        final boolean isFuncNameMapped = super.shouldBeUsed(dag, context);
        final Dag seriesChildDag = dag.getChild(BASE_INDEX);

        return isFuncNameMapped && (seriesChildDag != null) && (seriesChildDag.getLength() == 3);
    }

    /**
     * Reads back series(sum, base, power): the sum at index 0, and the O term at index 2 with "O"
     * as its child 0 and the bracket group as its child 1. The term is the only child of the inline
     * wrapper that is the bracket group's child 0; a power term's children 0 and 1 give base and
     * exponent, and any other term is the base with an exponent of one.
     */
    public static class WmiFunctionSeriesSemantics implements WmiMathSemantics {
        private static int SUM_INDEX = 0;
        private static int BIG_O_INDEX = 0;
        private static int BIG_O_TERM_INDEX = 2;
        private static int BIG_O_AGRGUMENT_INDEX = 1;
        private static int TERM_IN_ARGUMENT_INDEX = 0;
        private static int BASE_INDEX = 0;
        private static int EXPONENT_INDEX = 1;

        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag serieDag = null;
            final WmiMathModel sumModel = (WmiMathModel)WmiSemanticDagUtil.getModelSafely(model, SUM_INDEX);
            // With a plus, the children are sum, plus and O term; without it they are sum and O
            // term, so index 2 yields null and index 1 is tried.
            WmiModel bigOTermModel = WmiSemanticDagUtil.getModelSafely(model, BIG_O_TERM_INDEX);
            // Without a "+" the O term directly follows the sum.
            if (bigOTermModel == null) {
                bigOTermModel = WmiSemanticDagUtil.getModelSafely(model, BIG_O_TERM_INDEX - 1);
            }
            final WmiModel bigOModel = WmiSemanticDagUtil.getModelSafely(bigOTermModel, BIG_O_INDEX);

            // The O term's first child must be a text model reading "O"; otherwise no series dag
            // is built.
            if (bigOModel instanceof WmiTextModel && "O".equals(((WmiTextModel)bigOModel).getText())) {
                final WmiModel bigOArgumentModel = WmiSemanticDagUtil.getModelSafely(bigOTermModel,
                                                                                     BIG_O_AGRGUMENT_INDEX);
                // Descends into the bracket group and then into the inline wrapper to reach the
                // term itself.
                final WmiModel bigText = WmiSemanticDagUtil.getModelSafely(
                    WmiSemanticDagUtil.getModelSafely(bigOArgumentModel, TERM_IN_ARGUMENT_INDEX), 0);
                final WmiMathModel baseModel = (WmiMathModel)WmiSemanticDagUtil.getModelSafely(bigText, BASE_INDEX);
                final WmiMathModel powerModel = (WmiMathModel)WmiSemanticDagUtil.getModelSafely(bigText, EXPONENT_INDEX);

                if ((sumModel != null) && (bigText instanceof WmiMathModel)) {
                    final Dag termDag = ((WmiMathModel)bigText).toDag();
                    Dag baseDag = termDag;
                    Dag powerDag = DagConstants.ONE;
                    // The term's children count as base and exponent only if they rebuild the same
                    // dag through PowerDagFactory. A term x^3 with children x and 3 gives base x
                    // and power 3; a term x with no such children keeps base x and power one.
                    if ((baseModel != null) && (powerModel != null)) {
                        final Dag candidateBase = baseModel.toDag();
                        final Dag candidatePower = powerModel.toDag();
                        if (termDag.equals(PowerDagFactory.create(candidateBase, candidatePower))) {
                            baseDag = candidateBase;
                            powerDag = candidatePower;
                        }
                    }
                    serieDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.SERIES_FUNC_NAME,
                                                                 new Dag[] { sumModel.toDag(), baseDag,
                                                                             powerDag });
                }
            }
            // serieDag is still null when the layout does not match, e.g. with no "O" text or no
            // sum, and handleNullDag then decides the result.
            return WmiSemanticDagUtil.handleNullDag(serieDag, model);
        }
    };

}
