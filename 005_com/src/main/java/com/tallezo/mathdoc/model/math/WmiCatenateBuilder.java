package com.tallezo.mathdoc.model.math;

/**
 * Joins two operands with the "||" token, using the default precedence rule and no space padding.
 */
public class WmiCatenateBuilder extends WmiBinaryOperatorBuilder
{

    /**
     * The operator text in the math model that is used to represent the
     * catenation operation.
     */
    public static final String CATENATE_OPERATOR = "||";


    protected String getOperator(WmiMathContext mathContext) {
        return CATENATE_OPERATOR;
    }

    public int getDagType() {
        return 12;
    }

}
