package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Builds presentation nodes from Dags. Callers can test canHandle with the same Dag and context
 * before calling create.
 */
public interface NodeFactory {
    /**
     * Convert a Dag structure into a presentation wrapper.
     */
    public abstract MathNode create(DocumentModel model, String tag, Dag d, MathContext context)
            throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException;

    /**
     * Check if the factory knows how to handle this Dag
     */
    public abstract boolean canHandle(Dag d, MathContext context);
}
