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

/**
 * Formats the +- command when procedure rules are not in use:
 * +- a means unary PLUS/MINUS           ..... <plusminus><a>
 * a +- b means binary PLUS/MINUS         ......<a><plusminus><b>
 *
 */
public class WmiPlusMinusBuilder extends WmiInfixNotationBuilder {

    public WmiPlusMinusBuilder(
            String operator,
            int precedenceRule,
            int dagType,
            int arity,
            boolean isRightAssociative,
            int formatOptions) {

        super(operator, precedenceRule, dagType, isRightAssociative);
    }


    public boolean shouldBeUsed(Dag tree, WmiMathContext mathContext){
        
        boolean isSuitableForPlusMinus = false;

        // With procedure rules in use, a null tree or any length other than 2, the result stays
        // false.
        if (!mathContext.useProcRules() && tree != null && tree.getLength() == 2 )
        {
            // The length of child 1 picks between the unary and binary case.
            Dag targetDag = tree.getChild(1);  // common to both cases, call it targetDag
            int length = 0;
        
            if (targetDag != null){
                length = targetDag.getLength();
                // Lengths 1 and 2 match the unary and binary layouts; 0 or 3 operands are
                // rejected.
                isSuitableForPlusMinus = length == 1 || length == 2;
            }
        }

        return isSuitableForPlusMinus;
    }

    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel wmiMathDocumentModel, String shortName, Dag tree, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {

        WmiInlineMathModel plusMinusModel;

        plusMinusModel = new WmiInlineMathModel(wmiMathDocumentModel);
        // A null tree yields an empty inline row rather than null.
        if (tree != null){
            // One child gives "± a"; two give "a ± b", e.g. children a and b produce a, ±, b in
            // that order. Any other length leaves the row empty.
            if (tree.getLength() == 1){
                plusMinusModel.appendChild(WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, "\u00b1", mathContext));
                plusMinusModel.appendChild(WmiMathFactory.createMath(wmiMathDocumentModel, tree.getChild(0), mathContext));
            }
            else if (tree.getLength() == 2){
                plusMinusModel.appendChild(WmiMathFactory.createMath(wmiMathDocumentModel, tree.getChild(0), mathContext));
                plusMinusModel.appendChild(WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, "\u00b1", mathContext));
                plusMinusModel.appendChild(WmiMathFactory.createMath(wmiMathDocumentModel, tree.getChild(1), mathContext));
            }
        }
        return plusMinusModel;
    }
}
