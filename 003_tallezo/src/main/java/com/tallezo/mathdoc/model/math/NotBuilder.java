package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;

public class NotBuilder implements ExpressionBuilder, DagProvider {

    /**
     * Lays out "not", a half-em spacer, then the operand rendered from the DAG's first child. Only
     * child 0 is read.
     */
    public MathModel build(Dag dag, DocumentModel doc, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathModel result = null;
        Dag dagOperand = dag.getChild(0);
        
        result = new ExpressionGroup(doc);
        ElementContainer rgroup = (ElementContainer)result;

        // Create "not" operator
        rgroup.insertChild(DagMathBuilder.createConstantEntity(doc, "not", context));

        // add half em space
        ModelNode spacer = new MathSpacer(doc);
        spacer.setAttribute("width", "0.5em");
        rgroup.insertChild(spacer);
        
        // add operand
        MathModel operand = DagMathBuilder.renderInternal(doc, dagOperand, context);
        
        // wrap in parens if necessary
        if (DagPrecedence.hasHigherPrecedence(dagOperand, dag)) {
            // Parentheses are added only when the operand's print width is strictly greater than
            // that of the whole expression.
            operand = DagMathBuilder.wrapInParentheses(operand, context);
        }
        
        rgroup.insertChild(operand);

        // Provide special layout rules for this item
        result.setLayoutRule(this);
        return result;
    }
    
    /*
     * This method always returns null; no DAG is produced for this notation.
     */
    public Dag toDag(MathModel root) {
        return null;
    }
}
