package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * This class is the default builder for math expressions.  The default
 * replacement value is a question mark.
 */
public class WmiDefaultMathModelBuilder implements WmiMathModelBuilder
{

    /**
     * Every dag, whatever its content, becomes a "?" identifier, and no semantics are set on the
     * result.
     */
    public WmiMathModel createModel(Dag expr, WmiMathDocumentModel doc,
                                    WmiMathContext mathContext) {

        WmiMathModel newModel = WmiMathFactory.createMathIdentifierToken(doc, "?", mathContext);

        return newModel;
    }

}
