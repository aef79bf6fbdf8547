/*
 * Gives relation operators the default symbol "=" and precedence 1, which subclasses may override.
 */
package com.tallezo.mathdoc.model.math;

public abstract class RelationOperator extends BinaryOperator {
    
    protected String getSymbol( MathContext context ) {
        return "=";
    }

    protected int getPrecedence() {
        return 1;
    }    
}
