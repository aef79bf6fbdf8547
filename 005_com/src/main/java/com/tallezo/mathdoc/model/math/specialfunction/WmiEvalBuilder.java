/*
 * Turns an eval call into a two-column layout and reads it back. createSpecialFunctionModel takes
 * the function at child 0 and the evaluation point at child 1. It collects the point's type 20
 * entries, then places the function in a left column and the comma-separated points in a right
 * column, joined by a bar operator with spaces on each side. The resulting inline model carries
 * the shared WmiEvalSemantics. Its toDag depends on the exact child positions laid down here: the
 * fractions at 0 and 4, and the point list inside the right fraction. Both sides must change
 * together.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * A builder for inert and non-inert eval.
 */
public class WmiEvalBuilder extends WmiAbstractSpecialFunctionBuilder {
    // eval has two args: the function we are evaluating, and
    // the evaluation point where we want to evalue it
    private static final int FUNCTION_DAG_INDEX = 0;
    private static final int EVAL_POINT_DAG_INDEX = 1;

    public static final boolean INERT = true;
    public static final boolean NONINERT = false;

    /**
     * Set once at construction; when true the bar operator is inertized, the only difference in
     * the built layout between the two modes.
     */
    private boolean isInert;

    /**
     * One instance is shared by every model this builder creates; WmiEvalSemantics holds only
     * static constants, so sharing carries no per-model state.
     */
    private static final WmiMathSemantics EVAL_SEMANTICS = new WmiEvalSemantics();

    public WmiEvalBuilder() {
        this(NONINERT);
    }

    public WmiEvalBuilder(boolean isInert) {
        this.isInert = isInert;
    }

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel docModel, String command, Dag dag,
                             WmiMathContext context)
         throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        // Stays null, and is returned as null, when the point is neither type 36 nor type 20, or
        // when it yields no type 20 entries.
        WmiMathModel evalModel = null;
        Dag evalFuncDag = dag.getChild(FUNCTION_DAG_INDEX);
        Dag evalPointDag = dag.getChild(EVAL_POINT_DAG_INDEX);
        Dag[] evalPointDags = null;

        // determine if the evaluation point is a single point, a sequence or a set
        if (evalPointDag.getType() == 36) {
            Dag eqChild = evalPointDag;
            Dag equationLHSDag = evalPointDag.getChild(0);
            if (equationLHSDag != null && equationLHSDag.getType() == 29) {
                eqChild = equationLHSDag;
            }
            int argCount = 0;
            int length = eqChild.getLength();

            // count how many equalities we have in the set or sequence
            // that we need to evaluate
            for (int i = 0; i < length; i++) {
                final Dag currChild = eqChild.getChild(i);
                if (currChild.getType() == 20) {
                    argCount++;
                }
            }

            // get the args
            evalPointDags = new Dag[argCount];
            int index = 0;
            for (int i = 0; i < length; i++) {
                final Dag curr = eqChild.getChild(i);
                if (curr.getType() == 20) {
                    evalPointDags[index] = curr;
                    index++;
                }
            }
        } else if (evalPointDag.getType() == 20) {
            evalPointDags = new Dag[1];
            evalPointDags[0] = evalPointDag;
        }

        if (evalPointDags != null) {
            final int argCount = evalPointDags.length;
            if (argCount > 0) {
                // there has to be a super-parser for this...
                WmiMathModel[] models = new WmiMathModel[argCount * 2 - 1];
                // Points interleave with commas. For three points, models has 5 slots: the loop
                // fills slots 0 to 3 and the last point goes in slot 4. For one point, the loop
                // does not run and slot 0 gets the point.
                for (int i = 0; i < argCount - 1; i++) {
                    models[i * 2] = WmiMathFactory.createMath(docModel, evalPointDags[i], context);
                    models[i * 2 + 1] = WmiMathFactory.createMathOperatorToken(docModel, ",", context);
                }
                models[models.length - 1] =
                    WmiMathFactory.createMath(docModel, evalPointDags[evalPointDags.length - 1], context);

                // now create fractions with the function on top and the evaluation
                // points below, with a '&verbar;' in between
                WmiInlineMathModel numeratorModel = new WmiInlineMathModel(docModel, models);
                WmiMathModel funcModel = WmiMathFactory.createMath(docModel, evalFuncDag, context);
                // Brackets are added when the precedence rules, given these arguments, require
                // them around the function.
                if (WmiPrecedenceRules.areBracketsRequired(DagBuilder.getPrecedence(evalFuncDag),
                                                           3,
                                                           0)) {
                    funcModel = WmiMathFactory.addBrackets(funcModel, context);
                }
                WmiMathTokenModel operator = WmiMathFactory.createMathOperatorToken(docModel, "&verbar;", context);
                // Only the bar operator differs between inert and non-inert output.
                if (isInert) {
                    inertize((WmiMathOperatorModel)operator);
                }

                // Left column: the function above a phantom of the point list that is marked
                // height-only, separated by a zero-thickness line.
                WmiMathPhantomModel numPhantom = new WmiMathPhantomModel(docModel, numeratorModel);
                numPhantom.addAttribute("constraints",
                                       "height-only");
                WmiMathModel numFraction;
                numFraction = new WmiFractionModel(docModel, funcModel, numPhantom, context);
                numFraction.addAttribute("linethickness", "0");

                // The function model is built a second time, so the right column's phantom gets
                // its own instance rather than the one already placed in numFraction.
                funcModel = WmiMathFactory.createMath(docModel, evalFuncDag, context);
                if (WmiPrecedenceRules.areBracketsRequired(DagBuilder.getPrecedence(evalFuncDag),
                                                           3,
                                                           0)) {
                    funcModel = WmiMathFactory.addBrackets(funcModel, context);
                }

                // Right column mirrors the left: a height-only phantom of the function above the
                // visible point list, so the function and the points sit on different levels with
                // the bar between them.
                WmiMathPhantomModel denomPhantom = new WmiMathPhantomModel(docModel, funcModel);
                denomPhantom.addAttribute("constraints",
                                           "height-only");
                WmiMathModel denomFraction;
                denomFraction = new WmiFractionModel(docModel, denomPhantom, numeratorModel, context);
                denomFraction.addAttribute("linethickness", "0");

                WmiMathSpaceModel space1 = new WmiMathSpaceModel(docModel);
                space1.addAttribute("width", "0.3 em");

                WmiMathSpaceModel space2 = new WmiMathSpaceModel(docModel);
                space2.addAttribute("width", "0.1 em");

                // adjacent to the '&verbar;, we put some space: (fraction) &verbar; (fraction)
                evalModel = new WmiInlineMathModel(docModel, new WmiMathModel[] { numFraction,
                                                   space1, operator, space2, denomFraction });
                evalModel.setSemantics(EVAL_SEMANTICS);
            }
        }
        return evalModel;
    }

    /**
     * Requires the mapped function name plus a child at index 1 of length 2 whose second entry is
     * type 36 or type 20. It inspects a different level than createSpecialFunctionModel, which
     * reads the function and point at indices 0 and 1 of the dag it receives.
     */
    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
        final boolean isFuncNameMapped = super.shouldBeUsed(dag, context);

        final Dag evalPtArgDag = dag.getChild(EVAL_POINT_DAG_INDEX);
        return isFuncNameMapped && (evalPtArgDag != null) &&
               (evalPtArgDag.getLength() == 2) &&
               ((evalPtArgDag.getChild(1).getType() == 36) ||
                (evalPtArgDag.getChild(1).getType() == 20));
    }

    /**
     * Rebuilds eval(function, point) from the layout above. Index 0 is the left fraction, whose
     * child 0 is the function; index 4 is the right fraction, whose child 1 is the comma-separated
     * point list.
     */
    static public class WmiEvalSemantics implements WmiMathSemantics {
        private static final int EVAL_ARG_FRAC_INDEX = 0;
        private static final int EVAL_POINT_FRAC_INDEX = 4;
        private static final int ARG_FRAC_ARG_INDEX = 0;
        private static final int POINT_FRAC_POINT_LIST_INDEX = 1;

        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag evalDag = null;

            if ((model != null) && model.isComposite()) {
                final WmiCompositeModel compModel = (WmiCompositeModel)model;
                final WmiModel argFracModel = compModel.getChild(EVAL_ARG_FRAC_INDEX);
                final WmiModel pointFracModel = compModel.getChild(EVAL_POINT_FRAC_INDEX);

                if ((argFracModel != null) && argFracModel.isComposite() &&
                    (pointFracModel != null) && pointFracModel.isComposite()) {
                    final WmiMathModel argModel = (WmiMathModel)((WmiCompositeModel)argFracModel).getChild(ARG_FRAC_ARG_INDEX);
                    final WmiModel pointListModel = ((WmiCompositeModel)pointFracModel).getChild(POINT_FRAC_POINT_LIST_INDEX);

                    if ((pointListModel != null) && pointListModel.isComposite() && (argModel != null)) {
                        // Points sit at even positions between commas: 5 children (p, comma, p,
                        // comma, p) give 5/2+1 = 3 points.
                        final int ptListCount = (((WmiCompositeModel)pointListModel).getChildCount()/2)+1;
                        final Dag[] evalArgs = new Dag[2];
                        final Dag[] pointListArgs = new Dag[ptListCount];
                        evalArgs[0] = argModel.toDag();

                        // A step of 2 skips the commas, and j tracks the point slot; a null child
                        // leaves its slot null.
                        for (int i = 0, j = 0; i < ((WmiCompositeModel)pointListModel).getChildCount(); i += 2, j++) {
                            final WmiMathModel childModel = (WmiMathModel)((WmiCompositeModel)pointListModel).getChild(i);
                            if (childModel != null) {
                                pointListArgs[j] = childModel.toDag();
                            }
                        }
                        // The points are always wrapped as a type 29 dag inside a type 36 dag,
                        // whatever shape the original point had, so a single equation also comes
                        // back wrapped.
                        final Dag evalPointListDag = Dag.createDag(29, pointListArgs, null, false);
                        evalArgs[1] = Dag.createDag(36,
                                                new Dag[] {evalPointListDag}, null, false);
                        evalDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.EVAL_FUNC_NAME, evalArgs);
                    }
                }
            }
            // When a needed child is missing or not composite, evalDag is still null here and
            // handleNullDag decides the result.
            return WmiSemanticDagUtil.handleNullDag(evalDag, model);
        }
    }
}
