/*
 * Renders a function call as its name in lower case, followed by the whole dag rendered and
 * wrapped in parentheses, grouped in one ExpressionGroup; no DagProvider is attached to the group.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathModel;

/**
 * Class that wraps the provided argument in parentheses after lower-casing the function name.
 *
 */
public class LowerCaseFunctionRule extends InertSpecialFunction
{

    public MathModel create(DocumentModel document, String mapleName, Dag dag, MathContext serializer)
        throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {

        // toLowerCase without a Locale uses the default locale, so the result can vary with the
        // system locale.
        String operatorName = mapleName.toLowerCase();

        ModelNode[] children = new ModelNode[2];
        children[0] = DagMathBuilder.createSymbolEntity(document, operatorName, serializer);
        // The entire dag is rendered as the argument, not one of its children.
        children[1] = DagMathBuilder.renderInternal(document, dag, serializer);
        children[1] = DagMathBuilder.wrapInParentheses((MathModel)children[1], serializer);

        ExpressionGroup result = new ExpressionGroup(document, children);

        return result;
    }
}
