/*
 * Binary "::" operator with operator code 11 and precedence 1 for parenthesizing its operands.
 */
package com.tallezo.mathdoc.model.math;

public class TypeAssertionOperator extends BinaryOperator {
    protected String getSymbol(MathContext context) {
        return "::";
    }


    protected int getPrecedence() {
        return 1;
    }

    public int getOperatorCode() {
        return 11;
    }
}
