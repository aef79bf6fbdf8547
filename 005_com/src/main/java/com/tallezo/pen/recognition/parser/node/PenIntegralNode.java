/*
 * Writes an integral parse node as text in the form "int(...)". The number of children decides
 * whether the indefinite or the definite layout is used.
 */
package com.tallezo.pen.recognition.parser.node;

/**
 * Parse node for an integral expression (definite or indefinite). 
 *
 */
class PenIntegralNode extends PenNonTerminalNode {

    private static final int INDEFINITE_INTEGRAND_INDEX = 0;
    private static final int INDEFINITE_VARIABLE_INDEX = 1;
    
    /**
     * For a definite integral the children are stored in the order lower limit, upper limit,
     * integrand, variable. The output text reorders them.
     */
    private static final int DEFINITE_LOWER_INDEX = 0;
    private static final int DEFINITE_UPPER_INDEX = 1;
    private static final int DEFINITE_INTEGRAND_INDEX = 2;
    private static final int DEFINITE_VARIABLE_INDEX = 3;
    
    PenIntegralNode(PenParserResultNode[] children) {
        // 11 is the integral node type
        super(11, children);
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        // Exactly two children selects the indefinite form. Any other count is treated as
        // definite, which needs at least four children.
        if (children.length == 2) {
            // Indefinite integral
            buffer.append("int(");
            children[INDEFINITE_INTEGRAND_INDEX].getExpression(buffer);
            buffer.append(",");
            children[INDEFINITE_VARIABLE_INDEX].getExpression(buffer);
            buffer.append(")");
        }
        else {
            // Definite integral
            buffer.append("int(");
            // For example, the children [0, 1, x^2, x] produce "int(x^2,x=0..(1))". The integrand,
            // variable and lower limit are written unbracketed.
            children[DEFINITE_INTEGRAND_INDEX].getExpression(buffer);
            buffer.append(",");
            children[DEFINITE_VARIABLE_INDEX].getExpression(buffer);
            buffer.append("=");
            children[DEFINITE_LOWER_INDEX].getExpression(buffer);
            buffer.append("..");
            // Only the upper limit is bracketed, so a compound bound stays grouped after the "..".
            addBrackets(children[DEFINITE_UPPER_INDEX], buffer);
            buffer.append(")");
        }
    }
}
