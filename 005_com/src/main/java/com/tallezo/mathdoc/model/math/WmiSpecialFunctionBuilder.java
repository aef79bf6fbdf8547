package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * A builder that lays out a call of one named function (a special function) in
 * its own typeset form instead of the generic function-call layout.
 */
public interface WmiSpecialFunctionBuilder {

    /**
     * Whether this builder wants to lay out the given function call dag. When it
     * declines, the generic function layout is used.
     */
    public boolean shouldBeUsed(Dag dag, WmiMathContext context);

    /**
     * Creates the typeset model for the function call.
     *
     * @param document the document that owns the new model
     * @param functionName the name of the function being called
     * @param argumentDag the dag holding the call's arguments
     * @param context the math context to lay out with
     * @return the new model, or null to fall back to the generic layout
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String functionName, Dag argumentDag, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException;
}
