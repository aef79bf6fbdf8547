/*
 * A single-method contract that turns a Dag into a math model owned by the given document and laid
 * out with the given context.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * Creates mathematical expressions from DAGS.
 *
 */
public interface WmiMathModelBuilder {

    /**
     * The throws clause lets implementations read and modify the document while they build.
     */
    public WmiMathModel createModel(
         Dag dag,
         WmiMathDocumentModel document,
         WmiMathContext context )
        throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
