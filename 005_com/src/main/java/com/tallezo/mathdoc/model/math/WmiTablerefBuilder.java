package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * A <code>WmiMathModelBuilder</code> for transforming the DAG for "index building" into appropriate
 * model representations.
 * 
 */
public class WmiTablerefBuilder implements WmiMathModelBuilder, WmiMathSemantics {

    /**
     * DAG child positions: 0 is the indexed expression, 1 is the index.
     */
    public static final int BASE_DAG_INDEX = 0;

    public static final int SUBSCRIPT_DAG_INDEX = 1;

    /**
     * Model positions depend on the form. In the subscript form the index is child 1. In the
     * inline form child 1 is the "[" token, so the index is child 2.
     */
    public static final int BASE_MODEL_INDEX = 0;

    public static final int SUBSCRIPT_MODEL_INDEX = 1;

    public static final int MODULE_SUBSCRIPT_MODEL_INDEX = 2;

    public static final String INLINE_TABLEREF_LEFT_BRACKET = "[";

    public static final String INLINE_TABLEREF_RIGHT_BRACKET = "]";

    private static final String LINEBREAK_CONTEXT_NAME = "tableref";

    /**
     * Create a subscript model, or an inline model when using procedural rules, for an index
     * building DAG.
     */
    public WmiMathModel createModel(Dag tablerefDag, WmiMathDocumentModel document, WmiMathContext context) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {

        Dag baseDag = tablerefDag.getChild(BASE_DAG_INDEX);
        Dag indexDag = tablerefDag.getChild(SUBSCRIPT_DAG_INDEX);
        WmiMathModel base = WmiMathFactory.createMath(document, baseDag, context);
        // The base is bracketed when precedence requires it or when isPochhammer reports true for
        // it within this DAG.
        if (WmiPrecedenceRules.areBracketsRequired(baseDag, tablerefDag, BASE_DAG_INDEX) || WmiMathFactory.isPochhammer(baseDag, tablerefDag)) {
            base = WmiMathFactory.addBrackets(base, context);
        }

        WmiMathModel tablerefModel = null;
        // With procedural rules the result is an inline base[index]; otherwise it is a subscript
        // model. toDag reads both forms back.
        if (context.useProcRules()) {
            tablerefModel = createInlineModel(document, context, indexDag, base);
        } else {
            WmiMathModel index = createTableRefSubscript(indexDag, document, context);
            tablerefModel = new WmiSubscriptModel(document, base, index, context);
        }
        // The semantics are this builder, so toDag below can rebuild the DAG from either form.
        tablerefModel.setSemantics(this);
        return tablerefModel;
    }

    /**
     * Creates a math model for the subscript part of an index building DAG. An empty index is
     * shown as an inline model with brackets around a placeholder.
     * 
     * @param parentSubscriptDag
     *            the DAG of the index
     * @param document
     *            the document the model belongs to
     * @param context
     *            the math context used for building
     * @return the model for the index
     */
    public static WmiMathModel createTableRefSubscript(Dag parentSubscriptDag, WmiMathDocumentModel document, WmiMathContext context) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        WmiMathModel subscriptModel = null;
        // Only a type 29 DAG with no children is treated as an empty index. Any other index is
        // built normally.
        if (parentSubscriptDag.getType() == 29 && parentSubscriptDag.getLength() == 0) {
            // This is an empty index building expression.
            // Mimic the visible content that would be shown if
            // this were the "old" tableref model
            subscriptModel = new WmiInlineMathModel(document);
            // The three children are "[", an identifier token created from null as the
            // placeholder, and "]".
            WmiMathModel[] subscriptModelChildren = new WmiMathModel[3];
            subscriptModelChildren[0] = WmiMathFactory.createMathOperatorToken(document, INLINE_TABLEREF_LEFT_BRACKET, context);
            // Add a place holder for the empty index part of the
            // index building expression
            subscriptModelChildren[1] = WmiMathFactory.createMathIdentifierToken(document, null, context);
            subscriptModelChildren[2] = WmiMathFactory.createMathOperatorToken(document, INLINE_TABLEREF_RIGHT_BRACKET, context);
            try {
                ((WmiInlineMathModel) subscriptModel).replaceChildren(subscriptModelChildren, 0, 0);
            } catch (WmiModelIndexOutOfBoundsException modelOOE) {
                // we should never get here, as we aren't replacing existing children here
                WmiErrorLog.log(modelOOE);
            }

        } else {
            subscriptModel = WmiMathFactory.createMath(document, parentSubscriptDag, context);
        }
        return subscriptModel;
    }

    /**
     * parentSubscriptModel is the base, not the index. The children end up as base, "[", index,
     * "]", matching the positions toDag reads.
     */
    protected WmiMathModel createInlineModel(WmiMathDocumentModel document, WmiMathContext context, Dag parentSubscriptDag, WmiMathModel parentSubscriptModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // As this is the case (using "procedural rules") where we have an
        // inline, we need to actually construct the math model with inline as
        // well, and then plug in the sub expressions
        WmiMathModel tableref = new WmiInlineMathModel(document);
        WmiMathModel[] children = new WmiMathModel[4];
        children[0] = parentSubscriptModel;
        children[1] = WmiMathFactory.createMathOperatorToken(document, INLINE_TABLEREF_LEFT_BRACKET, context);
        WmiMathModel subscriptModel = WmiMathFactory.createMath(document, parentSubscriptDag, context);
        children[2] = subscriptModel;
        children[3] = WmiMathFactory.createMathOperatorToken(document, INLINE_TABLEREF_RIGHT_BRACKET, context);
        // We're not replacing anything in the newly constructed
        // inline, so this should never fail
        try {
            ((WmiInlineMathModel) tableref).replaceChildren(children, 0, 0);
        } catch (WmiModelIndexOutOfBoundsException modelOOE) {
            // we should never get here, as we aren't replacing existing children here
            WmiErrorLog.log(modelOOE);
        }
        return tableref;
    }

    /**
     * Construct a tableref dag for an index building expression represented by <code>model</code>.
     * 
     * @param model
     *            the index building model.
     * @return the DAG for model.
     */
    public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
        WmiMathModel baseModel = null;
        WmiMathModel subscriptModel = null;

        // Supports both the subscript and the inline forms
        if (model instanceof WmiSubscriptModel) {
            WmiSubscriptModel indexedModel = (WmiSubscriptModel) model;
            // Extract the base and index from the expression.
            baseModel = (WmiMathModel) indexedModel.getChild(BASE_MODEL_INDEX);
            subscriptModel = (WmiMathModel) indexedModel.getChild(SUBSCRIPT_MODEL_INDEX);
        } else if (model instanceof WmiInlineMathModel) {
            WmiInlineMathModel inlineModel = (WmiInlineMathModel) model;
            baseModel = (WmiMathModel) inlineModel.getChild(BASE_MODEL_INDEX);
            // Child 2 is read here because child 1 of the inline form is the "[" token.
            subscriptModel = (WmiMathModel) inlineModel.getChild(MODULE_SUBSCRIPT_MODEL_INDEX);
        }

        // Any other model type, or a missing base or index, yields null.
        if (baseModel != null && subscriptModel != null) {
            // Create dags for the base and the index.
            Dag baseDag = baseModel.toDag();
            Dag subscriptDag = subscriptModel.toDag();

            Dag[] dags = { baseDag, subscriptDag };
            WmiSemanticDagUtil.fillNullDags(dags);

            // The base goes to child 0 and the index to child 1, the same positions createModel
            // reads.
            return Dag.createDag(10, dags, null, false);
        }
        return null;
    }
}
