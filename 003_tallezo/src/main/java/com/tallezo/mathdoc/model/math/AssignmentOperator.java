/*
 * Binary operator shown as ":=" and serialized with operator code 41.
 */
package com.tallezo.mathdoc.model.math;

public class AssignmentOperator extends BinaryOperator {
    protected String getSymbol(MathContext context) {
        return ":=";
    }

    public int getOperatorCode() {
        return 41;
    }
}
