/*
 * Renders a binary operator as "||" with operator code 12, its DagMathBuilder slot.
 */
package com.tallezo.mathdoc.model.math;

public class DoubleBarOperator extends BinaryOperator {
    protected String getSymbol(MathContext context) {
        return "||";
    }
    public int getOperatorCode(){
        return 12;
    }
}
