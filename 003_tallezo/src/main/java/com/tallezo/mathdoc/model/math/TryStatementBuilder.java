/*
 * Typesets a try statement Dag as one ExpressionGroup: "try", a block with child 0, one catch
 * group per following pair of children, an optional finally group, and a closing keyword. The
 * child count decides the layout: an even count means the last child is the finally body. The
 * sub-groups get a provider returning no Dag, and the outer group uses this builder, whose toDag
 * also returns null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Class to render a Dag representing a try statement
 */

public class TryStatementBuilder implements ExpressionBuilder, DagProvider {

    /**
     * Set on the catch and finally sub-groups so that they yield no Dag of their own.
     */
    private static final DagProvider NULL_PROVIDER = new DagProvider() {
    
        public Dag toDag(MathNode node) {
            return null;
        }
    };



    public MathNode build(Dag dag, DocumentModel model, MathContext mathContext)
            throws NoReadAccessException, NoWriteAccessException {

        ExpressionGroup expressionGroup = new ExpressionGroup(model);

        // Worked layout: 4 children give align 2 and appended true, so 7 slots hold try, open,
        // body, close, one catch from children 1 and 2, finally from child 3, and end. 5 children
        // give 7 slots with two catches from pairs 1-2 and 3-4 and no finally.
        final int related = dag.getChildCount();
        final int align = related / 2;
        final boolean appended = (related & 1) == 0;
        MathNode[] mathNodes = new MathNode[5 + align];
        int i = 0;
        mathNodes[i++] = DagMathBuilder.createConstantEntity(model, "try", mathContext);
        mathNodes[i++] = LayoutHelper.createBlockToken(model, LayoutHelper.OPEN_BLOCK);
        mathNodes[i++] = LayoutHelper.createOperand(dag.getChild(0), model, mathContext);
        mathNodes[i++] = LayoutHelper.createBlockToken(model, LayoutHelper.CLOSE_BLOCK);

        int lim = i;
        int n = (appended ? 2 : 1);
        // Stops before the finally child when one is present, so each catch uses children x and x
        // + 1.
        for (int x = 1; x < related - n; x += 2) {
            mathNodes[lim++] = buildCatch(model, dag.getChild(x), dag.getChild(x + 1), mathContext);
        }

        // Handle 'finally'
        if (appended) {
            ExpressionGroup exprGroup = new ExpressionGroup(model);
            MathNode[] mathNodes2 = new MathNode[4];
            int j = 0;
            mathNodes2[j++] = DagMathBuilder.createConstantEntity(model, "finally", mathContext);
            mathNodes2[j++] = LayoutHelper.createBlockToken(model, LayoutHelper.OPEN_BLOCK);
            mathNodes2[j++] = LayoutHelper.createOperand(dag.getChild(dag.getChildCount() - 1), model, mathContext);
            mathNodes2[j] = LayoutHelper.createBlockToken(model, LayoutHelper.CLOSE_BLOCK);
            try {
                exprGroup.replaceRange(mathNodes2, 0, 0);
            }
            catch (ModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            }
            exprGroup.setDagProvider(NULL_PROVIDER);

            mathNodes[lim++] = exprGroup;


        }

        // The closing keyword always fills the last slot; "end try" is used only when
        // LayoutHelper.supportsEndTry allows it.
        mathNodes[mathNodes.length - 1] =
                DagMathBuilder.createConstantEntity(model, LayoutHelper.supportsEndTry(model) ? "end try" : "end", mathContext);

        try {
            expressionGroup.replaceRange(mathNodes, 0, 0);
        }
        catch (ModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
        }

        expressionGroup.setDagProvider(this);

        return expressionGroup;
    }

    /**
     * Builds "catch", then a 0.5em space and the rendered catch expression unless
     * DagUtil.isConstantE holds for it, then ":" and a block holding the body, omitted when the
     * body Dag has no children. Slots are 4 plus 2 for a shown expression plus 1 for a body, so a
     * full catch uses 7.
     */
    private MathNode buildCatch(DocumentModel model, Dag dag, Dag dag2, MathContext mathContext)
            throws NoReadAccessException, NoWriteAccessException {
        final int lengthOfCatch = 4;
        ExpressionGroup expressionGroup = new ExpressionGroup(model);

        final boolean appended = DagUtil.isConstantE(dag);
        final boolean matched = dag2.getChildCount() <= 0;
        MathNode[] mathNodes = new MathNode[lengthOfCatch + (appended ? 0 : 2) + (matched ? 0 : 1)];
        int i = 0;
        mathNodes[i++] = DagMathBuilder.createConstantEntity(model, "catch", mathContext);
        if (!appended) {
            mathNodes[i] = new MathSpace(model);
            mathNodes[i++].setAttribute("width", "0.5em");
            mathNodes[i++] = DagMathBuilder.renderInternal(model, dag, mathContext);
        }
        mathNodes[i++] = DagMathBuilder.createConstantEntity(model, ":", mathContext);
        mathNodes[i++] = LayoutHelper.createBlockToken(model, LayoutHelper.OPEN_BLOCK);
        if (!matched) {
            mathNodes[i++] = LayoutHelper.createOperand(dag2, model, mathContext);
        }
        mathNodes[i] = LayoutHelper.createBlockToken(model, LayoutHelper.CLOSE_BLOCK);
        try {
            expressionGroup.replaceRange(mathNodes, 0, 0);
        }
        catch (ModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
        }
        expressionGroup.setDagProvider(NULL_PROVIDER);

        return expressionGroup;
    }

    public Dag toDag(MathNode node) {
        return null;
    }
}
