package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;

/**
 * Builder for math "for" statements (short and long forms) from DAGs and back.
 * <p>The long form DAG children are:
 * <p><code>
 *      [0] = FOR clause
 *      [1] = FROM clause
 *      [2] = BY clause
 *      [3] = TO clause
 *      [4] = WHILE clause
 *      [5] = the statement sequence
 * </code>
 * <p>The short form DAG children are:
 * <p><code>
 *      [0] = FOR clause
 *      [1] = IN clause
 *      [2] = WHILE clause
 *      [3] = the statement sequence
 * </code>
 */
public class WmiForStatementBuilder implements WmiMathModelBuilder, WmiMathSemantics {

    /**
     * toDag requires more children than this. A model built by createModel has FOR_MODEL_LENGTH
     * (5) children.
     */
    private static final int FOR_MINIMUM_MODEL_CHILDREN = 3;

    // Keywords that may be part of the "for" statement
    public static final String FOR_KEYWORD = "for";
    public static final String FROM_KEYWORD = "from";
    public static final String BY_KEYWORD = "by";
    public static final String TO_KEYWORD = "to";
    public static final String WHILE_KEYWORD = "while";
    public static final String IN_KEYWORD = "in";
    public static final String DO_KEYWORD = "do";
    public static final String OD_KEYWORD = "od";
    public static final String END_DO_KEYWORD = "end do";

    // A DAG with 6 children is a long form for loop; any other length is built as a short form loop.
    private static final int LONG_FORM_LENGTH = 6;
    // Number of children in the built "for" model
    private static final int FOR_MODEL_LENGTH = 5;

    // The index of the statement sequence node in the long and short form DAGs.
    private static final int LONG_FORM_STATEMENT_INDEX = 5;
    private static final int SHORT_FORM_STATEMENT_INDEX = 3;
    private static final int STATEMENT_MODEL_INDEX = 2;          // Index of the statement seq in the model children

    // The indices of the "for" statement items
    /**
     * Index of the <code>for</code> variable.
     */
    private static final int FOR_VAR_INDEX = 0;
    /**
     * Index of the lower bound of the range.
     */
    private static final int FROM_VAR_INDEX = 1;
    /**
     * Index of the increment value.
     */
    private static final int BY_VAR_INDEX = 2;
    /**
     * Index of the "to" limit of the range.
     */
    private static final int LIMIT_VAR_INDEX = 3;
    /**
     * Index of the optional predicate.
     */
    private static final int CONDITIONAL_VAR_INDEX = 4;

    /**
     * Index of the "for" line in the model children.
     */
    private static final int FOR_LINE_INDEX = 0;

    // The indexes of the items in the for dag
    private static final int DAG_FOR_CLAUSE_INDEX = 0;
    /**
     * These must match the class-level DAG layout and the slot order in
     * createDefaultForDagChildren. The statement and while slots differ between the long and short
     * forms.
     */
    private static final int DAG_TO_INDEX = 3;
    private static final int DAG_BY_INDEX = 2;
    private static final int DAG_FROM_INDEX = 1;
    private static final int DAG_LONG_STATESEQ_INDEX = 5;
    private static final int DAG_SHORT_STATESEQ_INDEX = 3;
    private static final int DAG_LONG_WHILE_INDEX = 4;
    private static final int DAG_SHORT_WHILE_INDEX = 2;
    private static final int DAG_IN_INDEX = 1;

    /**
     * Builds a five-child model: first line, indenting line break, statement sequence, outdenting
     * line break, and closing keyword. Returns null if the model cannot be initialized; the error
     * is logged.
     */
    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel doc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel forModel = null;

        int forDagLength = dag.getLength();
        int statementChildIndex = 0;
        WmiMathModel[] children = new WmiMathModel[FOR_MODEL_LENGTH];

        if (forDagLength == LONG_FORM_LENGTH) {
            // Long form statement
            children[0] = buildFirstLineLong(dag, doc, context);
            statementChildIndex = LONG_FORM_STATEMENT_INDEX;
        }
        else {
            // short form statement
            children[0] = buildFirstLineShort(dag, doc, context);
            statementChildIndex = SHORT_FORM_STATEMENT_INDEX;
        }
        // Line break
        children[1] = WmiProcBuilder.createLinebreakIndicator(doc, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);
        // Build the statement sequence
        children[2] = WmiProcBuilder.createStatementSequenceRow(dag.getChild(statementChildIndex), doc, context, false);
        // Line break
        children[3] = WmiProcBuilder.createLinebreakIndicator(doc, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);

        // "od" or "end do" keyword at the end, this is in operator font.
        children[children.length - 1] = WmiMathFactory.createMathOperatorToken(doc, (WmiProcBuilder.getLongDelimProperty(doc)) ? END_DO_KEYWORD : OD_KEYWORD, context);

        try {
            forModel = new WmiInlineMathModel(doc, children);
            forModel.setSemantics(this);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        return forModel;
    }

    /**
     * Builds the first line of the for model for the long form loop.  This includes the keyword items that are involved if the for model is as follows:
     * <p><code>
     * for i from j by k to l while <predicate> do
     * </code>
     * @param dag the long form "for" DAG
     * @param doc the document model
     * @param context the math context
     * @return the first line model
     */
    private WmiMathModel buildFirstLineLong(Dag dag, WmiMathDocumentModel doc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel inlineModel = null;

        // Counts the items required: 1 for the "do" keyword, plus keyword, value and two spaces for each present clause
        int childCount = 1;

        // Determine if each clause is present in the dag
        final Dag condForDag = dag.getChild(DAG_FOR_CLAUSE_INDEX);
        // A from or by of one and a while of the name true are hidden, matching the defaults toDag
        // fills back in. Example: for i to 10 do shows only the for and to clauses, so the line
        // has 1 + 4 + 4 = 9 children.
        final boolean hasForValue = !DagUtil.isNull(condForDag);
        childCount += (hasForValue) ? 4 : 0;

        final Dag condFromDag = dag.getChild(DAG_FROM_INDEX);
        final boolean hasFromValue = !DagUtil.isOne(condFromDag);
        childCount += (hasFromValue) ? 4 : 0;

        final Dag condByDag = dag.getChild(DAG_BY_INDEX);
        final boolean hasByValue = !DagUtil.isOne(condByDag);
        childCount += (hasByValue) ? 4 : 0;

        final Dag condToDag = dag.getChild(DAG_TO_INDEX);
        final boolean hasToValue = !DagUtil.isNull(condToDag);
        childCount += (hasToValue) ?4 : 0;

        final Dag condWhileDag = dag.getChild(DAG_LONG_WHILE_INDEX);
        // The while clause is absent only when it is the name true; any other condition is shown.
        final boolean hasWhileValue = !(DagUtil.isName(condWhileDag) && DagUtil.isTrue(condWhileDag));
        childCount += (hasWhileValue) ? 4 :0;

        // Now assemble the children
        int currChildIndex = 0;
        // The array is sized exactly. Each block below must add exactly four entries when its flag
        // is set, or the trailing "do" lands out of bounds or leaves a null slot. Clauses are
        // emitted in DAG order: for, from, by, to, while.
        final WmiMathModel[] children = new WmiMathModel[childCount];

        // Add the for child
        if (hasForValue) {

            // Add the "for" operator
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, FOR_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            // Add in the "for" data
            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condForDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Now add the from child
        if (hasFromValue) {

            // Add the "from" operator
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, FROM_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            // Add in the "from" data
            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condFromDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Now add the By child
        if (hasByValue) {

            // Add the "by" operator
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, BY_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            // Add in the "by" data
            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condByDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Now add the To child
        if (hasToValue) {

            // Add "to" operator
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, TO_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            // Add in the "to" data
            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condToDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Now add the while conditional data
        if (hasWhileValue) {
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, WHILE_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condWhileDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Trailing "do" keyword
        children[currChildIndex] = WmiMathFactory.createMathOperatorToken(doc, DO_KEYWORD, context);

        // If initialization fails the error is logged and null is returned, which leaves the first
        // child of the for model null.
        try {
            inlineModel = new WmiInlineMathModel(doc, children);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        return inlineModel;
    }

    /**
     * Builds the first line of the for model for the short form loop.  This includes the keyword items that are involved if the for model is as follows:
     * <p> for <regular statement> [ in <model> while <predicate> ] do <statement sequence> od/end do
     * @param dag the short form "for" DAG
     * @param doc the document model
     * @param context the math context
     * @return the first line model
     */
    private WmiMathModel buildFirstLineShort(Dag dag, WmiMathDocumentModel doc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel inlineModel = null;

        // Fetch the Dag items we are interested in
        final Dag condForDag = dag.getChild(DAG_FOR_CLAUSE_INDEX);
        final Dag condInDag = dag.getChild(DAG_IN_INDEX);
        final Dag condWhileDag = dag.getChild(DAG_SHORT_WHILE_INDEX);

        // Determine if each clause is present in the dag
        final boolean hasForValue = !DagUtil.isNull(condForDag);
        // An in clause equal to one is hidden, just as from and by are in the long form. Example:
        // for x in L do has 1 + 4 + 4 = 9 children.
        final boolean hasInValue = !DagUtil.isOne(condInDag);
        final boolean hasWhileValue = !(DagUtil.isName(condWhileDag) && DagUtil.isTrue(condWhileDag));

        // determine the child count
        int childCount = 1;
        childCount += (hasForValue) ? 4 : 0;
        childCount += (hasInValue) ? 4 : 0;
        childCount += (hasWhileValue) ? 4: 0;

        // Now assemble the children
        int currChildIndex = 0;
        // Sized exactly as in the long form: four entries per present clause plus the "do"
        // keyword.
        final WmiMathModel[] children = new WmiMathModel[childCount];

        // Add the keyword "for"
        if (hasForValue) {

            // Add the "for" operator
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, FOR_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            // Add in the "for" data
            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condForDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Now add the in child
        if (hasInValue) {

            // Add the "in" operator
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, IN_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            // Add in the "in" data
            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condInDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Now add the while conditional data
        if (hasWhileValue) {
            children[currChildIndex++] = WmiMathFactory.createMathOperatorToken(doc, WHILE_KEYWORD, context);
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");

            children[currChildIndex++] = WmiProcBuilder.createStatementSequenceRow(condWhileDag, doc, context, false);

            // Trailing space
            children[currChildIndex] = new WmiMathSpaceModel(doc);
            children[currChildIndex++].addAttribute("width", "0.5em");
        }

        // Trailing "do" keyword
        children[currChildIndex] = WmiMathFactory.createMathOperatorToken(doc, DO_KEYWORD, context);

        try {
            inlineModel = new WmiInlineMathModel(doc, children);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        return inlineModel;
    }

    /**
     * Transforms a "for" model into its DAG representation.  This conversion proceeds as follows:
     * <ul><li> detect if the for statement model is a short or long form model
     * <li> traverse the for model's structure and determine the DAGs that belong to each child of the "for" statement
     * <li> map the child models to their respective array indexes
     * <li> traverse the model looking for portions of the model of the for statement, based on keywords (i,e. "in" for the short form "for" statements)
     * @param semanticModel the "for" statement model
     * @return the "for" DAG, or null if the model is not a "for" statement
     */
    public Dag toDag(WmiMathModel semanticModel) throws WmiNoReadAccessException {
        Dag forDag = null;
        WmiInlineMathModel inlineModel = null;

        // Traverse the model and build up the dag
        WmiModel currModel = semanticModel;
        // Unwrap single-child inline models around the for model
        while (currModel instanceof WmiInlineMathModel && ((WmiInlineMathModel) currModel).getChildCount() == 1) {
            currModel = ((WmiInlineMathModel) currModel).getChild(0);
        }

        if (currModel instanceof WmiInlineMathModel) {
            inlineModel = (WmiInlineMathModel) currModel;

            // A model with fewer than four children is not treated as a for statement and yields
            // null.
            if (inlineModel.getChildCount() > FOR_MINIMUM_MODEL_CHILDREN) {

                // Set up a variable to respond to a long or short form model
                int stateIndex = DAG_LONG_STATESEQ_INDEX;
                int whileIndex = DAG_LONG_WHILE_INDEX;

                // Start traversing the for model
                /*
                 * Traverses the first line of the "for"
                 */

                // Go into the line containing the "for" statement and grab the children
                // Initiate a default list of model children.
                Dag[] forDagChildren = createDefaultForDagChildren();

                // Now fill in the respective branches
                WmiModel forLineModel = retrieveForLine(inlineModel);
                // Clauses are found by operator text rather than by position. populateChild
                // returns the index of the consumed value, so the loop's increment steps past it.
                if (forLineModel instanceof WmiInlineMathModel) {
                    WmiInlineMathModel forLine = (WmiInlineMathModel)forLineModel;
                    final int forLineSize = forLine.getChildCount();
                    for (int i = 0; i < forLineSize; i++) {

                        WmiModel forLineChild = forLine.getChild(i);

                        if (forLineChild instanceof WmiMathOperatorModel) {
                            // Get the text for the model
                            String childText = ((WmiMathOperatorModel)forLineChild).getText();

                            if (childText.equals(FOR_KEYWORD)) {
                                // convert the model to its DAG form

                                // Move to get the child
                                i = populateChild(forDagChildren, forLine, i, DAG_FOR_CLAUSE_INDEX);

                            }else if (childText.equals(IN_KEYWORD)) {
                                // Short form objects
                                Dag[] newDagChildren = new Dag[4];
                                // On "in" the long-form array is replaced by a four-slot
                                // short-form one. The for clause already read is carried over, and
                                // the while value read so far (the default true if none) moves
                                // into the short while slot.
                                newDagChildren[0] = forDagChildren[DAG_FOR_CLAUSE_INDEX];
                                newDagChildren[1] = DagUtil.createExpSeqDag(new Dag[0]); // add in the default
                                // parse out the model
                                // Move to get the index of the "in" model
                                i = i + 2;
                                // The in value is the child after the keyword's spacer. If it
                                // is not a math model, the empty expression sequence stays.
                                WmiModel modelElement = forLine.getChild(i);

                                if (modelElement instanceof WmiMathModel) {
                                    // Set the in model element
                                    newDagChildren[1] = ((WmiMathModel)modelElement).toDag();
                                }

                                newDagChildren[2] = forDagChildren[DAG_LONG_WHILE_INDEX]; // add placeholder for while element
                                newDagChildren[3] = DagUtil.createExpSeqDag(new Dag[0]);    // and the Statement Sequence

                                // Reinitialize the statement and while indexes
                                forDagChildren = newDagChildren;
                                // From here on, a "while" keyword and the statement sequence write
                                // to short-form slots 2 and 3.
                                stateIndex = DAG_SHORT_STATESEQ_INDEX;
                                whileIndex = DAG_SHORT_WHILE_INDEX;

                            }else if (childText.equals(WHILE_KEYWORD)) {

                                // Move to get the index of the "while" model
                                i = populateChild(forDagChildren, forLine, i, whileIndex);

                            }else if (childText.equals(FROM_KEYWORD)) {

                                // Move to get the index of the "from" model
                                i = populateChild(forDagChildren, forLine, i, DAG_FROM_INDEX);

                            }else if (childText.equals(BY_KEYWORD)) {

                                // Move to get the index of the "by" model
                                i = populateChild(forDagChildren, forLine, i, DAG_BY_INDEX);

                            }else if (childText.equals(TO_KEYWORD)) {

                                // Move to get the index of the "to" model
                                i = populateChild(forDagChildren, forLine, i, DAG_TO_INDEX);

                            } // end if
                        }
                    }
                }

                /*
                 * Start traversing the for statement sequence
                 */
                WmiModel statSeq = retrieveForStatSeq(inlineModel);
                // If no statement sequence is found, the slot keeps its empty expression sequence
                // default.
                if (statSeq instanceof WmiMathModel) {
                    forDagChildren[stateIndex] = ((WmiMathModel)statSeq).toDag();
                }
                // 42 is the DAG type id of a "for" statement
                forDag = Dag.createDag(42, forDagChildren, null, false);
            }
        }

        return forDag;
    }

    /**
     * Populates the respective slot with the DAG of the model item following the keyword at the specified index
     * @param forDagChildren a <code>Dag[]</code> that contains the slots for the children
     * @param model the model containing the keyword and its value
     * @param slotIndex a <code>int</code> position of the keyword in the model
     * @param childIndex a <code>int</code> position of the target slot in <code>forDagChildren</code>
     * @return the model index of the consumed value
     * @throws WmiNoReadAccessException
     */
    private int populateChild(Dag[] forDagChildren, WmiInlineMathModel model, int slotIndex, int childIndex) throws WmiNoReadAccessException {
        // Move past the keyword and the spacer that follows it
        slotIndex = slotIndex + 2;
        // The value is the child after the keyword's spacer. A child that is not a math model
        // leaves the slot's default in place.
        WmiModel childModel = model.getChild(slotIndex);
        if (childModel instanceof WmiMathModel) {
            forDagChildren[childIndex] = ((WmiMathModel)childModel).toDag();
        }
        return slotIndex;
    }

    /**
     * Tries to find the "for" statement sequence.  It does this by traversing the inline model backwards and returning the last inline child
     * @param model  the "for" statement model that contains a statement sequence model
     * @returns the "for" statement sequence model
     */
    private WmiModel retrieveForStatSeq(WmiInlineMathModel model) throws WmiNoReadAccessException {
        WmiModel stateChild = null;
        // Search for the "for" statement sequence
        final int length = model.getChildCount();
        // Scans from the end and stops at the first inline child found; returns null if there is
        // none.
        for (int i = length; i > -1 && stateChild == null; i--) {

            WmiModel modelChild = model.getChild(i);

            // Retrieve the last inline model child that exists
            if (modelChild instanceof WmiInlineMathModel) {
                stateChild = modelChild;
            }
        }
        return stateChild;
    }

    /**
     * Retrieves the "for" line, skipping an empty leading identifier.
     * @param inlineModel the "for" statement model
     * @return the "for" line model
     */
    private WmiModel retrieveForLine(WmiInlineMathModel inlineModel) throws WmiNoReadAccessException {
        WmiModel retVal = null;

        // The first child of the "for" structure
        retVal = inlineModel.getChild(FOR_LINE_INDEX);

        // if it's undefined then the for is empty move onto the next index
        if (WmiModelUtil.isEmptyIdentifierModel(retVal)) {
            // Only a single empty leading identifier is skipped; the next child is returned
            // whatever it is.
            retVal = inlineModel.getChild(FOR_LINE_INDEX + 1);
        }

        // and we're done
        return retVal;
    }

    /**
     * Creates the default long form <code>Dag</code> children for the for statement
     * @return the default children
     */
    private Dag[] createDefaultForDagChildren() {
        // The from, by and while slots hold one, one and true, the same values the long-form
        // builder hides. Clauses missing from the model therefore come back as hidden clauses when
        // rebuilt.
        Dag[] forDagChildren =
            new Dag[]{
            /*DEFAULT_FOR_CLAUSE_INDEX*/ DagUtil.createExpSeqDag(new Dag[0]),
                /*DEFAULT_FROM_INDEX*/ DagConstants.ONE,
                /*DEFAULT_BY_INDEX*/ DagConstants.ONE,
                /*DEFAULT_TO_INDEX*/ DagUtil.createExpSeqDag(new Dag[0]),
                /*DEFAULT_LONG_WHILE_INDEX*/ DagConstants.NAME_TRUE,
                /*DEFAULT_LONG_STATESEQ_INDEX*/ DagUtil.createExpSeqDag(new Dag[0])};
        return forDagChildren;
    }
}
