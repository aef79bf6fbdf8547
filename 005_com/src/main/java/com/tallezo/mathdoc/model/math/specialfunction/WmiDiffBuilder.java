package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

/**
 * This is a helper class responsible for building model displays for the diff special function.
 * This normally occurs via <code>diff(expr, [var..])</code> or <code>Diff(expr, [var..])</code> where <code>expr</code> is a single parameter.
 * <p/>
 * A second parameter containing variables is mandatory.
 */
public class WmiDiffBuilder extends WmiAbstractSpecialFunctionBuilder {
    public static final String D_OPERATOR = "&DifferentialD;";
    public static final String DI_OPERATOR = "&PartialD;";
    /**
     * Position of the differentiated expression in both the input DAG and the rebuilt diff DAG.
     */
    public static final int FUNC_DAG_INDEX = 0;

    // order marker for a variable whose derivation order is not an integer
    private static final int LAST_ORDER_POSITION = -1;

    private static final WmiMathSemantics DIFF_SEMANTICS = new WmiDiffSemantics();
    public static final boolean INERT = true;
    public static final boolean NONINERT = false;
    /**
     * When set, every D or partial token built by buildDBoxRun is passed to inertize.
     */
    private boolean isInert;

    public WmiDiffBuilder() {
        this(NONINERT); // Default case - we're building diff not Diff
    }

    public WmiDiffBuilder(boolean isInert) {
        this.isInert = isInert;
    }

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel model, String opString, Dag funcDag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel diffModel = null;

        // This is an upper bound on distinct variables, because repeated entries share one slot.
        // Unused slots stay null, and the loops below stop at the first null slot.
        final int maxVars = extractMaxVariables(funcDag, 1);
        Dag[] varDags = new Dag[maxVars];
        int[] orders = new int[maxVars];
        Dag[] orderDags = new Dag[maxVars];
        String[] varNames = new String[maxVars];
        // Fails on an unrecognised entry type, or when every order is zero. The caller then gets
        // null and no model is built.
        if (!extractVariables(funcDag, 1, varDags, orderDags, orders, varNames)) {
            return diffModel; // abort, so no model is created
        }

        diffModel = new WmiInlineMathModel(model);
        WmiAbstractArrayCompositeModel diffComposite = (WmiAbstractArrayCompositeModel) diffModel;

        final Dag innerExpr = funcDag.getChild(FUNC_DAG_INDEX);
        final WmiMathModel fracModel = buildDiffModel(model, innerExpr, varDags,
                orderDags, orders, varNames, context);
        final WmiMathModel modeledExpr = WmiMathFactory.createMath(model, innerExpr, context);
        WmiMathModel expr;
        if (WmiPrecedenceRules.areBracketsRequired(innerExpr, 3, 0)) {
            expr = WmiMathFactory.addBrackets(modeledExpr, context);
        } else {
            expr = modeledExpr;
        }
        // Child order matters: the fraction goes at 0, the operator at 1 and the expression at 2.
        // WmiDiffSemantics reads the fraction and the argument from indices 0 and 2.
        diffComposite.appendChild(fracModel);
        diffComposite.appendChild(WmiMathFactory.createMathOperatorToken(model, "&InvisibleTimes;", context));
        diffComposite.appendChild(expr);

        diffModel.setSemantics(DIFF_SEMANTICS);

        return diffModel;
    }

    /**
     * Check to see if the conversion of the DAG into special function notation is appropriate.
     *
     * @param funcDag The function DAG for which to check.
     * @return <code>true</code> if the notation conversion should proceed; otherwise <code>false</code>.
     */
    @Override
    public boolean shouldBeUsed(Dag funcDag, WmiMathContext context) {
        // Requires exactly two children, and a second child with at least two entries, of which at
        // least one counts as a variable.
        return super.shouldBeUsed(funcDag, context)
                && funcDag.getLength() == 2
                && funcDag.getChild(1) != null
                && funcDag.getChild(1).getLength() >= 2
                && extractMaxVariables(funcDag.getChild(1), 1) > 0;
    }

    /**
     * Build the top-level fraction in the frac model, which will hold everything together.
     */
    private WmiMathModel buildDiffModel(WmiMathDocumentModel model, Dag fracDag, Dag[] varDags, Dag[] orderDags, int[] orders, String[] varNames, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Dag orderDag = null;
        int cumulativeOrder = 0;
        int numVars = 0;
        int n = varDags.length;
        StringBuffer unnamed = null;
        Dag topOrderDag = null;
        boolean first = true;
        // Integer orders are summed. For example, orders 2 and 1 give cumulativeOrder 3. For
        // non-integer orders, only the last DAG seen is kept. Slots are filled from the front, so
        // the first null slot ends the list.
        for (int i = 0; i < n; i++) {
            if (varDags[i] != null) {
                numVars++;
                if (orders[i] > LAST_ORDER_POSITION) { // integer order
                    cumulativeOrder += orders[i];

                    if (varNames[i] != null) {
                        if (unnamed == null) {
                            unnamed = new StringBuffer();
                        }
                        if (!first) {
                            unnamed.append("+");
                        }
                        unnamed.append(varNames[i]);
                        first = false;
                    }
                } else { // non-integer order
                    orderDag = orderDags[i];
                }
            } else {
                break;
            }
        }

        if (cumulativeOrder > 0) {
            topOrderDag = DagUtil.createIntDag(cumulativeOrder);
            if (orderDag != null) {
                // Here integer and non-integer orders are both present. The combined DAG is not an
                // int, so buildTopVarBox displays it through createMath as the numerator
                // superscript.
                topOrderDag = Dag.createDag(16, new Dag[] { topOrderDag, DagUtil.createIntDag(1), orderDag, DagUtil.createIntDag(1) }, null, false);
            }
        } else {
            if (orderDag != null) {
                topOrderDag = orderDag;
            }
        }
        // An empty name run is treated the same as no names.
        if (unnamed != null && unnamed.length() == 0) {
            unnamed = null;
        }

        WmiMathModel topModel;
        boolean isInertDiff = false;
        if (numVars == 1) {
            // With a single variable, use d rather than the partial symbol when the
            // expression depends on no other variable
            isInertDiff = numFunctionVars(fracDag, varDags[0]) == 0;
        }
        topModel = buildTopVarBox(model, topOrderDag, unnamed != null ? unnamed.toString() : null, isInertDiff, context);
        WmiAbstractArrayCompositeModel bottom = new WmiInlineMathModel(model);
        boolean firstBox = true;
        // The denominator lists variables in reverse slot order. WmiDiffSemantics fills its
        // children from the end, so the original order comes back.
        for (int i = n - 1; i > -1; i--) {
            if (varDags[i] != null) {
                if (!firstBox) {
                    // An invisible-times token separates consecutive variable boxes but never
                    // precedes the first one.
                    bottom.appendChild(WmiMathFactory.createMathOperatorToken(model, "&InvisibleTimes;", context));
                }
                firstBox = false;
                WmiMathModel absBox = buildBottomVarBox(model, varDags[i], orderDags[i], orders[i], isInertDiff, context);
                bottom.appendChild(absBox);
            }
        }

        return new WmiFractionModel(model, topModel, bottom, context);
    }

    /**
     * Builds the D-Variable run for the top or bottom of the fraction, depending
     * on how the caller intends to use it.  In either case, we build an inline
     * box model, which holds the D format token-operator when a dag variable
     * is passed.  In that case we also build the math model equivalent of that dag.
     *
     * @param model   the containing model
     * @param varDag  if not <code>null</code>, this holds a variable,
     *                for which we wish to build a math-model
     * @param special If <code>true</code>, we use the &DifferentialD; operator, otherwise,
     *                we use &PartialD;.  Note that this has nothing to do
     *                with the inert versus 'hard-data' form of the data object.
     * @param models  This is an array with two elements.  On return,
     *                <code>models[0]</code> holds the inline-model with
     *                the D-run in it.  In addition, <code>models[1]</code>
     *                holds the math-version of the <code>varDag</code> argument,
     *                or the D operator itself if <code>varDag</code> is <code>null</code>.
     */
    private void buildDBoxRun(WmiMathDocumentModel model, Dag varDag, boolean special, WmiMathContext context, final WmiMathModel[] models) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel varModel;
        WmiInlineMathModel dBoxModel = new WmiInlineMathModel(model);
        varModel = null;

        String dOp = special ? D_OPERATOR : DI_OPERATOR;
        // With no variable, the D token itself goes into models[1] and the run is left empty, so
        // the caller can attach the order superscript to it. With a variable, the D token goes
        // into the run and only the variable is returned for superscripting.
        if (varDag == null) {
            varModel = WmiMathFactory.createMathOperatorToken(model, dOp, context);
            if (isInert == true) {
                inertize((WmiMathOperatorModel) varModel);
            }
        } else {
            WmiMathTokenModel dModel = WmiMathFactory.createMathOperatorToken(model, dOp, context);
            if (isInert == true) {
                inertize((WmiMathOperatorModel) dModel);
            }
            dBoxModel.appendChild(dModel);
            varModel = WmiMathFactory.createMath(model, varDag, context);
        }

        models[0] = dBoxModel;
        models[1] = varModel;
    }

    private WmiMathModel buildTopVarBox(WmiMathDocumentModel model, Dag topOrderDag, String unnamed, boolean special, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel dVarModel = null;
        String orderExpr;
        WmiCompositeModel dVarRun = null;

        final WmiMathModel[] models = new WmiMathModel[2];
        buildDBoxRun(model, null, special, context, models);
        dVarRun = (WmiCompositeModel) models[0];
        dVarModel = models[1];

        // Integer order 1 with no names gives a bare d. Order 3 gives d^3. Order 0 with names
        // shows only the names, and order 3 with names x gives 3+x.
        if (topOrderDag != null && DagUtil.isInt(topOrderDag)) {
            int order = DagUtil.parseInt(topOrderDag);
            if (order == 1 && unnamed == null) {
                dVarRun.appendChild(dVarModel);
            } else {
                orderExpr = null;
                if (unnamed == null) {
                    orderExpr = Integer.toString(order);
                } else if (order == 0) {
                    orderExpr = unnamed;
                } else {
                    orderExpr = Integer.toString(order) + "+" + unnamed;
                }
                WmiMathTokenModel orderModel = WmiMathFactory.createMathNumericToken(model, orderExpr, context);
                dVarRun.appendChild(new WmiSuperscriptModel(model, dVarModel, orderModel, context));
            }
        } else {
            // A non-integer order is shown as a full math model. No order at all gives a bare d.
            if (topOrderDag != null) {
                WmiMathModel orderModel = WmiMathFactory.createMath(model, topOrderDag, context);
                dVarRun.appendChild(new WmiSuperscriptModel(model, dVarModel, orderModel, context));
            } else {
                dVarRun.appendChild(dVarModel);
            }
        }

        return (WmiMathModel) dVarRun;
    }

    private WmiMathModel buildBottomVarBox(WmiMathDocumentModel model, Dag varDag, Dag orderDag, int order, boolean special, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel bottomModel = null;
        final WmiMathModel[] models = new WmiMathModel[2];
        buildDBoxRun(model, varDag, special, context, models);
        bottomModel = (WmiCompositeModel) models[0];
        WmiMathModel bottomVarModel = models[1];

        // Plain repeated variables carry no order DAG, only a count. For example, x listed twice
        // gives order 2, so an int DAG is created for the superscript. An order equal to one never
        // gets a superscript.
        if (orderDag == null && order > 1) {
            orderDag = DagUtil.createIntDag(order);
        }
        if (orderDag != null && !DagUtil.isOne(orderDag)) {
            WmiMathModel orderModel = WmiMathFactory.createMath(model, orderDag, context);
            bottomModel.appendChild(new WmiSuperscriptModel(model, bottomVarModel, orderModel, context));
        } else {
            bottomModel.appendChild(bottomVarModel);
        }

        return (WmiMathModel) bottomModel;
    }

    /**
     * Traverses a Dag representing a list of derivative variables, looking for
     * the maximum possible number of variables in the list.  This method assumes
     * that, if a variable is in the list, it will only appear once.  In other
     * words, duplicate entries are not possible.
     *
     * @param d   a dag, representing a list of variables
     * @param pos the first-entry position within the data object
     */
    private int extractMaxVariables(Dag d, int pos) {
        int count = 0;
        int drop = 0;

        // Leaves and type-18 entries each count as one variable. Other entries are descended into,
        // starting at pos at the top level and at 0 below. For example, a list of three names
        // counts 3.
        if (d.getLength() > 0 && d.getType() != 18) {
            int n = d.getLength();
            for (int i = pos; i < n; i++) {
                drop = extractMaxVariables(d.getChild(i), 0);
                count += drop;
            }
        } else {
            count++;
        }

        return count;
    }

    /**
     * Traverses a DAG representing a list of derivative operations, and extracts
     * the individual variable and the corresponding order of the derivative.
     * The assumption is that the dag is in the format:
     * <code>{list [or sequence], {... $, {var, order}...}</code>
     *
     * @param d          the dag, containing the derivation operations to extract
     * @param pos        the first position for which we actually analyze the dag.  It is
     *                   basically an artefact of the ability to handle either indented and non
     *                   indented lists or sequences
     * @param orders     the array to update with the order of derivation for a particular variable.
     *                   This <code> must always be of the same size </code> as the <code> varDags </code>
     *                   array.
     * @param orderDags the array to update with the Dag representing the derivation order
     *                  for a particular variable.  This <code> must always be of the same size </code>
     *                  as the <code> orders </code> array.
     * @return <code>true</code> if the operations were extracted and at least one order is non-zero
     */
    private boolean extractVariables(Dag d, int pos, Dag[] varDags, Dag[] orderDags, int[] orders, String[] varNames) {
        boolean ok = true;
        Dag orderDag = null;
        int var = -1;
        Dag varDag = null;

        int n = d.getLength();
        int sigType;
        for (int i = pos; i < n && ok; i++) {
            Dag list = d.getChild(i);

            sigType = list != null ? list.getType() : -1;
            // These entry types are bare variables. Each occurrence adds one to that variable's
            // order.
            if (sigType == 8 || sigType == 10 || sigType == 9) {
                findVariableUpdateOrder(list, varDags, orders);
                continue;
            }

            // Nested sequences are analysed recursively from their first child.
            if (sigType == 30) {
                ok = extractVariables(list, 0, varDags, orderDags, orders, varNames);
            } else if (sigType == 18) {
                Dag child = list.getChild(0);
                if (child != null && list.getLength() > 1) {
                    // A "$" entry holds a {var, order} pair in its second child.
                    if ("$".equals(child.getData()) && list.getLength() > 1) {
                        Dag varInfo = list.getChild(1);
                        varDag = varInfo.getChild(0);
                        orderDag = varInfo.getChild(1);

                        var = findVariable(varDags, varDag);
                        if (var < 0) {
                            // addVariable returns -1 when every slot is taken, and the entry is
                            // then dropped.
                            var = addVariable(varDags, varDag);
                        }
                        if (var >= 0) {
                            // An integer order is added to any earlier count for the same
                            // variable. Otherwise the slot is marked with LAST_ORDER_POSITION, and
                            // only the order DAG carries the order.
                            if (orderDag.getType() == 2) {
                                int testOrder = Integer.parseInt(orderDag.getData());
                                orders[var] += testOrder;
                            } else {
                                orders[var] = LAST_ORDER_POSITION;  // special case - the order is not an integer
                            }
                            orderDags[var] = orderDag;
                        }
                    }
                }
            } else {
                // Any other entry type aborts the whole extraction.
                ok = false;
            }
        }

        if (true == ok) {
            //sanity check.  The 0'th order derivative is just the function,
            // was it really a derivative?
            int j = 0;
            ok = false;
            for (j = 0; j < orders.length; j++) {
                if (orders[j] != 0) {
                    ok = true;
                    break;
                }
            }
        }

        return ok;
    }

    private int findVariable(Dag[] vars, Dag var) {
        int pos = -1;

        int n = vars.length;
        for (int i = 0; i < n; i++) {
            // Variables match by identity, not by structure. Slots fill from the front, so a null
            // slot means no later match exists.
            if (vars[i] == var) {
                pos = i;
                break;
            } else if (vars[i] == null) {
                // there's no reason to continue.
                break;
            }
        }

        return pos;
    }

    /**
     * Add a variable to the first free slot of the variables array.
     *
     * @return the position of the added variable, or -1 if the array is full
     */
    private int addVariable(Dag[] vars, Dag var) {
        int pos = -1;
        int n = vars.length;
        for (int i = 0; i < n; i++) {
            if (vars[i] == null) {
                vars[i] = var;
                pos = i;
                break;
            }
        }
        return pos;
    }

    private void findVariableUpdateOrder(Dag d, Dag[] vars, int[] orders) {

        boolean hackHere = true;
        // A type-8 DAG named "Pi" is never recorded as a variable.
        if (d.getType() == 8) {
            String str = d.getData();
            if (str != null && str.equals("Pi")) {
                hackHere = false;
            }
        }

        if (true == hackHere) {
            int n = vars.length;
            // Matching is by identity. When the array is full and nothing matches, the entry is
            // ignored.
            for (int i = 0; i < n; i++) {
                if (vars[i] == d) {
                    orders[i]++;
                    break;
                } else if (vars[i] == null) {
                    vars[i] = d;
                    orders[i] = 1;
                    break;
                }
            }
        }
    }

    // Counts the variables in the expression other than the given one.
    private int numFunctionVars(Dag d, Dag current) {
        boolean recurse = false;
        int start = 0;
        int num = 0;
        if (d == null) {
            return num;
        }
        switch (d.getType()) {
            // These types count variables in all of their children.
            case 13:
            case 14:
            case 16:
            case 29:
                start = 0;
                recurse = true;
                break;
            // These types skip child 0 and count only the rest.
            case 18:
            case 34:
                start = 1; recurse = true;
                break;
            // "Pi" is not counted. Any other type-8 DAG falls through to the type-10 check.
            case 8:
                if (d.getData() != null && d.getData().equals("Pi")) {
                    break;
                }
            case 10:
                // Comparison is by printed form, so any DAG that prints like the current variable
                // is excluded.
                if (DagBuilder.lPrint(d).equals(DagBuilder.lPrint(current))) {
                    break;
                }
                // Falls through to default, which only breaks.
                num = 1;
            default:
                break;
        }

        if (true == recurse) {
            int n = d.getLength();
            int sum = 0;
            for (int i = start; i < n; i++) {
                sum += numFunctionVars(d.getChild(i), current);
            }
            num += sum;
        }

        return num;
    }

    // The semantic interpretation of the two model representations lies in
    // this static class.
    public static class WmiDiffSemantics implements WmiMathSemantics {
        private static final int OUTER_DIFF_FRAC_INDEX = 0;
        private static final int OUTER_DIFF_ARG_INDEX = 2;
        private static final int FRAC_DENOM_INDEX = 1;
        private static final int DVAR_VAR_INDEX = 1;
        private static final int VAR_SUP_VAR_INDEX = 0;
        private static final int VAR_SUP_ORDER_INDEX = 1;

        @Override
        public Dag toDag(WmiMathModel topModel) throws WmiNoReadAccessException {
            Dag semanticDag = null;

            if (topModel != null && topModel.isComposite()) {
                WmiCompositeModel composite = (WmiCompositeModel) topModel;

                WmiMathModel diffArgModel = (WmiMathModel) composite.getChild(OUTER_DIFF_ARG_INDEX);
                WmiModel fracModel = composite.getChild(OUTER_DIFF_FRAC_INDEX);
                if (fracModel != null && fracModel.isComposite() && diffArgModel != null) {
                    WmiCompositeModel noShow = (WmiCompositeModel) fracModel;
                    WmiModel fracDenom = noShow.getChild(FRAC_DENOM_INDEX);
                    if (fracDenom != null && fracDenom.isComposite()) {
                        WmiCompositeModel dvarRun = (WmiCompositeModel) fracDenom;

                        // Integer division is used here. A denominator with 3 children gives 1 +
                        // (3+1)/2 = 3 slots, with slot 0 holding the expression.
                        Dag[] children = new Dag[1 + (dvarRun.getChildCount() + 1) / 2];
                        children[FUNC_DAG_INDEX] = diffArgModel.toDag();
                        int j = 0; int innerOrder = children.length-1;
                        WmiMathModel dVarBox;
                        while (j < dvarRun.getChildCount()) {
                            dVarBox = (WmiMathModel) dvarRun.getChild(j);
                            // Child 0 of a box is the D token, as built by buildDBoxRun, so child
                            // 1 holds the variable or its superscript.
                            if (dVarBox.isComposite()) {
                                dVarBox = (WmiMathModel) ((WmiCompositeModel) dVarBox).getChild(DVAR_VAR_INDEX);
                            }

                            children[innerOrder] = extractVarAndDegree(dVarBox);
                            j += 2;
                            innerOrder--;
                        }
                        semanticDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.DIFF_FUNC_NAME, children);
                    }
                }
            }

            return WmiSemanticDagUtil.handleNullDag(semanticDag, topModel);
        }

        private Dag extractVarAndDegree(WmiMathModel dVarBox) throws WmiNoReadAccessException {
            WmiMathModel varModel = null;
            WmiMathModel orderModel = null;
            WmiCompositeModel diffArg = null;
            Dag dag = null;

            if (dVarBox != null) {
                // A bare identifier becomes the variable itself. A composite becomes $(var, order)
                // from its base and superscript. Anything else yields null.
                if (dVarBox.getTag() == WmiModelTag.MATH_IDENTIFIER) {
                    dag = dVarBox.toDag();
                } else if (dVarBox.isComposite()) {
                    diffArg = (WmiCompositeModel) dVarBox;
                    varModel = (WmiMathModel) diffArg.getChild(VAR_SUP_VAR_INDEX);
                    orderModel = (WmiMathModel) diffArg.getChild(VAR_SUP_ORDER_INDEX);
                    if (varModel != null && orderModel != null) {
                        dag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.DOLLAR_SIGN_FUNC_NAME, varModel.toDag(), orderModel.toDag());
                    }
                }
            }

            return dag;
        }
    }
}
