package com.tallezo.mathdoc.model.math;

public class WmiDColonBuilder extends WmiBinaryOperatorBuilder
{

    /**
     * The operator text in the math model that is used to represent the
     * double colon operation.
     */
    public static final String DCOLON_OPERATOR = "::";
    
    
    protected String getOperator(WmiMathContext mathContext) {
        return DCOLON_OPERATOR;
    }

    /**
     * Rule 1 replaces the default 0 when areBracketsRequired decides on operand brackets.
     */
    protected int getPrecedenceRule() {
        return 1;
    }

    public int getDagType() {
        return 11;
    }


}
