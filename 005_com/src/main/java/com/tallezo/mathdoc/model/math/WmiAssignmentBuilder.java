package com.tallezo.mathdoc.model.math;

/**
 * This class makes the model for Assignment operations.
 */
public class WmiAssignmentBuilder extends WmiBinaryOperatorBuilder
{

    /**
     * The operator text in the math model that is used to represent the
     * assignment.
     */
    public static final String ASSIGNMENT_OPERATOR = " \u2254 ";


    /**
     * The spaces on both sides belong to the operator text, so the padding is built into the token
     * rather than added by addMSpacePadding.
     */
    protected String getOperator(WmiMathContext mathContext) {
        return ASSIGNMENT_OPERATOR;
    }

    public int getDagType() {
        return 41;
    }

}
