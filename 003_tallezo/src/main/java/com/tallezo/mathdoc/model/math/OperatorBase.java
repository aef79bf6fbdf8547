/*
 * Builds a comma-separated list of operands from a parse Dag, usually wrapped in the subclass's
 * open and close delimiters, and turns such a row back into a Dag with the subclass's operator
 * code. A type-30 node labelled "matrix" goes to MatrixPolynomialBuilder first, and the plain list
 * is built when that returns null. toDag skips the opening delimiter, commas and empty
 * placeholders, and passes the Dags of the remaining children to Dag.create.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.specialfunction.MatrixPolynomialBuilder;

import java.util.ArrayList;

public abstract class OperatorBase implements ExpressionBuilder, DagProvider {
    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode group = null;

        boolean isMatrix = false;
        // Matrix handling needs type 30, a non-null extra Dag labelled "matrix", and a non-null
        // context.
        if (parseTree.getType() == 30){
            Dag extra = parseTree.getExtra();
            if (extra != null){
                String label = extra.getLabel();
                if (context != null && label.equals("matrix")) {
                    isMatrix = true;
                }
            }
        }

        // a function labelled "matrix" with a context is built as a matrix
        if (isMatrix) {
            group = MatrixPolynomialBuilder.buildMatrix(model, parseTree, context);

            if(group == null) {
                // if the group is null then failed to create matrix. Try to create
                // normal expression group
                isMatrix = false;
            }
        }
        
        if (!isMatrix) {
            MathNode operand;
            int i;
            
            // Operands are separated by "," entities, so three children give a, ",", b, ",", c.
            // With no children the row holds one symbol entity with empty text.
            group = new ExpressionGroup(model);
            ElementContainer container = (ElementContainer) group;
            int count = parseTree.getChildCount();
            int last = count - 1;

            if (count > 0) {
                for (i = 0; i < last; i++) {
                    operand = DagMathBuilder.renderInternal(model, parseTree.getChild(i), context);
                    container.insertChild(operand);
                    container.insertChild(DagMathBuilder.createConstantEntity(model, ",", context));
                }
                operand = DagMathBuilder.renderInternal(model, parseTree.getChild(last), context);
                container.insertChild(operand);
            } else {
                container.insertChild(DagMathBuilder.createSymbolEntity(model, "", context));
            }

            // The serializer is set on the inner row and again on whatever wrapWithDelimiters
            // returns, because group is replaced by that result.
            group.setSerializer(this);

            if (this.isWrapped()) {
                group = DagMathBuilder.wrapWithDelimiters(group, this.getOpenSymbol(), this.getCloseSymbol(), context);
                group.setSerializer(this);
            }
        }

        return group;
    }


    public abstract String getOpenSymbol();
    public abstract String getCloseSymbol();
    public abstract int getOperatorCode();

    /**
     * Subclasses return false to keep the bare comma list; isWrappedByDelimiters then reports
     * false.
     */
    public boolean isWrapped() {
        return true;
    }
    
    /**
     * Returns true only when wrapping is on and the first and last children are operators whose
     * symbols equal getOpenSymbol and getCloseSymbol, as in "(", a, ",", b, ")" with "(" and ")"
     * delimiters.
     */
    private boolean isWrappedByDelimiters(MathNode group) throws NoReadAccessException {
        boolean result = false;

        if (this.isWrapped()) {
            CompositeModel composite = (CompositeModel)group;
            int count = composite.size2();
            ModelNode openElement = composite.getChild(0);
            ModelNode closeElement = composite.getChild(count - 1);
            
            if (openElement instanceof WmiMathOperatorModel &&
                closeElement instanceof WmiMathOperatorModel) {
                WmiMathOperatorModel openOperator = (WmiMathOperatorModel)openElement;
                WmiMathOperatorModel closeOperator = (WmiMathOperatorModel)closeElement;
                String openOp = openOperator.getSymbol();
                String closeOp = closeOperator.getSymbol();

                if (openOp.equals(this.getOpenSymbol()) &&
                    closeOp.equals(this.getCloseSymbol())) {
                    result = true;
                }
            }
        }

        return result;
    }

    
    public Dag toDag(MathNode group) throws NoReadAccessException {
        Dag output;
        CompositeModel composite = (CompositeModel)group;
        int count = composite.size2();
        int i = 0;
        MathNode operand;

        // Starting at 1 skips the opening delimiter; the closing delimiter stays inside the loop
        // range.
        i = this.isWrappedByDelimiters(group) ? 1 : 0;

        ArrayList operands = new ArrayList();

        for ( ; i < count; i++) {
            operand = (MathNode)composite.getChild(i);
            boolean shouldSerialize = true;
            // Empty placeholders and comma operators add no operand. For "(", a, ",", b, ")" the
            // collected Dags come from a, b and the ")" node.
            if (MathTreeUtils.isEmptyPlaceholder(operand)) {
                shouldSerialize = false;
            }
            if (operand instanceof WmiMathOperatorModel) {
                if (((WmiMathOperatorModel)operand).getText().trim().equals(",")) {
                    shouldSerialize = false;
                }
            }

            if (shouldSerialize) {
                // Only build non-placeholder operands
                operands.add(operand.toDag());
            }
        }

        Dag[] operandArray = (Dag[])operands.toArray(new Dag[0]);
        MathDags.replaceNulls(operandArray);

        // Two collected Dags with wrapping present return the first alone, so "(", a, ")" yields
        // a's Dag. Any other count builds a node with getOperatorCode over all collected Dags.
        if (operandArray.length == 2 && this.isWrappedByDelimiters(group)) {
            // A single wrapped operand followed by the closing delimiter
            output = operandArray[0];
        } else {
            output = Dag.create(this.getOperatorCode(), operandArray, null, false);
        }

        return output;
    }
}
