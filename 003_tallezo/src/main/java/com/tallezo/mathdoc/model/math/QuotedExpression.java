/*
 * Renders a quoted expression as the rendered operand between two "'" entities. It converts that
 * row back into a code-19 Dag holding the Dags of its children that are not quote operators.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;

import java.util.ArrayList;

public class QuotedExpression implements ExpressionBuilder, DagProvider {

    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode group = new ExpressionGroup(model);
        ElementContainer container = (ElementContainer)group;

        // Only child 0 of the parse tree is rendered, and the row gets exactly three children.
        Dag operand = parseTree.getChild(0);
        container.insertChild(DagMathBuilder.createConstantEntity(model, "'", context));
        container.insertChild(DagMathBuilder.renderInternal(model, operand, context));
        container.insertChild(DagMathBuilder.createConstantEntity(model, "'", context));

        group.setSerializer(this);

        return group;
    }


    public Dag toDag(MathNode group) throws NoReadAccessException {
        CompositeModel expressionGroup = (CompositeModel)group;
        int count = expressionGroup.size2();
        int i = 0;
        MathNode operand = null;
        ArrayList operands = new ArrayList();

        for ( ; i < count; i++) {
            ModelNode child = expressionGroup.getChild(i);
            // For the row built above, "'", x, "'", every index passes this test; the two quote
            // operators are then dropped by the symbol check, and only x's Dag is collected.
            if (i > 0 || i < count - 1) {
                // Skip the two "'" delimiters
                if (!(child instanceof WmiMathOperatorModel &&
                      "'".equals(((WmiMathOperatorModel)child).getSymbol()))) {
                    operand = (MathNode)child;
                    operands.add(operand.toDag());
                }
            }
        }

        // The collected Dags go through MathDags.replaceNulls before being wrapped in the code-19
        // node.
        Dag[] operandArray = (Dag[])operands.toArray(new Dag[0]);
        MathDags.replaceNulls(operandArray);

        Dag qdag = Dag.create(19, operandArray, null, false);

        return qdag;
    }
}
