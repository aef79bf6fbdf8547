/*
 * Renders an indexed access from a two-child parse Dag, array first and index second, and converts
 * such a node back into a Dag of code 10. The layout depends on context.needsParentheses: either
 * an ExpressionGroup of array, "[", index and "]", or a MathBlockContainer of array and index.
 * toDag reads the children at the positions each layout uses.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

public class IndexedExpressionBuilder implements ExpressionBuilder, DagProvider {
    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        Dag array = parseTree.getChild(0);
        Dag index = parseTree.getChild(1);

        MathNode expression = DagMathBuilder.renderInternal(model, array, context);
        // The array is parenthesized when DagPrecedence.hasPrecedence returns true for it against
        // the parent at precedence 0.
        if (DagPrecedence.hasPrecedence(array, parseTree, 0)) {
            expression = DagMathBuilder.wrapInParentheses(expression, context);
        }

        MathNode group = null;

        if (context.needsParentheses()) {
            group = new ExpressionGroup(model);

            MathNode open = DagMathBuilder.createConstantEntity(model, "[", context);
            MathNode indexSlot = DagMathBuilder.renderInternal(model, index, context);
            MathNode close = DagMathBuilder.createConstantEntity(model, "]", context);

            MathNode[] slots = new MathNode[4];
            int i = 0;

            slots[i++] = expression;
            slots[i++] = open;
            slots[i++] = indexSlot;
            slots[i] = close;

            // The four slots are inserted through one replaceRange(slots, 0, 0) call on the empty
            // group. A ModelIndexOutOfBoundsException is reported, and the group is still
            // returned.
            try {
                ((ExpressionGroup) group).replaceRange(slots, 0, 0);
            } catch (ModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            }
        } else {
            MathNode indexSlot = DagMathBuilder.renderInternal(model, index, context);
            group = new MathBlockContainer(model, expression, indexSlot, context);
        }

        // Both layouts serialize through this builder, so toDag has to accept either one.
        group.setSerializer(this);

        return group;
    }

    public Dag toDag(MathNode group) throws NoReadAccessException {
        Dag result = null;
        MathNode array = null;
        MathNode index = null;

        // In the bracket layout the index is child 2, after "["; in the block layout it is child
        // 1. Any other node type leaves both null, and null is returned.
        if (group instanceof MathBlockContainer) {
            array = (MathNode)((MathBlockContainer)group).getChild(0);
            index = (MathNode)((MathBlockContainer)group).getChild(1);
        } else if (group instanceof ExpressionGroup) {
            array = (MathNode)((ExpressionGroup)group).getChild(0);
            index = (MathNode)((ExpressionGroup)group).getChild(2);
        }

        if (array != null && index != null) {
            Dag[] operands = new Dag[2];
            operands[0] = array.toDag();
            operands[1] = index.toDag();
            MathDags.replaceNulls(operands);
            result = Dag.create(10, operands, null, false);
        } 

        return result;
    }

}
