/*
 * Renders a series Dag by extracting its terms with SeriesDagFactory and, when an order term is
 * present, wrapping them in a "_SERIES" function Dag together with the original's first and last
 * children. The result is rendered through DagMathBuilder.renderInternal and this builder is set
 * as the node's Dag provider, whose toDag returns null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.dag.SeriesDagFactory;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Renders a series Dag; when it has an order term it is first rebuilt
 * as a "_SERIES" function.
 */
public class SeriesTypesetter implements ExpressionBuilder, DagProvider {

    public MathNode build(Dag parent, DocumentModel model, MathContext mathContext) 
    throws NoReadAccessException, NoWriteAccessException {
        // Without an order term the extracted terms are rendered directly, and the original Dag's
        // other children are not used.
        Dag seriesTerm = SeriesDagFactory.getSeriesTerms(parent);
        Dag effectiveParent = seriesTerm;
        if(SeriesDagFactory.hasOTerm(parent)){
            // Rebuild from the terms, the first child and the last child.
            int lastChildIndex = parent.getChildCount() - 1;
            // Arguments are, in order, the simplified terms, the original first child and the
            // original last child.
            effectiveParent = FunctionDagFactory.createFunctionDag("_SERIES",
                                           new Dag[]{
                                                DagBuilder.simplifyDag(seriesTerm),
                                                parent.getChild(0), 
                                                parent.getChild(lastChildIndex)
                                           });
        }

        MathNode node = DagMathBuilder.renderInternal(model, effectiveParent, mathContext);
        node.setDagProvider(this);
        return node;
    }

    public Dag toDag(MathNode state) {
        return null;
    }

}
