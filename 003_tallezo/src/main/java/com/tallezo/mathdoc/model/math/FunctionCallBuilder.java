/*
 * Lays out a function call as the name, a 0.5em spacer and each rendered argument in one
 * ExpressionGroup; no Dag is produced from the result.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

public class FunctionCallBuilder implements ExpressionBuilder, DagProvider {
    private String name;

    public FunctionCallBuilder(String name) {
        this.name = name;
    }

    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        ExpressionGroup group = null;
        int count = parseTree.getChildCount();
        // One slot for the name, one for the spacer and one per argument, so 3 arguments give 2 +
        // 3 = 5 slots. With no arguments only the name slot exists and the spacer is skipped.
        int arity = count > 0 ? 2 + count : 1;
        MathNode[] slots = new MathNode[arity];

        int i = 0;

        slots[i++] = DagMathBuilder.createConstantEntity(model, this.getName(), context);
        if (arity > 1) {
            MathSpacer spacer = new MathSpacer(model);
            spacer.setAttribute("width", "0.5em");
            slots[i++] = spacer;
        }
        for (int k = 0; k < count; k++, i++) {
            slots[i] = DagMathBuilder.renderInternal(model, parseTree.getChild(k), context);
        }

        // If the group cannot be built, the error is reported and null is returned.
        try {
            group = new ExpressionGroup(model, slots);
        } catch (InvalidModelInitException ex) {
            ExceptionDialog.report(ex);
        }

        return group;
    }

    /**
     * Returns null. build never sets this as the serializer, so the group keeps ExpressionGroup's
     * default.
     */
    public Dag toDag(MathNode group) {
        return null;
    }

    public String getName() {
        return this.name;
    }
}
