/*
 * Shared base for special-function builders. It gives a default test for whether a dag should be
 * drawn in special form and a helper that marks an operator token as inert.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiSpecialFunctionBuilder;

public abstract class WmiAbstractSpecialFunctionBuilder implements WmiSpecialFunctionBuilder {

    public static final int ARGUMENT_DAG_INDEX = 1;

    /**
     * True only when procedure rules are off, the dag has more than one child and the child at
     * ARGUMENT_DAG_INDEX is not a null dag according to DagUtil.isNull.
     */
    public boolean shouldBeUsed(Dag dag, WmiMathContext context){
        return (!context.useProcRules() && dag.getLength() > 1) && !DagUtil.isNull(dag.getChild(ARGUMENT_DAG_INDEX));
    }

    /**
     * Copies the foreground of the "2D Inert Output" font style when the document has one and
     * always tags the token with the inert semantic. It then stores the changed set back on the
     * token.
     */
    public void inertize(WmiMathOperatorModel opModel) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiAttributeSet attributeSet = opModel.getAttributes();
        WmiFontAttributeSet fontAttributeSet = opModel.getDocument().getFontStyle("2D Inert Output");
        if (fontAttributeSet != null){
            ((WmiFontAttributeSet)attributeSet).setForeground( fontAttributeSet.getForeground());
        }
        attributeSet.addAttribute("Typesetting:-msemantics", "inert");
        opModel.setAttributes(attributeSet);
    }
}
