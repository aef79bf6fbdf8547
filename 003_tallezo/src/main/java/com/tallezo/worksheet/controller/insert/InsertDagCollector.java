package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.worksheet.controller.DagExpression;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ExecutionGroupModel;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.ModelType;

/**
 * This class facilitates finding the cell group with the specified name
 * in an assessment section and putting the Dag representation
 * of the document executable expression contained within the group
 * into the passed in array.
 *
 */
class InsertDagCollector extends GroupVisitor {
    /**
     * Finds the execution group with this name and stores the Dag of its first math content in
     * results[0].
     */
    private String groupName;
    private Dag results[];

    /**
     * Constructor
     * @param name - the name of the execution group being searched for
     * @param dagArray - the array that should be filled with Dags representing
     * the expression in the matching group.
     */
    InsertDagCollector(String name, Dag dagArray[]) {
        this.groupName = name;
        this.results = dagArray;
    }

    /**
     * The copy shares the same name and the same results array. A match found by any copy lands in
     * the caller's array.
     */
    protected GroupVisitor copy(AssessmentSection source) {
        GroupVisitor newCopier;

        newCopier = new InsertDagCollector(this.groupName, this.results);

        return newCopier;
    }


    /**
     * If we encounter an execution group element that matches the group we're searching for,
     * we try to determine the Dag that represents the executable expression contained in the group.
     */
    protected int visit(ExecutionGroupModel group) throws NoReadAccessException, NoWriteAccessException {
        // isNamed is checked first, so getName is never called on an unnamed group.
        if (group.isNamed() && group.getName().equals(this.groupName)) {
            // Only the first MATH-tagged node after the group content is used.
            MathModel node = (MathModel) MathTreeUtils.findNextWithTag(group.getContent(), ModelType.MATH);
            if (node != null) {
                // The node stays read-locked while the Dag is built. The lock is released in
                // finally even when building fails.
                ModelLock.acquireRead(node, true);

                try {
                    Dag myDag = null;
                    if (node instanceof MathExpression) {
                        myDag = LabelElement.findDag((MathExpression) node);
                        // A stored label Dag is used unless it is missing or a typesetting module.
                        // In that case a Dag is built from the expression.
                        if (myDag == null || MathExpression.isTypesettingModule(myDag)) {
                            myDag = DagExpression.createDag((MathExpression) node, null);
                        }
                    } else {
                        // Try the non-math route.
                        myDag = node.toDag();
                    }
                    // Only results[0] is written, so the array needs at least one slot. A later
                    // matching group overwrites an earlier result, and a null Dag leaves the
                    // previous value.
                    if (myDag != null) {
                        this.results[0] = myDag;
                    }
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseRead(node);
                }
            }
        }
        // Returns 1 whether or not the group matched.
        return 1;
    }
}
