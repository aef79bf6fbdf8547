/*
 * Renders a call as its name folded to lower case, followed by the whole given Dag built through
 * WmiMathFactory and wrapped by addBrackets, all in one inline row.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;

/**
 * Formats the expression with the function name in lower case.
 *
 */
public class WmiLowerCaseBuilder extends WmiAbstractSpecialFunctionBuilder
{
    private static final int FUNC_DAG_INDEX = 1;
    
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel wmiMathDocumentModel, String shortName, Dag tree, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException
    {
        // Make all of the letters lower case
        shortName = shortName.toLowerCase();
        
        // Create an inline math model to hold all of the functions arguments.
        WmiModel[] models = new WmiModel[2];
        models[0] = WmiMathFactory.createMathIdentifierToken(wmiMathDocumentModel, shortName, mathContext);
        // The entire tree, not one child of it, is rendered as the second part; slot 1 is then
        // replaced by its bracketed form.
        models[1] = WmiMathFactory.createMath(wmiMathDocumentModel, tree, mathContext);
        models[1] = WmiMathFactory.addBrackets((WmiMathModel)models[1], mathContext);
        return new WmiInlineMathModel(wmiMathDocumentModel, models);
    }
}
