/*
 * Writes a large-operator node as op(expression,lower..(upper)). The op string comes from the
 * caller.
 */
package com.tallezo.pen.recognition.parser.node;

class PenLargeOperatorNode extends PenNonTerminalNode {

    private static final int LOWER_LIMIT = 0;
    private static final int UPPER_LIMIT = 1;
    private static final int EXPRESSION = 2;
    
    private String op = null;
    
    PenLargeOperatorNode(int type, PenParserResultNode[] children, String op) {
        super(type, children);
        this.op = op;
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        // The children are stored as lower, upper, expression, but the expression is written
        // first.
        buffer.append(op);
        buffer.append("(");
        children[EXPRESSION].getExpression(buffer);
        buffer.append(",");
        children[LOWER_LIMIT].getExpression(buffer);
        buffer.append("..");
        addBrackets(children[UPPER_LIMIT], buffer);
        buffer.append(")");
    }
}
