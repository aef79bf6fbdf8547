/*
 * Lays out a "use" statement as one ExpressionGroup. The group holds the keyword "use", a spacer,
 * the expression from the Dag's first child, a spacer, "in", and the second child's expression
 * between body start and end markers, followed by the closing keyword. The group uses this builder
 * as its DagProvider, and that provider's toDag returns null for any element.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 *
 * Builds the layout of a "use ... in ... end use" statement.
 *
 */

public class UseInEndUseBlock implements ExpressionBuilder, DagProvider {

    //use <expr1> in
    //<...stuff...>
    //
    //end use

    public MathElement build(Dag elementDag, DocumentModel model, MathContext m) throws NoReadAccessException, NoWriteAccessException {

        // This empty group is what gets returned if building the populated group below fails.
        ExpressionGroup group = new ExpressionGroup(model);
        // Array order is layout order, so indices 1 and 3 must stay the two spacers that the next
        // lines size.
        MathElement[] nodes = {
            DagMathBuilder.createConstantEntity(model, "use", m),
            new MathSpacer(model),
            LayoutHelper.buildExpression(elementDag.getChild(0), model, m),
            new MathSpacer(model),
            DagMathBuilder.createConstantEntity(model, "in", m),
            LayoutHelper.createLayoutMarker(model, LayoutHelper.BODY_START),
            LayoutHelper.buildExpression(elementDag.getChild(1), model, m),
            LayoutHelper.createLayoutMarker(model, LayoutHelper.BODY_END),
            DagMathBuilder.createConstantEntity(model, LayoutHelper.useLongKeywords(model) ? "end use" : "end use", m),
        };
        // Each spacer gets a fixed 0.5em width, separating the first expression from the keywords
        // on both sides.
        nodes[1].setAttribute("width", "0.5em");
        nodes[3].setAttribute("width", "0.5em");

        // An InvalidModelInitException is reported rather than thrown, and the caller still
        // receives a group.
        try {
            group = new ExpressionGroup(model, nodes);
            group.setDagProvider(this);
        } catch (InvalidModelInitException e) {
            ExceptionDialog.report(e);
        }

        return group;
    }

    /**
     * Every element converts to null through this provider, whatever its contents.
     */
    public Dag toDag(MathElement e) throws NoReadAccessException {

        return null;
    }
}
