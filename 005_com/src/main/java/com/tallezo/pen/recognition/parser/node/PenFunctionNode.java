package com.tallezo.pen.recognition.parser.node;

/**
 * Basic function parse node structure, used for all function applications. 
 *
 */
class PenFunctionNode extends PenNonTerminalNode {

    PenFunctionNode(PenParserResultNode[] children) {
        // 16 is the function node type
        super(16, children);
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        // Child 0 is written before the parentheses and child 1 inside them, e.g. f and x give
        // "f(x)".
        children[0].getExpression(buffer);
        buffer.append("(");
        children[1].getExpression(buffer);
        buffer.append(")");
    }

}
