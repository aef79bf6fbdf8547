/*
 * Fallback builder that ignores the Dag and returns a "?" identifier entity; DagMathBuilder uses
 * it when no renderer yields a model.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.DocumentModel;

public class PlaceholderRenderer implements ExpressionBuilder {

    public MathModel build(Dag node, DocumentModel model, MathContext context) {
        return DagMathBuilder.createSymbolEntity(model, "?", context);
    }

}
