/*
 * Fixes the operator text, precedence rule and Dag type this binary-operator builder reports for
 * ranges, whatever the context.
 */
package com.tallezo.mathdoc.model.math;

public class WmiRangeBuilder extends WmiBinaryOperatorBuilder
{
    public static final String RANGE_OPERATOR = "..";

    protected String getOperator(WmiMathContext context)
    {
        return RANGE_OPERATOR; 
    }

    protected int getPrecedenceRule()
    {
        return 1;
    }

  
    public int getDagType()
    {
        return 35;
    }

}
