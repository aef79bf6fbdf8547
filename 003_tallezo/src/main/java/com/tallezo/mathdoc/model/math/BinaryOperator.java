/*
 * Renders a two-operand parse Dag as an infix row and can turn that row back into a Dag. build
 * takes child 0 and child 1 of the parse tree and the subclass's symbol. buildInfix lays them out
 * as left operand, optional spacers, symbol and right operand in an ExpressionGroup. It then sets
 * this builder as the row's serializer, so the row's later toDag call comes back to the same
 * object. Subclasses supply the symbol and operator code, and may change precedence and spacing.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;

public abstract class BinaryOperator implements ExpressionBuilder, DagProvider {
    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        Dag left = parseTree.getChild(0);
        Dag right = parseTree.getChild(1);
        String symbol = this.getSymbol(context);

        return this.buildInfix(parseTree, left, right, symbol, model, context);
    }


    /**
     * With isSpaced false the row gets exactly three children, left, symbol and right, because
     * each appendOperand call inserts one node.
     */
    public MathNode buildInfix(Dag parseTree, Dag left, Dag right, String symbol, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode group = new ExpressionGroup(model);
        ElementContainer container = (ElementContainer)group;

        this.appendOperand(parseTree, model, context, container, left);
        if (this.isSpaced(context)) {
            ModelNode spacer = new MathSpacer(model);
            spacer.setAttribute("width", "0.5em");
            container.insertChild(spacer);
        }

        container.insertChild(DagMathBuilder.createConstantEntity(model, symbol, context));

        if (this.isSpaced(context)) {
            ModelNode spacer = new MathSpacer(model);
            spacer.setAttribute("width", "0.5em");
            container.insertChild(spacer);
        }

        this.appendOperand(parseTree, model, context, container, right);

        group.setSerializer(this);

        return group;
    }


    /**
     * When a subclass returns true, a 0.5em spacer goes on each side of the symbol, so the row has
     * five children instead of three.
     */
    protected boolean isSpaced(MathContext context) {
        return false;
    }


    protected void appendOperand(Dag parseTree, DocumentModel model, MathContext context, ElementContainer container, Dag operand) throws NoReadAccessException, NoWriteAccessException {
        MathNode node = DagMathBuilder.renderInternal(model, operand, context);
        // The rendered operand is wrapped in parentheses when DagPrecedence.hasPrecedence returns
        // true for the operand, the parent parse tree and this operator's getPrecedence value.
        if (DagPrecedence.hasPrecedence(operand, parseTree, this.getPrecedence())) {
            node = DagMathBuilder.wrapInParentheses(node, context);
        }

        container.insertChild(node);
    }


    protected abstract String getSymbol(MathContext context);


    /**
     * Subclasses override this to change when operands are parenthesized; RangeOperator and
     * TypeAssertionOperator return 1.
     */
    protected int getPrecedence() {
        return 0;
    }
    
    
    public abstract int getOperatorCode();


    /**
     * Reads the row that buildInfix produced, so child positions must match that layout.
     */
    public Dag toDag(MathNode group) throws NoReadAccessException {
        CompositeModel binaryOperator = (CompositeModel)group;
        int count = binaryOperator.size2();
        MathNode left = null;
        MathNode right = null;
        Dag output = null;

        // Only a row of exactly three children is read, as left at 0 and right at 2; the symbol at
        // child 1 is skipped. Any other count leaves output null.
        if (count == 3) {
            left = (MathNode)binaryOperator.getChild(0);
            right = (MathNode)binaryOperator.getChild(2);
            Dag[] operands = new Dag[2];
            operands[0] = left.toDag();
            operands[1] = right.toDag();
            MathDags.replaceNulls(operands);
            output = Dag.create(this.getOperatorCode(), operands, null, false);
        }

        // The result goes through MathDags.resolveDag together with the row itself, whether or not
        // output is null.
        return MathDags.resolveDag(output, group);
    }
}
