/*
 * Renders an if expression whose parse Dag lists condition and body pairs with an optional
 * trailing else body. Each pair becomes an "if" or "elif" branch row, an odd child count adds an
 * else row, and an "end if" or "fi" keyword closes the outer row. Branch and else rows use a
 * serializer that returns null, and the outer row uses this builder, whose toDag also returns
 * null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * This handles the special case of rendering an if expression.
 */
public class IfElseBuilder implements ExpressionBuilder, DagProvider {

    private static final DagProvider noopSerializer = new DagProvider() {
        public Dag toDag(MathNode group) {return null;}
    };

    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        ExpressionGroup group = null;
        int count = parseTree.getChildCount();
        // An odd child count means the last child is the else body; for example 5 children are two
        // pairs plus an else.
        boolean hasElse = ((count & 1) == 1);
        // Calculate the expected slots.
        MathNode[] slots = new MathNode[count / 2
                                        + count % 2 + 1];
        // There is one slot per pair, one for an else and one for the closing keyword: 5 children
        // give 5/2 + 5%2 + 1 = 4 slots, and 4 children give 4/2 + 0 + 1 = 3.
        int i = 0;

        // If
        slots[i++] = this.buildBranch(parseTree.getChild(0), parseTree.getChild(1), model, context, "if");

        // ElseIfs
        for (int k = 2; k < count - 1; k += 2) {
            // Pairs start at child 2 and stop before count - 1, so with an odd count the else
            // child is never read as a condition. With 5 children the only elif uses children 2
            // and 3.
            slots[i++] = this.buildBranch(parseTree.getChild(k), parseTree.getChild(k + 1), model, context, "elif");
        }

        // Else
        if (hasElse) {
            slots[i++] = this.buildElse(parseTree.getChild(count - 1), model, context);
        }

        // End if
        slots[i] = DagMathBuilder.createConstantEntity(model, LayoutHelper.usesEndIf(model) ? "end if" : "fi", context);

        // The outer row serializes through this builder. On InvalidModelInitException the error is
        // reported and null is returned.
        try {
            group = new ExpressionGroup(model, slots);
            group.setSerializer(this);
        } catch (InvalidModelInitException ex) {
            ExceptionDialog.report(ex);
        }

        return group;
    }

    /**
     * Builds eight slots in fixed order: lead-in keyword, spacer, condition, spacer, "then",
     * leading break, body, trailing break. The keyword comes from leadIn, so one method serves
     * both "if" and "elif".
     */
    public MathNode buildBranch(Dag predicate, Dag body, DocumentModel model, MathContext context, String leadIn) throws NoReadAccessException, NoWriteAccessException {
        ExpressionGroup group = null;
        MathNode[] slots = new MathNode[8];

        int i = 0;

        slots[i++] = DagMathBuilder.createConstantEntity(model, leadIn, context);

        MathSpacer spacer = new MathSpacer(model);
        spacer.setAttribute("width", "0.5em");
        slots[i++] = spacer;
        // LayoutHelper.buildBody renders the condition as well as the body.
        slots[i++] = LayoutHelper.buildBody(predicate, model, context);

        spacer = new MathSpacer(model);
        spacer.setAttribute("width", "0.5em");
        slots[i++] = spacer;
        slots[i++] = DagMathBuilder.createConstantEntity(model, "then", context);

        slots[i++] = LayoutHelper.createBreak(model, LayoutHelper.LEADING_BREAK);

        slots[i++] = LayoutHelper.buildBody(body, model, context);

        slots[i++] = LayoutHelper.createBreak(model, LayoutHelper.TRAILING_BREAK);

        try {
            group = new ExpressionGroup(model, slots);
            // With noopSerializer, the branch row's toDag returns null instead of using the
            // default MathMLTypesetter.
            group.setSerializer(noopSerializer);
        } catch (InvalidModelInitException ex) {
            ExceptionDialog.report(ex);
        }

        return group;
    }

    /**
     * The else row holds the keyword, a leading break, the body and a trailing break, with no
     * condition and no "then".
     */
    public MathNode buildElse(Dag body, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        ExpressionGroup group = null;
        MathNode[] slots = new MathNode[4];

        slots[0] = DagMathBuilder.createConstantEntity(model, "else", context);
        slots[1] = LayoutHelper.createBreak(model, LayoutHelper.LEADING_BREAK);
        slots[2] = LayoutHelper.buildBody(body, model, context);
        slots[3] = LayoutHelper.createBreak(model, LayoutHelper.TRAILING_BREAK);

        try {
            group = new ExpressionGroup(model, slots);
            group.setSerializer(noopSerializer);
        } catch (InvalidModelInitException ex) {
            ExceptionDialog.report(ex);
        }

        return group;
    }

    public Dag toDag(MathNode group) {
        return null;
    }
}
