package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Supplies the Dag for a MathNode.
 */
public interface DagProvider {

    /**
     * Returns a Dag that represents the MathNode passed in.
     *
     * @param state the node
     * @return the Dag
     * @throws NoReadAccessException
     */
    public Dag toDag(MathNode state) throws NoReadAccessException;
}
