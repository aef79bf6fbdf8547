package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Supplies the Dag for a WmiMathModel.
 */
public interface WmiMathSemantics {

    /**
     * Returns a Dag that represents the WmiMathModel passed in.
     *
     * @param model the model
     * @return the Dag
     * @throws WmiNoReadAccessException
     */
    public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException;
}
