package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;

/**
 * A class that creates math models for special case local objects
 * at the top level.
 *
 */
public class WmiTopLevelLocalBuilder extends WmiAbstractSpecialFunctionBuilder {

    /**
     * Builds a wmi MathModel object from a DAG for a syntactic construct
     * represent by the DAG. This method will be implemented differently by
     * different subclasses (that is what the base class does not provide an
     * implementation for this method). In all cases, the DAG passed to this
     * method has been investigated by one of the factory class to determine
     * that it should be used by this class. This method can expect to be
     * passed a DAG that meets this conditions; however, for compatibility,
     * the same checks should be performed for incoming DAGs.
     *
     * @param document current document model.
     * @param identifier The name of the special function.
     * @param dag The DAG corresponding to the special function.
     * @param context The context settings in effect when this DAG is to be
     * 				  converted (for example: the current precision).
     * @return A wmi MathModel object that provides the same information as
     * 		   the input DAG.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String identifier, Dag dag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        // Rebuilds the source form: the keyword 'local', a space, then the whole DAG converted as
        // the declaration list.
        WmiInlineMathModel model = new WmiInlineMathModel(document);

        // reconstruct the local statement
        WmiMathTokenModel token = WmiMathFactory.createMathOperatorToken(document, "local", context);
        model.appendChild(token);

        // The space is its own operator token, placed between the keyword and the declarations.
        token = WmiMathFactory.createMathOperatorToken(document, " ", context);
        model.appendChild(token);

        WmiMathModel declList = WmiMathFactory.createMath(document, dag, context);
        model.appendChild(declList);
        return model;
    }
}
