/*
 * Turns a two-child Dag into an expression group holding the rendered left child, a ":-" constant
 * and the rendered right child, in that order. toDag gives back null, so there is no way back from
 * the group to a Dag.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

public class AssignmentBuilder
implements ExpressionBuilder, DagProvider
{
    public MathModel build(Dag dag, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        ExpressionGroup group = new ExpressionGroup(model);
        dag.getChildCount();

        MathModel leftHandSide = DagMathBuilder.renderInternal(model, dag.getChild(0), context);
        MathModel infixOp = DagMathBuilder.createConstantEntity(model, ":-", context);
        MathModel rightHandSide = DagMathBuilder.renderInternal(model, dag.getChild(1), context);

        MathModel[] children = {leftHandSide, infixOp, rightHandSide};

        try {
            // Start 0 with count 0 inserts the three nodes into the empty group. An index failure
            // is only reported, and the group is returned anyway.
            group.replaceRange(children, 0, 0);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

        return group;
    }

    public Dag toDag(MathModel expressionGroup) {
        return null;
    }
}
