/*
 * Renders a call as "x mod y" when its first child is a type-18 Dag whose first child has data
 * ConvertIn. It takes x from inside that call and y from the tree's second child. The operand x is
 * bracketed when precedence rules call for it, and the three pieces are appended in order to one
 * inline row. For any other first child nothing is built and null is returned. shouldBeUsed only
 * checks that child 1 has at least two children.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;

/**
 * Formats a call whose first argument is ConvertIn(x) and whose second argument is y as x mod y
 *
 */
public class WmiModpBuilder extends WmiAbstractSpecialFunctionBuilder
{
    private static final String CONVERT_IN = "ConvertIn";

    /**
     * The spaces are part of the operator text, so the gaps around mod come from the string
     * itself.
     */
    private static final String MODP_OPERATOR = " mod ";
    
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel wmiMathDocumentModel, String shortName, Dag tree, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException
    {
        WmiInlineMathModel inlineMathModel = null;

        Dag funcDag = tree.getChild(0);
        
        if (funcDag.getType() == 18 && funcDag.getChild(0).getData().equals(CONVERT_IN)){

            // Steps into ConvertIn: child 0 of its child 1 becomes the operand shown before mod.
            funcDag  = funcDag.getChild(1).getChild(0);
            Dag modularModel = tree.getChild(1);

            WmiMathModel funcModel    = WmiMathFactory.createMath(wmiMathDocumentModel, funcDag, mathContext);

            // Precedence is taken from the unwrapped operand rather than the ConvertIn call, since
            // that operand is what appears to the left of mod.
            if (WmiPrecedenceRules.areBracketsRequired(DagBuilder.getPrecedence(funcDag), 8, 1)){

                funcModel = WmiMathFactory.addBrackets(funcModel, mathContext);
            }

            inlineMathModel = new WmiInlineMathModel(wmiMathDocumentModel);
            
            inlineMathModel.appendChild(funcModel);
            inlineMathModel.appendChild(WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, MODP_OPERATOR, mathContext));
            inlineMathModel.appendChild(WmiMathFactory.createMath(wmiMathDocumentModel, modularModel, mathContext));           
        }

        // Null when the first child is not a ConvertIn call.
        return inlineMathModel;
    }

    public boolean shouldBeUsed(Dag tree, WmiMathContext mathContext)
    {
        boolean isSuitableForSubscript = super.shouldBeUsed(tree, mathContext);
        Dag arguments = tree.getChild(1);
        // The && order keeps getLength from being called on a null child 1.
        return isSuitableForSubscript && arguments != null && arguments.getLength() >= 2;
    }
}
