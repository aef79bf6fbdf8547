package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Creates mathematical expressions from DAGS.
 *
 */
public interface ExpressionBuilder {

    /**
     * Renders the DAG as a new expression in the given document, styled by the context.
     */
    public MathExpression build(
         Dag dag,
         DocumentModel owner,
         MathContext context )
        throws NoReadAccessException, NoWriteAccessException;
}
